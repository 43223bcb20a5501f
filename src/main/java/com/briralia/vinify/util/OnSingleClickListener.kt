/*
 * Debounces clicks: the block runs only when at least one second has passed since the last
 * accepted click.
 */
package com.briralia.vinify.util

import android.os.SystemClock
import android.view.View
import android.widget.CheckBox

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // lastClickTime changes only on accepted clicks. A CheckBox toggles itself before its
        // listener runs, so a rejected click flips it back.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            if (view is CheckBox) {
                view.isChecked = view.isChecked.not()
            }
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            block()
        }
    }
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}
