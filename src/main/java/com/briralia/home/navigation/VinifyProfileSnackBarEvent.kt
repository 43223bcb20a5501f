/*
 * Suspends while posting a Vinify-typed snack bar event with a fixed message and a null second
 * argument through the shared SnackBarController.
 */
package com.briralia.home.navigation

import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.core.presentation.util.snackbar.SnackBarType

internal suspend fun sendVinifyProfileMissingEvent() {
    SnackBarController.sendEvent(
        SnackBarEvent(
            UiText.DynamicString("This wine has no official Vinify profile"),
            null,
            SnackBarType.Vinify,
        ),
    )
}
