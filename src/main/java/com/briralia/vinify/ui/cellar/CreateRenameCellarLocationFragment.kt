/*
 * Runs one create-or-rename form. onViewCreated picks the label and prefill from the navigation
 * args, and the Done button calls the shared CellarViewModel. A collector started with the view
 * turns that view model's create and rename events into a progress bar, a fragment result, a
 * return to the previous screen or an error dialog. The calling screen learns the outcome through
 * the "createCellarLocation" fragment result, which carries the parent id to reload. Renames send
 * no result; the view model is handed cellarLocationIdToRefresh instead.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentCreateRenameCellarLocationBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Names a new cellar location under args.parentId, or renames args.wineCellarLocation; the shared
 * CellarViewModel sends the request and reports back through its create/rename events.
 */
@AndroidEntryPoint
class CreateRenameCellarLocationFragment :
    Hilt_CreateRenameCellarLocationFragment(R.layout.fragment_create_rename_cellar_location) {

    /**
     * Chosen by the caller in the navigation args; RENAME only takes effect when a location to
     * rename is passed as well.
     */
    enum class CreateRenameActions { CREATE, RENAME }

    private val args: CreateRenameCellarLocationFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCreateRenameCellarLocationBinding::bind)
    /**
     * Scoped to the activity, so this form and the cellar screens that open it share one
     * CellarViewModel and see the same events.
     */
    private val viewModel: CellarViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (args.createRenameAction == CreateRenameActions.RENAME) {
            binding.newLocationLabel.text = getString(R.string.rename_location)
            // A null wineCellarLocation leaves the field empty.
            binding.folderName.setText(args.wineCellarLocation?.name)
        } else {
            binding.newLocationLabel.text = getString(R.string.create_new_location)
        }

        binding.buttonCancel.setOnSafeClickListener {
            // -1 tells the caller that nothing was created
            setFragmentResult("createCellarLocation", bundleOf("createdCellarLocationParentId" to -1))
            findNavController().navigateUp()
        }

        binding.buttonDone.setOnSafeClickListener {
            val name = binding.folderName.text.toString()
            val location = args.wineCellarLocation
            // A RENAME that arrives without a location falls through to the create branch.
            if (args.createRenameAction == CreateRenameActions.RENAME && location != null) {
                viewModel.renameLocation(name, location.id, args.cellarLocationIdToRefresh)
            } else {
                // -1 marks no parent. For example, parentId 12 creates the location under location
                // 12, while -1 passes null and the new location is top-level.
                viewModel.createNewCellarLocation(name, args.parentId.takeIf { it != -1 })
            }
        }

        // Tied to the view's lifecycle, so collection stops while the view is stopped and starts
        // again each time it returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCreateRenameCellarEvents().collectLatest { event ->
                    when (event) {
                        // Shown when a request starts; every other event below hides it again.
                        CellarViewModel.CreateRenameCellarLocationEvents.CreateRenameCellarLocationLoading ->
                            binding.progressBar.show()
                        is CellarViewModel.CreateRenameCellarLocationEvents.NewCellarLocationCreated -> {
                            binding.progressBar.hide()
                            // A top-level location reports parent 0, which reloads the whole tree
                            setFragmentResult(
                                "createCellarLocation",
                                bundleOf("createdCellarLocationParentId" to (event.createdCellarLocation.parentId ?: 0))
                            )
                            findNavController().navigateUp()
                        }
                        // Unlike create and cancel, a rename leaves without setting a fragment
                        // result.
                        CellarViewModel.CreateRenameCellarLocationEvents.LocationRenamed -> {
                            binding.progressBar.hide()
                            findNavController().navigateUp()
                        }
                        is CellarViewModel.CreateRenameCellarLocationEvents.ShowErrorMessage -> {
                            binding.progressBar.hide()
                            // The form stays on the back stack beneath the error dialog, so the
                            // user can correct the name and press Done again.
                            findNavController().navigate(
                                CreateRenameCellarLocationFragmentDirections.actionGlobalErrorMessageDialogFragment(event.message)
                            )
                        }
                    }
                }
            }
        }
    }
}
