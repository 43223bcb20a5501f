/*
 * Shows the new-password input and hands its text to the shared settings view model on each click.
 * The base fragment then shows that view model's events on newPasswordTextField and on the
 * progress bar, which is why both are overridden here.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UpdatePasswordFragmentBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The new-password step of the password change; the repeat step follows.
 */
@AndroidEntryPoint
class UpdatePasswordFragment :
    Hilt_UpdatePasswordFragment(R.layout.update_password_fragment) {

    private val binding by viewBinding(UpdatePasswordFragmentBinding::bind)

    override val inputField: TextInputLayout
        get() = binding.newPasswordTextField

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newPasswordTextField.requestFocus()

        binding.newPasswordButton.setOnSafeClickListener {
            // Sends the text as typed, with no trimming or check here.
            settingsViewModel.onUpdateNewPasswordClick(binding.newPasswordTextInput.text.toString())
        }
    }
}
