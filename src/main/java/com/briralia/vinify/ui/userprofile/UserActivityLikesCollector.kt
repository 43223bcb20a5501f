/*
 * Clears the tasting note from each user activity row whose tasting note id is in the given list.
 * The changed rows are then written back into the view model's user activity state, and all other
 * rows stay as they were.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.UserActivityResponse
import kotlinx.coroutines.flow.update

internal class UserActivityLikesCollector(private val viewModel: UserProfileViewModel) {
    suspend operator
    fun invoke(ids: List<Int>) {
        val userActivityData =
            viewModel._userActivity.value?.payload
        val rowsList = userActivityData?.rows?.toMutableList() ?: emptyList()
        // Rows whose tasting note id is listed lose their tasting note
        val updated = rowsList.map { row ->
            if (ids.contains(row.tastingNote?.id)) {
                row.copy(tastingNote = null)
            } else {
                row
            }
        }
        // If the state is null, it stays null; if its payload is null, the state is returned
        // unchanged.
        viewModel._userActivity.update { currentState ->
            currentState?.copy(
                payload = (currentState.payload as UserActivityResponse?)?.copy(
                    rows = updated
                ) ?: return@update currentState
            )
        }
    }

}
