/*
 * Extension helpers that let a fragment show themed alert dialogs and open the system notification
 * settings for the app. Every helper calls requireContext(), so it must run while the fragment is
 * attached. The two builder-based dialogs set their rounded background on the created window just
 * before show().
 */
package com.briralia.vinify.util

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ChoiceDialogBinding

/**
 * The callback runs only when Ok is tapped, after the dialog is dismissed; closing the dialog any
 * other way skips it. The parameter is crossinline because the click listener captures the lambda.
 */
inline fun Fragment.showMessageDialog(title: String, message: String, crossinline doAfterDismiss: () -> Unit = {}) {
    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            doAfterDismiss()
        }.create().apply {
            window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            show()
        }
}

inline fun Fragment.showChoiceDialog(
    title: String,
    initialChoiceId: Int = -1,
    crossinline doAfterChoiceClick: (choiceId: Int, allChoices: Array<String>) -> Unit
) {
    // The callback gets the tapped index into this array, 0 to 9, so index 2 maps to "WSET 1". The
    // default initialChoiceId of -1 leaves no row checked.
    val allChoices = arrayOf(
        "Amatør",
        "Sommelier",
        "WSET 1",
        "WSET 2",
        "WSET 3",
        "WSET Diploma",
        "Master of Wine",
        "Certified Sommelier",
        "Advanced Sommelier",
        "Master Sommelier"
    )

    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        .setTitle(title)
        .setSingleChoiceItems(allChoices, initialChoiceId) { dialog, selectedItem ->
            doAfterChoiceClick(selectedItem, allChoices)
            // One tap both reports the choice and closes the dialog, so there is no confirm
            // button; Cancel passes a null listener and only closes.
            dialog.dismiss()
        }
        .setNegativeButton(getString(R.string.cancel), null).create().apply {
            window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            show()
        }
}

/**
 * Opens the system screen for this app's notification settings, found by the app's package name.
 */
fun Fragment.navigateToAppNotificationSettings() {
    val settingsIntent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
    }
    startActivity(settingsIntent)
}

/**
 * Uses a custom bound layout instead of the builder's title and message. The dialog is shown
 * before the bound views are filled. Both buttons close it, and the positive one runs the callback
 * first.
 */
fun Fragment.showChoiceDialog(
    positiveButtonText: String,
    title: String,
    desc: String,
    onPositiveButtonClick: () -> Unit
) {
    val alertDialogBuilder = AlertDialog
        .Builder(requireContext(), R.style.DialogCustomTheme)
    val dialogBinding = ChoiceDialogBinding.inflate(layoutInflater, null, false)
    alertDialogBuilder.apply {
        setView(dialogBinding.root)
    }
    val ad = alertDialogBuilder.create()
    ad.show()

    dialogBinding.apply {
        positiveButton.text = positiveButtonText
        this.title.text = title
        this.desc.text = desc

        positiveButton.setOnSafeClickListener {
            onPositiveButtonClick()
            ad.dismiss()
        }
        cancelButton.setOnSafeClickListener {
            ad.dismiss()
        }
    }

}
