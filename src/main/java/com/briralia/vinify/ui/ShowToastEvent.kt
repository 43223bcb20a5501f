/*
 * Shows a short toast whose message is resolved to text with the application context.
 */
package com.briralia.vinify.ui

import android.widget.Toast
import com.briralia.core.presentation.util.toast.ToastEvent

fun MainActivity.showToastEvent(event: ToastEvent) {
    Toast.makeText(
        applicationContext,
        event.message.asString(applicationContext),
        Toast.LENGTH_SHORT
    ).show()
}
