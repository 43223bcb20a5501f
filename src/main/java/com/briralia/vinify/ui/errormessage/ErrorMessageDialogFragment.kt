/*
 * Shows the error message passed in through navigation arguments in a themed alert dialog. The
 * dialog has a fixed "fail" title and a single button that dismisses it.
 */
package com.briralia.vinify.ui.errormessage

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.briralia.vinify.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorMessageDialogFragment : DialogFragment() {
    private val args: ErrorMessageDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(
        requireContext(),
        R.style.AlertDialogTheme
    ).setTitle(resources.getString(R.string.fail))
        .setMessage(args.errorMessage)
        .setPositiveButton("Ok") { di, _ -> di.dismiss() }
        .create().apply {
            // The window is nullable, so the custom background is applied only when the created
            // dialog has one.
            window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        }

}
