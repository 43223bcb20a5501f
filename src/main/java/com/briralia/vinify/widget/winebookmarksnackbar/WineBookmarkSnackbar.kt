/*
 * Builds a bookmark confirmation snackbar whose link closes it and then runs the caller's action.
 * make creates the snackbar before wiring the click, because the listener needs that instance to
 * dismiss it. The result is returned unshown, with the default frame removed.
 */
package com.briralia.vinify.widget.winebookmarksnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briralia.vinify.databinding.LayoutSnackbarWineBookmarkBinding
import com.briralia.vinify.databinding.ViewSnackbarWineBookmarkBinding
import com.briralia.vinify.widget.SnackbarContentView
import com.briralia.vinify.widget.snackbarParent
import com.briralia.vinify.widget.withoutFrame
import com.google.android.material.snackbar.BaseTransientBottomBar

class WineBookmarkSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SnackbarContentView(context, attrs) {
    val binding = ViewSnackbarWineBookmarkBinding.inflate(LayoutInflater.from(context), this, true)
}

/**
 * "Wine bookmarked", with a link to the full list of bookmarked wines.
 */
class WineBookmarkSnackbar private constructor(parent: ViewGroup, content: WineBookmarkSnackbarView) :
    BaseTransientBottomBar<WineBookmarkSnackbar>(parent, content, content) {

    companion object {
        fun make(view: View, onSeeFullListClick: () -> Unit): WineBookmarkSnackbar {
            val parent = view.snackbarParent()
            val content = LayoutSnackbarWineBookmarkBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            // The snackbar has to exist before the listener below is set, since the click handler
            // captures it.
            val snackbar = WineBookmarkSnackbar(parent, content).withoutFrame()
            content.binding.tvSeeFullList.setOnClickListener {
                // The bar is dismissed first, so it starts hiding before the caller's action runs,
                // even if that action opens another screen.
                snackbar.dismiss()
                onSeeFullListClick()
            }
            // Returned without being shown; the caller decides when to call show().
            return snackbar
        }
    }
}
