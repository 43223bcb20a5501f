/*
 * Runs the repeat-password step: when the button is clicked it reads the typed text and hands it
 * to the shared settings view model, while exposing its text field and progress bar to the
 * superclass.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UpdateRepeatPasswordFragmentBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateRepeatPassword : Hilt_UpdateRepeatPassword(R.layout.update_repeat_password_fragment) {

    private val binding by viewBinding(UpdateRepeatPasswordFragmentBinding::bind)

    /**
     * A getter rather than a stored value, so every read goes through the current view's binding.
     */
    override val inputField get() = binding.repeatPasswordTextField

    override val progressBar get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.repeatPasswordButton.setOnSafeClickListener {
            val repeatedPassword = binding.repeatPasswordTextInput.text.toString()
            settingsViewModel.onUpdateRepeatPasswordClick(repeatedPassword)
        }

    }
}
