/*
 * Shows a confirmation alert whose message and positive-button label come from the
 * DeactivationType passed in the navigation arguments. Confirming navigates to the verification
 * screen with the matching Verification value. Cancelling only dismisses the dialog. The dialog
 * window's background is replaced after the dialog is built.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.ui.userprofile.Verification

class DeactivateAccountConfirmationDialogFragment : DialogFragment() {

    /**
     * navArgs() builds this lazily from the fragment's arguments Bundle on first access, through
     * the companion fromBundle. It throws if the required key is absent.
     */
    private val args: DeactivateAccountConfirmationDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.are_you_sure)
            .setMessage(args.deactivationType.message)
            .setPositiveButton(args.deactivationType.buttonText) { _, _ ->

                if (args.deactivationType == DeactivationType.DEACTIVATE) {

                    findNavController().navigate(
                        DeactivateAccountConfirmationDialogFragmentDirections
                            .actionDeactivateAccountConfirmationDialogFragmentToVerifyDeactivationAndDeletionFragment2(
                                Verification.DEACTIVATE
                            )
                    )

                } else {

                    // Reached for every type other than DEACTIVATE; with only two constants, that
                    // means DELETE maps to Verification.DELETE.
                    findNavController().navigate(
                        DeactivateAccountConfirmationDialogFragmentDirections
                            .actionDeactivateAccountConfirmationDialogFragmentToVerifyDeactivationAndDeletionFragment2(
                                Verification.DELETE
                            )
                    )

                }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
            .also {
                // The window can be null, and the call is skipped then. It runs after create()
                // because the window is read from the built dialog.
                it.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            }
    }
}
