/*
 * Collects the result of adding a bookmark. On Success it sends an AddBookmark event with the
 * clicked position, check state and wine id to the bookmark channel. Errors go through the view
 * model's onError instead of a direct navigation event, and Loading does nothing.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class WineBookmarkClickedCollector(
    private val viewModel: WineProfileViewModel,
    private val position: Int,
    private val isChecked: Boolean,
    private val wineId: Int
) : FlowCollector<Resource<Response<Any>>> {
    override suspend fun emit(resource: Resource<Response<Any>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel._bookmarkState.send(
                    WineProfileViewModel.WineProfileEvent.BookmarkEvent.AddBookmark(
                        position,
                        isChecked,
                        wineId
                    )
                )
            }
            is Resource.Error -> {
                viewModel.onError(resource.message.toString())
            }
            else -> {
            }
        }
    }
}
