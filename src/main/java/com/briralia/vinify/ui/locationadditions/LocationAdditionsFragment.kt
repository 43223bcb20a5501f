/*
 * The screen's header is built directly from the wineAddition navigation argument. The wine list
 * and the loading and error state come from LocationAdditionsViewModel, through two flows that are
 * collected only while the view is started. The first request uses the argument and happens only
 * when there is no saved state; each later page is requested when the list scrolls to its end.
 * Tapping a wine opens its profile through a deep link, and the profile button opens the
 * location's own page.
 */
package com.briralia.vinify.ui.locationadditions

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarListItemType
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.databinding.FragmentLocationAdditionsBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.locationprofile.LocationProfileWineItemModel
import com.briralia.vinify.ui.locationprofile.LocationProfileWineItemModel_
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.winenotfoundsnackbar.WineNotFoundSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The wines a tasting location added to its list in one session (the wineAddition argument).
 */
@AndroidEntryPoint
class LocationAdditionsFragment : Hilt_LocationAdditionsFragment(R.layout.fragment_location_additions),
    LocationProfileWineItemModel.WineCellarWineClickListener {

    private val binding by viewBinding(FragmentLocationAdditionsBinding::bind)

    private val viewModel: LocationAdditionsViewModel by viewModels()

    private val args: LocationAdditionsFragmentArgs by navArgs()

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wineAddition = args.wineAddition
        with(binding) {
            locationName.text = wineAddition.tastingLocation.name
            // The count is passed twice: once to choose the plural form and once to fill in the
            // number, so 1 selects the one-item form and shows 1.
            subtitle.text = resources.getQuantityString(
                com.briralia.home.R.plurals.core_wine_addition_number_of_wines_added_quantity_label, wineAddition.latestWines.count, wineAddition.latestWines.count
            )
            backBtn.setOnSafeClickListener { findNavController().navigateUp() }
            locationProfileBtn.setOnSafeClickListener {
                findNavController().navigate(
                    LocationAdditionsFragmentDirections.actionGlobalLocationProfileFragment(wineAddition.tastingLocation.id)
                )
            }
            btnScrollToTop.setOnSafeClickListener { winesList.smoothScrollToPosition(0) }
            // Each time the list reaches its bottom, the view model is asked for another page.
            winesList.addOnScrollToBottomListener { viewModel.loadNewPage() }
        }
        // Skipped when there is saved state. A recreated view then reuses the view model that
        // outlived it, instead of issuing the first request again.
        if (savedInstanceState == null) viewModel.getLocationAdditions(wineAddition)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED, is cancelled when the view stops,
            // and restarts when it starts again. Each flow gets its own launch, because collect
            // suspends until its flow ends, so a second collect placed after the first would never
            // run.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every emission rebuilds the whole set of models from the full list. Each
                    // model's id is the wine's id, so a repeated wine keeps the same identity
                    // across builds.
                    viewModel.wines.collect { wines ->
                        binding.winesList.withModels {
                            wines.forEach { wine ->
                                LocationProfileWineItemModel_()
                                    .id(wine.id)
                                    .wine(WineCellarListItemType.WineCellarWineData(wine))
                                    .wineCellarWineClickListener(this@LocationAdditionsFragment)
                                    .addTo(this)
                            }
                        }
                    }
                }
                launch {
                    // A loading event shows or hides the progress bar. An error event opens the
                    // error dialog, and when the event carries no message the general error text
                    // is used instead.
                    viewModel.locationAdditionsEvents.collect { event ->
                        when (event) {
                            is LocationAdditionsViewModel.LocationAdditionsEvents.ShowLoading ->
                                if (event.isLoading) binding.progressBar.show() else binding.progressBar.hide()
                            is LocationAdditionsViewModel.LocationAdditionsEvents.ShowErrorMessage ->
                                findNavController().navigate(
                                    LocationAdditionsFragmentDirections.actionGlobalErrorMessageDialogFragment(
                                        event.message ?: getString(R.string.general_error_message)
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Custom wines of the list have no catalogue wine, so there is no profile to open.
     */
    override fun onWineCellarWineClick(wineCellarWine: WinesCellarWinesList.WineCellarWine) {
        // A null wine ends the click by showing the snackbar, and nothing is navigated. Otherwise
        // the id becomes the wineId query value of the deep link; for example, 42 gives wineId=42.
        val wineId = wineCellarWine.wine?.id ?: return WineNotFoundSnackbar.make(binding.root).show()
        // The destination is found by matching this URI in the navigation graph, not through a
        // generated direction.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=$wineId".toUri()).build()
        )
    }
}
