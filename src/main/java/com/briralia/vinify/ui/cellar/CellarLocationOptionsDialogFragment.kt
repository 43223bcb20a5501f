/*
 * Shows a bottom sheet of options for one cellar location received through navigation arguments.
 * It fills in the location's name, then offers delete or rename. Delete goes through
 * CellarViewModel. Because that view model is activity-scoped, it is the same instance that other
 * fragments of the activity obtain the same way. Rename navigates to
 * CreateRenameCellarLocationFragment with the RENAME action. The sheet dismisses itself after
 * either choice.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.databinding.CellarLocationOptionsBottomSheetBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the fragment for Hilt injection, which requires the Hilt base class it extends.
 */
@AndroidEntryPoint
class CellarLocationOptionsDialogFragment : Hilt_CellarLocationOptionsDialogFragment() {

    /**
     * Supplies wineCellarLocation, shouldLeaveLocation and cellarLocationIdToRefresh.
     */
    private val args: CellarLocationOptionsDialogFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this instance outlives the dismissed sheet.
     */
    private val viewModel: CellarViewModel by activityViewModels()
    private val binding by viewBinding(CellarLocationOptionsBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.cellar_location_options_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() = with(binding) {
        cellarLocationName.setText(args.wineCellarLocation.name)

        deleteFolderContainer.setOnSafeClickListener {
            // shouldLeaveLocation is passed through unchanged, and the view model decides what it
            // means.
            viewModel.deleteCellarLocation(args.wineCellarLocation, args.shouldLeaveLocation)
            // Closes the sheet right after the delete call returns.
            requireDialog().dismiss()
        }
        renameFolderContainer.setOnSafeClickListener {
            // Hands over the same location and refresh id with RENAME, so the target screen edits
            // this location. Navigation runs before the dismiss, while the fragment is still
            // shown.
            findNavController().navigate(
                CellarLocationOptionsDialogFragmentDirections.actionCellarLocationOptionsDialogFragmentToCreateRenameCellarLocationFragment(
                    createRenameAction = CreateRenameCellarLocationFragment.CreateRenameActions.RENAME,
                    wineCellarLocation = args.wineCellarLocation,
                    cellarLocationIdToRefresh = args.cellarLocationIdToRefresh
                )
            )
            // Closes this sheet once navigation has been requested.
            requireDialog().dismiss()
        }
    }
}
