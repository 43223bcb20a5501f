/*
 * Supplies camera permission rationale text: a hint to grant it in app settings when the
 * permission was permanently declined, and otherwise the reason the camera is needed.
 */
package com.briralia.core.presentation.components

class CameraPermissionTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): String {
        return if (isPermanentlyDeclined) {
            "It seems you permanently declined camera permission. " +
                    "You can go to the app settings to grant it."
        } else {
            "This app needs access to your camera " +
                    "so that your friends can see you in a call."
        }
    }
}
