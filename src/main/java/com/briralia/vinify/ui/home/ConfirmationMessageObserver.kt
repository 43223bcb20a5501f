/*
 * Shows a confirmation text for each confirmation event that the view model emits. The text is set
 * on the fragment's binding. A separate coroutine then hides it again after a fixed delay.
 */
package com.briralia.vinify.ui.home

import android.view.View
import com.briralia.vinify.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmationMessageObserver(private val fragment: HomeFragment) {

    /**
     * Suspends for as long as the event flow keeps emitting, so it must run inside a coroutine;
     * scope is only used to launch the hide timer.
     */
    suspend fun observe(scope: CoroutineScope) {
        fragment.viewModel.confirmationMessageEvent.collect { event ->
            when (event) {
                is HomeViewModel.HomeEvent.ConfirmationMessageEvent.ShowConfirmationMessage -> {
                    with(fragment) {
                        binding.confirmationText.visibility = View.VISIBLE
                        binding.confirmationText.text =
                            getString(R.string.following_user, event.message)
                        // Hide the confirmation again after two seconds.
                        scope.launch(Dispatchers.Main) {
                            // The delay is in milliseconds. Because it runs in a launched
                            // coroutine, collect can move on to the next event without waiting.
                            delay(2000)
                            binding.confirmationText.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
