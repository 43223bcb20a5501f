/*
 * Waits two seconds, then fades the fragment's confirmation text to fully transparent over 150
 * milliseconds.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

private class HomeFragmentConfirmationHider(
    private val fragment: HomeFragment,
) {

    suspend fun hide(context: CoroutineScope) {
        delay(2000L)

        fragment.binding.confirmationText
            .animate()
            .alpha(0f)
            .setDuration(150L)
            .setListener(HomeFragmentConfirmationAnimatorListener(fragment))

        // Cancels the scope passed in once the fade has been queued.
        context.cancel()
    }

}
