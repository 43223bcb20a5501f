/*
 * Shows the delete confirmation as a fragment with Compose content. The view model is obtained
 * inside the composition and its navigation events are collected there. The screen's confirm
 * action calls the view model's delete, while cancel only navigates up.
 */
package com.briralia.recommendation.presentation.delete_recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.requireContentView
import com.briralia.recommendation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteRecommendationDialog : Hilt_DeleteRecommendationDialog() {
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      return requireContentView {
         val viewModel: DeleteRecommendationViewModel = hiltViewModel()
         val navigationEvent = viewModel.navigationEvent

         ObserveAsEvents(navigationEvent) { event ->
            when (event) {
               DeleteRecommendationNavigationEvent.Dismiss -> {
                  val navController = findNavController()
                  // Popping the recommendation form graph inclusively removes this dialog together
                  // with every destination of that graph still on the back stack.
                  navController.popBackStack(destinationId = R.id.recommendation_form_nav_graph, inclusive = true)
               }
            }
         }

         DeleteRecommendationScreen(
            onDismiss = { findNavController().navigateUp() },
            onConfirm = viewModel::deleteRecommendation
         )
      }
   }
}
