/*
 * Collects the featured tasting notes flow for the wine profile and stores the returned rows in
 * the view model; errors are only printed and loading states are ignored.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteListRows
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class FeaturedTastingNotesCollector(private val viewModel: WineProfileViewModel):
    FlowCollector<Resource<Response<TastingNoteListRows>>> {
    override suspend fun emit(value: Resource<Response<TastingNoteListRows>>) {
        when (value) {
            is Resource.Error -> {
                println(value.message)
            }
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                // A success with no body or no payload sets the list to empty.
                viewModel._featuredTastingNotes.value = value.data?.payload?.rows ?: listOf()
            }
        }
    }
}
