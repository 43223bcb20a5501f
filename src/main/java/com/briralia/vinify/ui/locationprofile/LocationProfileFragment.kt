/*
 * Drives the profile screen of a tasting location. On view creation it reuses or builds the
 * recycler controller, asks the activity-scoped LocationProfileViewModel to load the location with
 * the user's known position, and starts the load-state and section observers while the view is
 * started. Clicks in the header, filters, wines and reviews reach this fragment through its
 * listener interfaces and become view model calls or navigation. Category filtering round-trips
 * through a fragment result: the listener is set before the selection sheet opens, and the sheet's
 * answer either applies categories and opens the search screen or clears the filters.
 */
package com.briralia.vinify.ui.locationprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.databinding.FragmentLocationProfileBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.storeprofile.LocationProfileFiltersModel
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.util.openGoogleDirection
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.winenotfoundsnackbar.WineNotFoundSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The profile of a tasting location (a restaurant or wine bar): its header, its reviews, and the
 * wines of its cellar grouped by category and region, with filters.
 */
@AndroidEntryPoint
class LocationProfileFragment : Hilt_LocationProfileFragment(R.layout.fragment_location_profile),
    LocationProfileHeaderModel.LocationProfileHeaderClickListener,
    FiltersDropdownAdapter.FilterClickListener,
    LocationProfileFiltersModel.LocationFiltersClickListener,
    LocationProfileWineItemModel.WineCellarWineClickListener,
    LocationProfileReviewClickListener,
    LocationProfileSeeAllClickListener {

    /**
     * Field-injected when the fragment attaches, so it is set before onViewCreated reads it.
     */
    @Inject
    lateinit var locationUtil: LocationUtil

    internal val binding by viewBinding(FragmentLocationProfileBinding::bind)
    private val args: LocationProfileFragmentArgs by navArgs()
    /**
     * Both view models are activity-scoped, so their state outlives this fragment's view and is
     * shared with the filter sheets that use LocationProfileViewModel.
     */
    internal val viewModel: LocationProfileViewModel by activityViewModels()
    internal val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Lives as long as the fragment, not its view, so a recreated view is attached to the same
     * controller.
     */
    internal var locationProfileController: LocationProfileController? = null

    /** The location opened by id or by the deep link's id. */
    private val locationId get() = args.deepLinkLocationProfileId?.toIntOrNull() ?: args.locationId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built only once per fragment instance; later views reuse it.
        if (locationProfileController == null) {
            locationProfileController = LocationProfileController(this, this, this)
        }
        binding.locationProfileRecycler.setController(locationProfileController!!)
        binding.backButton.setOnSafeClickListener { findNavController().popBackStack() }
        binding.btnScrollToTop.setOnSafeClickListener { binding.locationProfileRecycler.smoothScrollToPosition(0) }
        // The strip for the current item starts hidden.
        binding.currentItemContainer.hide()

        // Null when no position is known, and then passed to the view model as null.
        val currentUserLocation = locationUtil.currentLocation?.let { LatLng(it.latitude, it.longitude) }
        // Runs on every view creation, so coming back from a child screen loads the location
        // again.
        viewModel.fetchTastingLocation(locationId, currentUserLocation)

        viewLifecycleOwner.lifecycleScope.observeLoadStates(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Given this block's scope, whatever it launches is cancelled when the view drops
                // below STARTED and launched again on return.
                launchSections(this)
                // Collecting with an empty action only keeps filtersListener's upstream work
                // running while the view is started.
                launch { viewModel.filtersListener.collect() }
            }
        }
    }

    override fun onDestroy() {
        // isRemoving is false on a configuration change, so the data survives rotation and is only
        // cleared when the fragment really leaves.
        super.onDestroy()
        // The view model is shared with the activity, so a closed profile clears it for the next one.
        if (isRemoving) viewModel.invalidateData()
    }

    internal fun setLocation(location: TastingLocation) {
        binding.toolbarTitle.text = location.displayName
        // Glide ties the image load to this fragment's lifecycle and center-crops the image into
        // the header view.
        Glide.with(this).load(location.imageUrl).centerCrop().into(binding.locationProfileImage)
        binding.locationShareButton.setOnSafeClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The shared text is a deep link whose locationId parameter carries this
                // location's id.
                putExtra(Intent.EXTRA_TEXT, "vinify-app://tasting-location-profile?locationId=${location.id}")
            }
            startActivity(Intent.createChooser(shareIntent, location.displayName))
        }
        binding.locationRecommendationButton.setOnSafeClickListener {
            // Opens the recommendation screen with a RecommendationToWrite that carries this
            // location.
            findNavController().navigate(
                LocationProfileFragmentDirections.actionGlobalRecommendationFragment(
                    RecommendationToWrite(null, "", location)
                )
            )
        }
    }

    internal fun showErrorDialog(message: String?) {
        // A null message falls back to a fixed text.
        findNavController().navigate(
            LocationProfileFragmentDirections.actionGlobalErrorMessageDialogFragment(message ?: "Unknown error")
        )
    }

    internal fun navigateToLogin() {
        findNavController().navigate(LocationProfileFragmentDirections.actionGlobalAuthGraph())
    }

    internal fun showUnfollowTastingLocationDialog(tastingLocation: TastingLocation) {
        // With no follow record there is nothing to unfollow, so no dialog is shown.
        val follow = tastingLocation.tastingLocationFollow ?: return
        showChoiceDialog(
            getString(R.string.unfollow),
            tastingLocation.displayName.orEmpty(),
            getString(R.string.unfollow_tasting_location_desc)
        ) {
            // Runs only when the user confirms; it needs both the follow record's id and the
            // location's id.
            viewModel.unfollowTastingLocation(follow.id, tastingLocation.id)
        }
    }

    internal fun navigateToCategorySelection(categories: List<Filter.Category>) {
        // The listener is registered before navigating, so the sheet's result under this key
        // reaches it; each call replaces the listener set earlier for the key.
        setFragmentResultListener("select_categories") { _, bundle ->
            when (bundle.get("action") as? SelectCategoryBottomSheet.SelectCategoryAction) {
                // A missing or wrongly typed array is treated as no categories, and the view model
                // still gets the empty list before the search screen opens.
                SelectCategoryBottomSheet.SelectCategoryAction.CONFIRM -> {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.applySelectedCategories(
                        (bundle.get("selectedCategories") as? Array<Filter.Category>)?.toList().orEmpty()
                    )
                    // As from the other filter sheets, the chosen wines are listed on the location's search screen.
                    findNavController().navigate(LocationProfileFragmentDirections.actionGlobalLocationProfileSearchWinesFragment())
                }
                // Cancel clears every filter except the cellar id.
                SelectCategoryBottomSheet.SelectCategoryAction.CANCEL -> viewModel.clearAllFiltersExceptCellarId()
                // A bundle with no recognised action leaves the filters unchanged.
                null -> Unit
            }
        }
        // Preselects the categories already in the mainCategoryId filter and drops values that are
        // not integers, so values 3, x and 7 give [3, 7]; with no such filter the array is empty.
        val selectedCategories =
            (viewModel.filters.value["mainCategoryId"] as? FilterChoice.ListFilterChoice)
                ?.list?.mapNotNull { it.value.toIntOrNull() }?.toIntArray() ?: intArrayOf()
        findNavController().navigate(
            LocationProfileFragmentDirections.actionLocationProfileFragmentToSelectCategoryBottomSheetFragment(
                categories.toTypedArray(),
                selectedCategories
            )
        )
    }

    /**
     * Index -1 is what the callers pass when they open the reviews without a particular review.
     */
    private fun openReviews(reviewIndex: Int) {
        findNavController().navigate(
            LocationProfileFragmentDirections.actionLocationProfileFragmentToLocationProfileTastingNotesFragment(
                locationId,
                reviewIndex
            )
        )
    }

    override fun onOpenPdfWinesListClick() {
        // If any step of the chain is missing, null is passed to openBrowser.
        requireContext().openBrowser(viewModel.tastingLocation.value?.data?.payload?.wineListUrl)
    }

    override fun onReadTastingNotesClick() = openReviews(-1)

    override fun onDirectionsClick() {
        // Does nothing until the location has loaded.
        val location = viewModel.tastingLocation.value?.data?.payload ?: return
        openGoogleDirection(toLocation = LatLng(location.lat, location.long))
    }

    override fun onFollowLocationClick(tastingLocation: TastingLocation) {
        viewModel.onFollowTastingLocationClick(tastingLocation)
    }

    override fun onFilterClick(dropdownFilter: DropdownFilter) {
        viewModel.dropdownFilterClicked(dropdownFilter)
    }

    override fun onFiltersButtonClick() {
    }

    override fun onSearchViewClick() {
        findNavController().navigate(LocationProfileFragmentDirections.actionGlobalLocationProfileSearchWinesFragment())
    }

    override fun onWineCellarWineClick(wineCellarWine: WinesCellarWinesList.WineCellarWine) {
        // A cellar entry with no linked wine shows a not-found snackbar instead of navigating.
        val wine = wineCellarWine.wine ?: run {
            WineNotFoundSnackbar.make(binding.root).show()
            return
        }
        // The wine profile is reached through a deep link request whose wineId parameter is the
        // wine's id.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wine.id}")).build()
        )
    }

    override fun onLocationProfileReviewClick(index: Int) = openReviews(index)

    override fun onSeeAllLocationReviewsClick() = openReviews(-1)

    override fun isBottomNavHidden() = true
}
