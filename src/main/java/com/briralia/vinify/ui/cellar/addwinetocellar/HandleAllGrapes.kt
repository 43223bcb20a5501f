/*
 * Publishes a grape resource to _grapes and caches its payload in allGrapes, falling back to an
 * empty list.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

private suspend fun CreateCellarWineViewModel.handleAllGrapes(grapes: Resource<Response<List<Filter.Grape>>>) {
    _grapes.emit(grapes)
    allGrapes = grapes.data?.payload ?: emptyList()
}
