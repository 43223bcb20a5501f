/*
 * Shows a snackbar on the activity's root view for each SnackBarController event and picks the
 * widget by the event's type. collectLatest drops the handling of an event once a newer one
 * arrives.
 */
package com.briralia.vinify.ui

import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarType
import com.briralia.vinify.R
import com.briralia.vinify.widget.VinifySnackbar
import com.briralia.vinify.widget.successsnackbar.SuccessSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun MainActivity.observeSnackBarEvents() = withContext(Dispatchers.Main.immediate) {
    SnackBarController.events.collectLatest { event ->
        if (event.type == SnackBarType.Success) {
            SuccessSnackbar.make(
                view = binding.root,
                message = event.message.asString(applicationContext)
            ).show()
        }
        // Event types other than Success and Vinify match neither check and show nothing.
        if (event.type == SnackBarType.Vinify) {
            // Only this variant takes a color, the navy_800 resource.
            VinifySnackbar.make(
                view = binding.root,
                message = event.message.asString(applicationContext),
                color = R.color.navy_800,
            ).show()
        }
    }
}
