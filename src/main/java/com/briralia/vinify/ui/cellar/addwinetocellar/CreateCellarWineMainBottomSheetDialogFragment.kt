/*
 * Shows a full-height bottom sheet that hosts its own nested navigation graph for creating or
 * updating a cellar wine, and hands its navigation arguments to that graph as start arguments.
 * Screens inside the graph share the activity-scoped view model, which emits events. The sheet
 * turns each event into a fragment result under a request key and then navigates up to close
 * itself. Back presses step back through the nested graph first and dismiss the sheet only once
 * that graph has nothing left to pop.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briralia.vinify.R
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.databinding.FragmentCreateCellarWineMainBottomSheetDialogBinding
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineMainViewModel.CreateCellarWineMainEvents.NavigateBack
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineMainViewModel.CreateCellarWineMainEvents.NavigateBackWithWine
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineMainViewModel.CreateCellarWineMainEvents.WineCreated
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineMainViewModel.CreateCellarWineMainEvents.WineUpdated
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateCellarWineMainBottomSheetDialogFragment : Hilt_CreateCellarWineMainBottomSheetDialogFragment() {

    private val args: CreateCellarWineMainBottomSheetDialogFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentCreateCellarWineMainBottomSheetDialogBinding::bind)
    /**
     * Activity-scoped, so any fragment in the same activity that asks for this view model gets
     * this same instance and its event stream.
     */
    internal val viewModel by activityViewModels<CreateCellarWineMainViewModel>()

    /**
     * Assigned in onViewCreated and read by the dialog's back handling, so a back press before the
     * view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var navHostFragment: NavHostFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme) {

            override fun onBackPressed() {
                with(navHostFragment) {
                    // Checks the nested host's own fragment back stack: with entries, back goes to
                    // the previous nested screen; with none, the default dismisses the sheet.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        findNavController().navigateUp()
                    } else {
                        super.onBackPressed()
                    }
                }
            }

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_create_cellar_wine_main_bottom_sheet_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullHeight(binding.root)

        // The cast throws if the layout's view under this id is not a NavHostFragment.
        navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_create_cellar_wine) as NavHostFragment

        // Bundle keys must match the argument names declared in the nested graph, or its
        // destinations will not receive these values.
        navHostFragment.navController.setGraph(
            R.navigation.create_cellar_wine_nav_graph, bundleOf(
                "wine" to args.wine,
                "wineCellarWine" to args.wineCellarWine,
                "newBottlesCount" to args.newBottlesCount,
                "createCellarWine" to args.createCellarWine,
                "create_wine_request" to args.createWineRequest
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so events are not handled while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.createCellarWineMainEvents.collectLatest { event ->
                        when (event) {
                            is WineCreated -> {
                                // The result is set before navigating up so that it is already
                                // stored for whichever listener is registered under this key.
                                setFragmentResult(
                                    requestKey = "create_cellar_wine",
                                    result = bundleOf(
                                        "location_name" to event.locationName,
                                        "cellar_wine" to event.cellarWine
                                    )
                                )
                                // This fragment's own controller is used, not the nested one, so
                                // the whole sheet closes instead of a nested screen.
                                findNavController().navigateUp()
                            }
                            is WineUpdated -> {
                                setFragmentResult(
                                    requestKey = "update_cellar_wine",
                                    result = bundleOf(
                                        "addedCount" to event.addedCount,
                                        "wine" to event.wineCellarWine
                                    )
                                )
                                findNavController().navigateUp()
                            }

                            is NavigateBackWithWine -> navigateBackWithWine(event.wine)
                            // NavigateBack is matched by equality rather than type, so it closes
                            // the sheet without sending any result.
                            NavigateBack -> findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    // Returns the edited wine to the previous screen and closes this one.
    internal fun navigateBackWithWine(wine: CreateCellarWineRequest) {
        // Same order as the events above: publish under "edit_wine_details" first, then leave.
        setFragmentResult(
            requestKey = "edit_wine_details",
            result = bundleOf("wine" to wine)
        )
        findNavController().navigateUp()
    }

}
