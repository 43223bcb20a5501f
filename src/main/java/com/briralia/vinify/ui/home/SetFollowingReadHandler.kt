/*
 * Receives each resource from a tasting-note-list request without changing view model state or
 * sending events, whether it reports success, error or loading.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.util.Resource

class SetFollowingReadHandler : suspend (Resource<Response<TastingNoteList>>) -> Unit {
    override suspend fun invoke(resource: Resource<Response<TastingNoteList>>) {
        when (resource) {
            is Resource.Success -> {

            }
            is Resource.Error -> {

            }
            is Resource.Loading -> {

            }
        }
    }
}
