package com.briralia.vinify.ui.notifications

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.briralia.vinify.R

/**
 * Asks to turn on the app's notifications, which are off in the system settings; "Settings"
 * answers the inbox with the "enableNotifications" result.
 */
class EnableNotificationsConfirmationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.enable_notifications_title)
            .setMessage(R.string.enable_notifications_desc)
            .setPositiveButton(R.string.settings) { _, _ -> setFragmentResult(RESULT_KEY, bundleOf()) }
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
            .also { it.window?.setBackgroundDrawableResource(R.drawable.dialog_background) }
    }

    companion object {
        const val RESULT_KEY = "enableNotifications"
    }
}
