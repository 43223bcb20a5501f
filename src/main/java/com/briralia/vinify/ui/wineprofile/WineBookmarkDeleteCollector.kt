/*
 * Handles the result of deleting a bookmark, typed with Retrofit's Response<Unit>. On Success it
 * sends a DeleteBookmark event with the position, check state and wine id. Errors go to onError,
 * and Loading is ignored.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class WineBookmarkDeleteCollector(
    private val viewModel: WineProfileViewModel,
    private val position: Int,
    private val isChecked: Boolean,
    private val wineId: Int
) : FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Success -> {
                // The bookmark channel hears about a deletion only when it succeeds. An Error
                // sends nothing to it.
                viewModel._bookmarkState.send(
                    WineProfileViewModel.WineProfileEvent.BookmarkEvent.DeleteBookmark(
                        position,
                        isChecked,
                        wineId
                    )
                )
            }
            is Resource.Error -> viewModel.onError(resource.message.toString())
            else -> {
            }
        }
    }
}
