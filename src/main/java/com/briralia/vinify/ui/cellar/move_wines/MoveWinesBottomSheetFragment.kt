/*
 * Shows a bottom sheet where the user picks how many bottles of each wine to move. Row and button
 * taps go to MoveWinesViewModel, and the view model's wines and quantity-item flows are drawn
 * through MoveWinesController. Each quantity emission also restyles the move and max-all buttons.
 * View-model events can open an error dialog or snackbar, or flag the first wine for keyboard
 * input. On success they publish an empty "move_wines" fragment result and close the sheet, and
 * any list scroll hides the location-path popup positioned above a tapped row.
 */
package com.briralia.vinify.ui.cellar.move_wines

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetMoveWinesBinding
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.successsnackbar.SuccessSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoveWinesBottomSheetFragment : Hilt_MoveWinesBottomSheetFragment(), MoveWineQuantityModel.MoveWinesQuantityModelClickListener,
    MoveWineModel.MoveWineItemClickListener {

    /**
     * Scoped to this fragment through viewModels, so quantities persist across configuration
     * changes while the sheet stays open.
     */
    private val viewModel by viewModels<MoveWinesViewModel>()
    private val binding: BottomSheetMoveWinesBinding by viewBinding(BottomSheetMoveWinesBinding::bind)

    /**
     * Held as a field rather than tied to the view, so the same controller and adapter are reused
     * when the view is recreated.
     */
    private var controller: MoveWinesController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.bottom_sheet_move_wines, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fullHeight(binding.root)

        // Created only on the first onViewCreated; the fragment is passed for both arguments
        // because it implements both click-listener interfaces.
        if (controller == null) {
            controller = MoveWinesController(
                this,
                this
            )
        }

        controller?.let {
            // Each new RecyclerView instance gets the retained adapter and a fresh layout manager.
            binding.winesList.adapter = it.adapter
            binding.winesList.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.maxAllBtn.setOnClickListener {
            viewModel.maxAllWinesQuantity()
        }

        binding.moveButton.setOnClickListener {
            viewModel.moveWines()
        }

        binding.cancelBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.resetButton.setOnClickListener {
            viewModel.resetWinesQuantity()
        }

        binding.winesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The popup's y is fixed from a row's position at tap time, so any scroll would
                // leave it misplaced; it is hidden instead.
                binding.locationPathPopup.hide()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED and restart on return;
            // collectLatest drops unfinished handling when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.wines.collectLatest { wines ->
                        controller?.wines = wines
                    }
                }

                launch {
                    viewModel.wineQuantityItems.collectLatest { wineQuantityItems ->
                        controller?.quantityItems = wineQuantityItems
                        // Both buttons are recomputed from the same list on every emission, so
                        // they always reflect the latest quantities.
                        setUpMoveButton(wineQuantityItems)
                        setupMaxAllButton(wineQuantityItems)
                    }
                }

                launch {
                    viewModel.moveWinesEvents.collectLatest { event ->
                        when(event) {
                            is MoveWinesViewModel.MoveWinesEvents.ShowErrorMessageDialog -> showErrorMessageDialog(event.message)
                            MoveWinesViewModel.MoveWinesEvents.OnMoveWinesSuccess -> {
                                // The empty bundle carries no data; the key alone tells the
                                // listener on the previous screen that the move finished, and it
                                // is set before navigateUp pops this sheet.
                                setFragmentResult("move_wines", bundleOf())
                                findNavController().navigateUp()
                            }
                            MoveWinesViewModel.MoveWinesEvents.OpenKeyboardOnFirstCellarWine -> {
                                // Only sets a flag on the controller; this fragment takes no other
                                // action for the event.
                                controller?.openKeyboardOnFirstWine = true
                            }
                            is MoveWinesViewModel.MoveWinesEvents.ShowErrorToast -> showErrorMessageToast(event.message)
                        }
                    }
                }
            }
        }
    }

    private fun showErrorMessageDialog(message: String) {
        val direction = MoveWinesBottomSheetFragmentDirections.actionGlobalErrorMessageDialogFragment(message)
        findNavController().navigate(direction)
    }

    /**
     * Returns at the first item whose quantity differs from its max, leaving the text primary;
     * e.g. [2 of 3, 5 of 5] gives primary, while [3 of 3, 5 of 5] or an empty list falls through
     * to red.
     */
    private fun setupMaxAllButton(quantityItems: List<MoveWineQuantityItem>) {
        for (item in quantityItems) {
            if (item.quantity != item.maxQuantity) {
                val primary = ContextCompat.getColor(requireContext(), R.color.primary_color)
                binding.maxAllBtn.setTextColor(primary)
                return
            }
        }

        val red = ContextCompat.getColor(requireContext(), R.color.red_200)
        binding.maxAllBtn.setTextColor(red)
    }

    private fun setUpMoveButton(moveQuantityItems: List<MoveWineQuantityItem>) {
        // Sums every item's quantity; e.g. quantities 2 and 3 give 5, used both to pick the plural
        // form and as the format argument.
        var moveQuantity = 0

        for (item in moveQuantityItems) {
            moveQuantity += item.quantity
        }

        binding.moveButton.text = resources.getQuantityString(
            R.plurals.move_n_bottles,
            moveQuantity,
            moveQuantity
        )

        // Zero bottles gets the muted navy style; only colours change, and the click listener
        // stays attached.
        if (moveQuantity == 0) {
            val backgroundColor = ContextCompat.getColor(requireContext(), R.color.navy_300)
            binding.moveButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            val color = ContextCompat.getColor(requireContext(), R.color.navy_500)
            binding.moveButton.setTextColor(color)
        }
        else {
            val backgroundColor = ContextCompat.getColor(requireContext(), R.color.main_text_color)
            binding.moveButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            binding.moveButton.setTextColor(Color.WHITE)
        }
    }

    private fun showErrorMessageToast(message: String) {
        // Uses the dialog window's decor view so the snackbar shows over the bottom sheet; nothing
        // is shown if the window is null.
        requireDialog().window?.decorView?.let {
            SuccessSnackbar.make(it, message, R.drawable.ic_close, R.color.primary_color).show()
        }
    }

    /**
     * Step change by one in the direction given by isAdded, as opposed to the overload below that
     * sets an explicit count.
     */
    override fun onQuantityChanged(isAdded: Boolean, wineQuantityItem: MoveWineQuantityItem) {
        viewModel.changeWineQuantity(isAdded, wineQuantityItem)
    }

    override fun onQuantityChanged(count: Int, wineId: Int, locationId: Int) {
        viewModel.changeWineQuantity(count, wineId, locationId)
    }

    override fun onMaxWineQuantityClick(wineId: Int, locationId: Int) {
        viewModel.maxWineQuantity(wineId, locationId)
    }

    override fun onExpandArrowClick(moveWineItem: MoveWinesViewModel.MoveWineItem) {
        viewModel.changeWineQuantityVisibility(moveWineItem)
    }

    override fun onLocationPathClick(locationPathContainer: FrameLayout, locationPath: String) {
        // Posted so the container has been laid out and its height and window position are
        // measured.
        locationPathContainer.post {
            val location = IntArray(2)
            locationPathContainer.getLocationInWindow(location)

            // location[1] is the container's top in window coordinates, so this is one container
            // height above it; e.g. top 800 and height 60 give 740.
            val locationPathContainerY = location[1] - locationPathContainer.height

            // Subtracting the popup height puts its bottom edge at that point; a 100-pixel popup
            // with the 740 above gets y 640.
            val yTranslation = locationPathContainerY - binding.locationPathPopup.height

            binding.locationPath.text = locationPath

            binding.locationPathPopup.show()
            // Made visible but transparent first, so the 300 ms animation fades it in from
            // nothing.
            binding.locationPathPopup.alpha = 0f
            binding.locationPathPopup.y = yTranslation.toFloat()

            binding.locationPathPopup.animate()
                .alpha(1f)
                .setDuration(300L)
                .start()
        }
    }
}
