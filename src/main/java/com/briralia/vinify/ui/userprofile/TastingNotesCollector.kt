/*
 * Turns each result of a tasting-note page request into view-model state for paged loading.
 * Loading shows the indicator. A success appends the page to the notes held so far, clears the
 * page-loading flag and records whether every note is now loaded. An error steps the page counter
 * back and clears the flag.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class TastingNotesCollector(
    private val viewModel: StatsDetailsViewModel,
) : FlowCollector<Resource<Response<TastingNoteList>>> {
    override suspend fun emit(value: Resource<Response<TastingNoteList>>) {
        with(viewModel) {
            when (value) {
                is Resource.Error -> {
                    // A failed later page is asked for again on the next load.
                    if (currentPage > 1) currentPage--
                    _isNewPageLoading.emit(false)
                }

                is Resource.Loading -> {
                    tastingNoteState.value =
                        UserProfileViewModel.UserProfileEvent.LoadingIndicator
                }

                is Resource.Success -> {
                    // A success without a payload returns here, leaving the list and both flags
                    // unchanged.
                    val tastingNoteResponse = value.data?.payload ?: return
                    // A null list, such as after a new sort clears it, starts empty.
                    val currentItems = _tastingNotes.value.orEmpty().toMutableList()
                    currentItems.addAll(tastingNoteResponse.tastingNoteList)

                    _tastingNotes.emit(currentItems)
                    _isNewPageLoading.emit(false)

                    // The notes held so far, this page's among them, against the count.
                    viewModel.areAllTastingNotesLoaded = currentItems.size >= tastingNoteResponse.count
                }
            }
        }
    }
}
