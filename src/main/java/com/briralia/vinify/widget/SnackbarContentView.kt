package com.briralia.vinify.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The root of a custom snackbar's layout: it fades its content in and out.
 */
open class SnackbarContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        alpha = 0f
        animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }
}

/**
 * The view a snackbar attaches to: the nearest CoordinatorLayout, else the window's content frame.
 */
fun View.snackbarParent(): ViewGroup {
    var view: View? = this
    var fallback: ViewGroup? = null
    while (view != null) {
        if (view is CoordinatorLayout) return view
        if (view is FrameLayout && view.id == android.R.id.content) return view
        if (view is ViewGroup) fallback = view
        view = view.parent as? View
    }
    return fallback ?: this as ViewGroup
}

/**
 * Shows only the custom content, without the default snackbar frame.
 */
internal fun <B : BaseTransientBottomBar<B>> B.withoutFrame(): B = apply {
    view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    view.setPadding(0, 0, 0, 0)
    duration = BaseTransientBottomBar.LENGTH_LONG
}
