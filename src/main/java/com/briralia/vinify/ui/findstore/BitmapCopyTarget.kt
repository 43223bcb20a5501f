package com.briralia.vinify.ui.findstore

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

private class BitmapCopyTarget(
    private val bitmapCallback: (Bitmap) -> Unit
) : CustomTarget<Bitmap>() {

    /**
     * Nothing to release here, since the callback holds its own copy.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // Do nothing
    }

    /**
     * Passes a bitmap created from the loaded resource to the callback.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Passes a copy rather than the loaded bitmap, so the callback keeps a bitmap that stays
        // usable after Glide clears or recycles its resource.
        bitmapCallback.invoke(Bitmap.createBitmap(resource))
    }
}
