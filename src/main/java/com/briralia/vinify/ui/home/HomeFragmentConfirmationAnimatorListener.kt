/*
 * Waits for an animation to end, then clears any view animation still attached to the fragment's
 * confirmation text.
 */
package com.briralia.vinify.ui.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class HomeFragmentConfirmationAnimatorListener(
    private val fragment: HomeFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.confirmationText.clearAnimation()
    }
}
