/*
 * Deletes the recommendation whose id comes from the dialog's navigation arguments. On success it
 * adds that id to the repository's delete cache, sends a Dismiss event to the dialog and posts a
 * snackbar. The arguments are read once, when the view model is built. Each call to
 * deleteRecommendation starts a coroutine in viewModelScope, and the dialog must collect
 * navigationEvent to receive the dismiss.
 */
package com.briralia.recommendation.presentation.delete_recommendation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.RecommendationRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.recommendation.R
import com.briralia.recommendation.data.repository.RecommendationEditRepository

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeleteRecommendationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val recommendationEditRepository: RecommendationEditRepository,
    private val recommendationRepository: RecommendationRepository,
) : ViewModel() {

    /**
     * A plain Channel suspends send until a collector takes the event, and receiveAsFlow hands
     * each event to a single collector once, so a dismiss is not replayed to a later collector.
     */
    private val _navigationEvent = Channel<DeleteRecommendationNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    private val args = DeleteRecommendationDialogArgs
        .fromSavedStateHandle(savedStateHandle = savedStateHandle)

    /**
     * Returns the launched Job. An Error result ends the coroutine with no event and no snackbar,
     * so the dialog stays open.
     */
    fun deleteRecommendation() = viewModelScope.launch {
        when (val result = recommendationEditRepository.deleteRecommendation(
            recommendationId = args.recommendationId
        )) {
            is Result.Error -> Unit

            is Result.Success -> {
                // This runs before the dialog is dismissed, so the id is already in the delete
                // cache when any navigation follows.
                recommendationRepository.addRecommendationToDeleteCache(
                    recommendationId = args.recommendationId,
                )

                // Because send suspends until the dismiss is received, the snackbar below is only
                // posted after the dialog has taken this event.
                _navigationEvent.send(DeleteRecommendationNavigationEvent.Dismiss)

                SnackBarController.sendEvent(
                    event = SnackBarEvent(
                        message = UiText.StringResource(
                            resId = R.string.recommendation_delete_recommendation_snackbar_message,
                        )
                    )
                )
            }
        }
    }
}
