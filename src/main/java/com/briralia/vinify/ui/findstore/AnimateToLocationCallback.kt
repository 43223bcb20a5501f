/*
 * Map camera animation callback that runs the optional action only when the animation completes;
 * cancellation does nothing.
 */
package com.briralia.vinify.ui.findstore

import com.google.android.gms.maps.GoogleMap

private class AnimateToLocationCallback(
    private val onAnimationFinished: (() -> Unit)?
) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        onAnimationFinished?.invoke()
    }

    override fun onCancel() {
        // Do nothing
    }
}
