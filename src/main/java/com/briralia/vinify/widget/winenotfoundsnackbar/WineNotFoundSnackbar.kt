/*
 * Builds a snackbar for a wine that was not found. There is nothing to fill in: all its text and
 * look come from the layout. make finds the host view, inflates the content, clears the default
 * frame and sets a long duration.
 */
package com.briralia.vinify.widget.winenotfoundsnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briralia.vinify.databinding.LayoutWineNotFoundSnackbarBinding
import com.briralia.vinify.databinding.WineNotFoundSnackbarBinding
import com.briralia.vinify.widget.SnackbarContentView
import com.briralia.vinify.widget.snackbarParent
import com.briralia.vinify.widget.withoutFrame
import com.google.android.material.snackbar.BaseTransientBottomBar

class WineNotFoundSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SnackbarContentView(context, attrs) {
    val binding = WineNotFoundSnackbarBinding.inflate(LayoutInflater.from(context), this, true)
}

/**
 * The warning that a wine could not be found; its text comes from the layout.
 */
class WineNotFoundSnackbar private constructor(parent: ViewGroup, content: WineNotFoundSnackbarView) :
    BaseTransientBottomBar<WineNotFoundSnackbar>(parent, content, content) {

    companion object {
        fun make(view: View): WineNotFoundSnackbar {
            // The host is the nearest CoordinatorLayout or window content frame at or above the
            // given view.
            val parent = view.snackbarParent()
            // Not attached on inflate, because the bar adds the content to its own view; parent
            // only supplies layout params.
            val content = LayoutWineNotFoundSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            return WineNotFoundSnackbar(parent, content).withoutFrame()
        }
    }
}
