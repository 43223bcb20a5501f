/*
 * Screen for changing the user's full name: it prefills the input with the name passed as a
 * navigation argument, focuses the field, and on button click hands the old and the typed name to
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
import com.briralia.vinify.databinding.UpdateFullNameFragmentBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateFullNameFragment :
    Hilt_UpdateFullNameFragment(R.layout.update_full_name_fragment) {

    private val binding by viewBinding(UpdateFullNameFragmentBinding::bind)
    private val args by navArgs<UpdateFullNameFragmentArgs>()

    override val inputField: TextInputLayout
        get() = binding.fullNameTextField

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fullNameTextInput.setText(args.fullName)

        binding.fullNameTextField.requestFocus()

        binding.updateNameButton.setOnSafeClickListener {
            // The input is read at click time, so edits made after the prefill are what gets sent
            // as the new name.
            settingsViewModel.onUpdateNameClick(
                currentName = args.fullName,
                newName = binding.fullNameTextInput.text.toString()
            )
        }
    }
}
