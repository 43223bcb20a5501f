/*
 * Shows a bottom sheet of actions for one cellar wine, taken from the navigation arguments, and
 * sends each choice either to the activity-scoped CellarViewModel or out as a fragment result.
 * Delete and note changes go through the view model. Move, select and edit only send empty results
 * under fixed keys, so whoever listens for those keys decides what they do. Progress and errors
 * from deletion come back through the view model's wineOptionEvents flow, which shows or hides the
 * progress bar, dismisses the sheet or opens an error dialog.
 */
package com.briralia.vinify.ui.cellar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.CellarWineOptionsBottomSheetBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CellarWineOptionsDialogFragment : Hilt_CellarWineOptionsDialogFragment() {

    private val args: CellarWineOptionsDialogFragmentArgs by navArgs()

    private val binding by viewBinding(CellarWineOptionsBottomSheetBinding::bind)

    /**
     * Scoped to the activity, so the screen behind this sheet shares the same instance and sees
     * the same deletion and note updates.
     */
    private val viewModel: CellarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built from CellarWineOptionsBottomSheetBinding::bind, so the layout has
        // to be inflated here and not by the binding itself.
        return inflater.inflate(R.layout.cellar_wine_options_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            wineName.text = args.wine.wineName

            // Sharing needs a Wine object, so the share row is hidden when the nested wine is
            // null. The click handler below checks for null again.
            if (args.wine.wine == null) {
                shareWineContainer.hide()
                shareWineDivider.hide()
            } else {
                shareWineContainer.show()
                shareWineDivider.show()
            }

            deleteWineContainer.setOnSafeClickListener {
                // The sheet stays open after the delete call. It closes only when a WineDeleted
                // event arrives through the collector below.
                showChoiceDialog(
                    getString(R.string.delete),
                    getString(R.string.delete) + " " + args.wine.wineName,
                    getString(R.string.delete_wine_desc)
                ) {
                    viewModel.deleteWine(args.wine.id)
                }
            }

            shareWineContainer.setOnSafeClickListener {
                args.wine.wine?.let { shareWine(it) }
            }

            addNoteContainer.setOnSafeClickListener {
                navigateToAddNote()
            }

            moveWineContainer.setOnSafeClickListener {
                // The empty bundle means the request key alone carries the meaning for the
                // listener.
                setFragmentResult("move_wine", bundleOf())
                requireDialog().dismiss()
            }

            selectWineContainer.setOnSafeClickListener {
                setFragmentResult("select_wine", bundleOf())
                // Selecting and editing pop this destination through navigation, whereas move only
                // dismisses the dialog.
                findNavController().navigateUp()
            }

            editWineContainer.setOnSafeClickListener {
                // Popped before the result is sent: the listener opens the form, another sheet,
                // which dismissing this one afterwards would pop with it.
                findNavController().navigateUp()
                setFragmentResult("edit_wine", bundleOf())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again on restart, so
            // the UI is not touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wineOptionEvents.collectLatest {
                    when (it) {
                        CellarViewModel.WineOptionEvents.Loading -> {
                            binding.progressBar.show()
                        }
                        CellarViewModel.WineOptionEvents.WineDeleted -> {
                            binding.progressBar.hide()
                            // Dismisses the sheet only after the view model reports the deletion
                            // as finished.
                            requireDialog().dismiss()
                        }
                        is CellarViewModel.WineOptionEvents.ShowErrorMessage -> {
                            binding.progressBar.hide()
                            val action = CellarWineOptionsDialogFragmentDirections
                                .actionGlobalErrorMessageDialogFragment(it.message)
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

    private fun shareWine(wine: Wine) {
        // For a wine with id 42 the link ends in /wine-profile/42. Only this URL is sent as the
        // shared text. The longer message with the wine name becomes the chooser title.
        val url = "https://winecellar.example/wine-profile/${wine.id}"
        val messageVariables = "Check out ${wine.name} @ Vinify - $url"
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(shareIntent, messageVariables))
    }

    private fun navigateToAddNote() {
        // The listener is registered before navigating, so the result from the note sheet is
        // received. A result without a "note" string is ignored, so closing without saving changes
        // nothing.
        setFragmentResultListener(
            requestKey = "edit_cellar_wine_note"
        ) { _, bundle ->
            val note = bundle.getString("note")
            if (note != null) {
                viewModel.updateWineComment(args.wine.id, note)
            }
        }
        // The current comment is passed so the note sheet opens with the existing text.
        val directions =
            CellarWineOptionsDialogFragmentDirections.actionGlobalEditCellarWineNoteBottomSheet(args.wine.comment)
        findNavController().navigate(directions)
    }
}
