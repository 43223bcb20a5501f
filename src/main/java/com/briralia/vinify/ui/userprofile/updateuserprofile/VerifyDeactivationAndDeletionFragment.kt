/*
 * Shows a screen where the user must type a random phrase to confirm a deactivation or deletion.
 * When the view is created, it builds the phrase and appends it to the on-screen description. Each
 * verify click then passes the expected phrase, the typed text and the navigation argument's
 * verification to settingsViewModel.verifyPhrase.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentVerifyDeactivationAndDeletionBinding
import com.briralia.vinify.util.TextUtil
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding

class VerifyDeactivationAndDeletionFragment() :
    UpdateUserProfileFragment(R.layout.fragment_verify_deactivation_and_deletion) {

    private val binding by viewBinding { FragmentVerifyDeactivationAndDeletionBinding.bind(it) }

    private val args: VerifyDeactivationAndDeletionFragmentArgs by navArgs()

    /**
     * Gives the base class the phrase field through the binding, so it is meant to be read only
     * while the fragment's view exists.
     */
    override val inputField: TextInputLayout get() = binding.phraseTextField

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Generated again on every view creation and not saved in savedInstanceState, so a
        // recreated view shows and expects a new phrase.
        val phraseToType = TextUtil.randomString()

        // Appends the phrase to the existing description text; the same phraseToType is what
        // verifyPhrase compares against.
        binding.enterPhraseDesc.text = binding.enterPhraseDesc.text.toString() + " " + phraseToType
        binding.verifyButton.setOnSafeClickListener {
            // The typed text is read at click time, so edits made after an earlier click are
            // compared on the next click.
            settingsViewModel.verifyPhrase(
                phraseToType,
                binding.phraseTextInput.text.toString(),
                args.verification
            )
        }
    }

    override fun isBottomNavHidden(): Boolean = true
}
