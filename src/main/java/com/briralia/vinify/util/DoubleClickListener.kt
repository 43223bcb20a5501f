package com.briralia.vinify.util

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Two taps within DOUBLE_CLICK_INTERVAL ms are a double click; a lone tap is reported as a single
 * click once that time has passed.
 */
abstract class DoubleClickListener : View.OnClickListener {
    private val handler = Handler(Looper.getMainLooper())
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            handler.removeCallbacksAndMessages(null)
            lastClickTime = 0
            onDoubleClick()
        } else {
            lastClickTime = now
            handler.postDelayed({ onSingleClick() }, DOUBLE_CLICK_INTERVAL)
        }
    }

    abstract fun onSingleClick()
    abstract fun onDoubleClick()

    companion object {
        const val DOUBLE_CLICK_INTERVAL = 300L
    }
}
