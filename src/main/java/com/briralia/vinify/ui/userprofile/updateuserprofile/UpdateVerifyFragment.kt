/*
 * Shows a password form and, when its verify button is tapped, passes the typed text and the
 * verification type from the navigation arguments to the inherited settings view model. It also
 * hands the layout's password field and progress bar to the base class through overridden
 * properties, so the base class works with this screen's views.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UpdateVerifyFragmentBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateVerifyFragment :
    Hilt_UpdateVerifyFragment(R.layout.update_verify_fragment) {

    private val binding by viewBinding(UpdateVerifyFragmentBinding::bind)
    private val args: UpdateVerifyFragmentArgs by navArgs()

    override val inputField: TextInputLayout
        get() = binding.passwordTextField

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The password is read when the button is tapped, not when the view is created, so the
        // latest input is the one that gets sent.
        binding.verifyButton.setOnSafeClickListener {
            settingsViewModel.onVerifyClick(
                binding.passwordTextInput.text.toString(),
                args.verificationType
            )
        }
    }
}
