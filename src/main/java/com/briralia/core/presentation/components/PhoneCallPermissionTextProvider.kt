/*
 * Gives the phone-call permission text: after a permanent decline it points the user to app
 * settings, otherwise it says why calling needs the permission.
 */
package com.briralia.core.presentation.components

class PhoneCallPermissionTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): String {
        return if (isPermanentlyDeclined) {
            "It seems you permanently declined phone calling permission. " +
                    "You can go to the app settings to grant it."
        } else {
            "This app needs phone calling permission so that you can " +
                    "talk to your friends."
        }
    }
}
