/*
 * Builds a snackbar that shows a message on a background colour given as a resource. make finds
 * the host view, inflates the content, fills in the text and colour, and removes the default
 * frame. Nothing here shows it; the caller must call show().
 */
package com.briralia.vinify.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.briralia.vinify.databinding.CustomSnackbarBinding
import com.briralia.vinify.databinding.CustomSnackbarViewBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

class VinifySnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SnackbarContentView(context, attrs) {
    /**
     * Attached to this view on inflate, so the message views sit inside the snackbar's own content
     * root.
     */
    val binding = CustomSnackbarViewBinding.inflate(LayoutInflater.from(context), this, true)
}

/**
 * A message on a coloured bar.
 */
class VinifySnackbar private constructor(parent: ViewGroup, content: VinifySnackbarView) :
    BaseTransientBottomBar<VinifySnackbar>(parent, content, content) {

    companion object {
        fun make(view: View, message: String, @ColorRes color: Int): VinifySnackbar {
            val parent = view.snackbarParent()
            // The layout's root is expected to be a VinifySnackbarView. It is inflated against
            // parent for layout params but not attached, since the bar adds it itself.
            val content = CustomSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            content.binding.textMessage.text = message
            content.binding.root.setBackgroundColor(ContextCompat.getColor(view.context, color))
            // The same view is passed as the content and as the animation callback, so
            // SnackbarContentView's fade runs on show and hide.
            return VinifySnackbar(parent, content).withoutFrame()
        }
    }
}
