/*
 * Shows a screen for editing the user's bio. The text field starts with the bio from the
 * navigation arguments. The toolbar's done item either leaves the screen when the field is empty
 * or passes the text to the activity-scoped settings view model.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UpdateBioFragmentBinding
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateBioFragment : Hilt_UpdateBioFragment(R.layout.update_bio_fragment) {

    private val binding by viewBinding(UpdateBioFragmentBinding::bind)

    /**
     * Shared at activity scope, so it outlives this fragment and is the same instance for any
     * fragment of that activity that requests it.
     */
    private val viewModel: UserProfileSettingsViewModel by activityViewModels()
    private val args: UpdateBioFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bioText.setText(args.bio)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.done) {
                onDoneClick()
            }

            // Reports every menu click as handled, including items other than done.
            true
        }
    }

    private fun onDoneClick() {
        // An empty field closes the screen without calling the view model, so a blank bio is never
        // saved; after a non-empty save this method does not navigate.
        if (binding.bioText.text.isEmpty()) {
            findNavController().navigateUp()
        } else {
            viewModel.onSaveBio(binding.bioText.text.toString())
        }
    }

    override val inputField: TextInputLayout? get() = null
}
