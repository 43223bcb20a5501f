/*
 * Screen for changing the user's email: it prefills the input with the email passed as a
 * navigation argument, focuses the field, and on button click hands the old and the typed email to
 * settingsViewModel, which the superclass provides. The two overrides give the superclass this
 * layout's text field and progress bar.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UpdateEmailFragmentBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateEmailFragment :
    Hilt_UpdateEmailFragment(R.layout.update_email_fragment) {

    private val binding by viewBinding(UpdateEmailFragmentBinding::bind)
    private val args by navArgs<UpdateEmailFragmentArgs>()

    override val inputField: TextInputLayout
        get() = binding.emailTextField

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailTextInput.setText(args.email)

        binding.emailTextField.requestFocus()

        binding.updateEmailButton.setOnSafeClickListener {
            // The text is read when the button is clicked, so the value sent is whatever is typed
            // by then, while the argument goes along unchanged as the current email.
            settingsViewModel.onUpdateEmailClick(
                currentEmail = args.email,
                newEmail = binding.emailTextInput.text.toString()
            )
        }
    }
}
