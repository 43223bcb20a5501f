package com.briralia.core.presentation.components

/**
 * Gives the microphone permission text: after a permanent decline it points the user to app
 * settings, otherwise it says why calls need the microphone.
 */
class RecordAudioPermissionTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): String {
        return if (isPermanentlyDeclined) {
            "It seems you permanently declined microphone permission. " +
                    "You can go to the app settings to grant it."
        } else {
            "This app needs access to your microphone so that your friends " +
                    "can hear you in a call."
        }
    }
}
