/*
 * Lists two account actions, deactivate and delete, each of which opens the confirmation dialog.
 * The chosen DeactivationType is passed as the navigation argument, and the dialog later routes
 * the user to verification from there. The view binding is tied to the layout passed to the
 * superclass constructor.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.R
import com.briralia.vinify.databinding.DeactivateAccountFragmentBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeactivateAccountFragment
    : Hilt_DeactivateAccountFragment(R.layout.deactivate_account_fragment) {

    private val binding by viewBinding(DeactivateAccountFragmentBinding::bind)

    // Returns null, so this screen supplies no text input field to its superclass.
    override val inputField: TextInputLayout? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both sections use the same navigation action, and only the DeactivationType constant
        // passed to it differs.
        binding.deactivateAccountSection.setOnSafeClickListener {
            findNavController().navigate(
                DeactivateAccountFragmentDirections
                    .actionDeactivateAccountFragmentToDeactivateAccountConfirmationDialogFragment(
                        DeactivationType.DEACTIVATE
                    )
            )
        }

        binding.deleteAccountSection.setOnSafeClickListener {
            findNavController().navigate(
                DeactivateAccountFragmentDirections
                    .actionDeactivateAccountFragmentToDeactivateAccountConfirmationDialogFragment(
                        DeactivationType.DELETE
                    )
            )
        }
    }
}
