/*
 * Bottom sheet that lists the profession choices from a string-array resource and gives the
 * adapter the index of the entry equal to the currentProfession nav argument. Tapping an entry
 * reads its text. A profession that differs from the current one goes to the activity-scoped
 * settings view model. The sheet then closes whether or not anything changed.
 */
package com.briralia.vinify.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UserProfessionBottomSheetFragmentBinding
import com.briralia.vinify.ui.sortwine.ProfessionListAdapter
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel
import com.briralia.vinify.util.viewBinding

class UserProfessionBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(UserProfessionBottomSheetFragmentBinding::bind)
    /**
     * Activity-scoped, so the update reaches the instance shared with other fragments of the same
     * activity.
     */
    private val userProfileSettingsViewModel by activityViewModels<UserProfileSettingsViewModel>()
    private val args by navArgs<UserProfessionBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.user_profession_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.professionList.adapter = ProfessionListAdapter(
            resources.getStringArray(R.array.profession_choices),
            findItemIdByValue(args.currentProfession)
        )
        binding.professionList.setOnItemClickListener { _, v, _, _ ->
            val selectedProfession = (v as CheckedTextView).text.toString()
            if (selectedProfession != args.currentProfession)
                userProfileSettingsViewModel.onUpdateProfession(selectedProfession)
            findNavController().navigateUp()
        }
    }

    /**
     * Gives -1 when nothing matches: with choices A and B, current B gives 1 and current C gives
     * -1.
     */
    private fun findItemIdByValue(currentProfession: String): Int =
        resources.getStringArray(R.array.profession_choices).toList()
            .indexOfFirst { it == currentProfession }
}
