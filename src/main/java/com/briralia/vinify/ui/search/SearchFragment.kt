/*
 * Runs a search screen where typing a query lists matching wines, while an empty query shows the
 * nearest physical stores instead. Filtering goes through the activity-scoped view model's
 * `currentFilters` map: store taps, search suggestions, the quoted query text and the filter
 * bottom sheet each replace its contents, and the observer set up in `observeFilterFragmentChange`
 * turns each new value into a `filterWines` call. Location comes from `locationUtil`, either at
 * once or after the permission launcher returns, and ends in `onNewLocation`, which asks the view
 * model for nearby stores. Store loading, errors and address lookups come back as events on
 * `searchEventChannelFlow`, which the view collects while started.
 */
package com.briralia.vinify.ui.search

import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.SearchFragmentBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.MainActivityViewModel
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.search.searchwineadapters.SearchAdapter
import com.briralia.vinify.ui.userprofile.FavouriteStoresAdapter
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setupRecyclerView
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects `locationUtil` before the view exists. The fragment registers itself as a
 * destination listener in `setupToolbar` and removes itself in `onPause`.
 */
@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment(R.layout.search_fragment),
    View.OnFocusChangeListener,
    FavouriteStoresAdapter.OnStoreItemClick, SearchAdapter.OnSearchItemClickListener,
    NavController.OnDestinationChangedListener {

    private val binding by viewBinding(SearchFragmentBinding::bind)
    /**
     * Both view models are scoped to the activity, so the filters and results survive the trip to
     * the filter bottom sheet and back.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    val args: SearchFragmentArgs by navArgs()

    /**
     * Stays null until `onViewCreated` builds it, which is why every use goes through a safe call.
     */
    var favouriteStoresAdapter: FavouriteStoresAdapter? = null

    /**
     * Set to true after each location delivery.
     */
    private var isAvailableLocationRequested = false

    @Inject
    lateinit var locationUtil: LocationUtil

    /**
     * Registered as a property initializer because an activity result launcher has to be
     * registered before the fragment reaches STARTED. The granted-permissions map goes to
     * `locationUtil`, which hands any location it obtains to `onNewLocation`.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            locationUtil.setLocationListener(requireActivity(), permissions.toMutableMap()) { location ->
                onNewLocation(location)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        viewModel.setUserId()

        // The navigation argument opens the filter sheet as soon as the view is created, before
        // the lists are set up.
        if (args.openFiltersDialog)
            openFiltersDialog()

        // Given the launcher so it can ask for permission when needed; a location that is already
        // available goes straight to `onNewLocation`.
        locationUtil.permissionSetup(requireActivity(), permissionLauncher) { location ->
            onNewLocation(location)
        }

        val adapter = SearchAdapter(this)
        favouriteStoresAdapter = FavouriteStoresAdapter(this, FavouriteStoresAdapter.SEARCH_TYPE)

        binding.searchList.adapter = adapter
        binding.searchList.layoutManager = LinearLayoutManager(requireContext())
        // Adds the line divider drawable between search result rows.
        binding.searchList.addItemDecoration(
            LinearSpaceItemDecorator(
                20,
                1,
                divider = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
            )
        )
        favouriteStoresAdapter?.let { binding.storeList.setupRecyclerView(it) }

        binding.searchView.setOnQueryTextFocusChangeListener(this)
        // Posted so that, once layout is done, focus moves to the root view and the search view
        // does not start out focused.
        binding.searchView.post { binding.rootView.requestFocus() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returns true so the submit is consumed; the search already runs on every text
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            // Runs on every keystroke, including deletions down to an empty query. For example,
            // "ab" shows the results group, hides the side button (length 2 is not above 2) and
            // hides the store list; "abc" also shows the side button. Clearing the text brings
            // back the message and store list, and `searchWines` still runs with "".
            override fun onQueryTextChange(newText: String?): Boolean {
                val newTextValue = newText ?: ""

                adapter.searchQueryText = newTextValue
                adapter.notifyDataSetChanged()
                binding.searchGroup.visibility =
                    if (newTextValue.isNullOrBlank() || newTextValue.length == 0) View.GONE else View.VISIBLE
                binding.searchViewSidebutton.visibility =
                    if (newTextValue.length > 2) View.VISIBLE else View.GONE
                binding.searchMessageGroup.visibility =
                    if (newTextValue.isNullOrBlank() || newTextValue.length == 0) View.VISIBLE else View.GONE
                binding.storeListTitle.visibility =
                    if (newTextValue.isNullOrBlank() || newTextValue.length == 0) View.VISIBLE else View.GONE
                binding.storeList.visibility =
                    if (newTextValue.isNullOrBlank() || newTextValue.length == 0) View.VISIBLE else View.GONE
                binding.textSearchQuery.text = "\"$newTextValue\""
                viewModel.searchWines(newTextValue)
                return true
            }
        })

        // Tapping the quoted query turns the typed text into a "name" filter through
        // `onSearchTextClick`.
        binding.textSearchQuery.setOnSafeClickListener { onSearchTextClick(binding.searchView.query.toString()) }

        // Decides by the button's current label. If it reads the filters string, the filter sheet
        // opens; otherwise the query is cleared and the label is put back to the filters string.
        binding.searchViewSidebutton.setOnSafeClickListener {
            if (binding.searchViewSidebutton.text == resources.getString(R.string.search_wine_filters)) {
                openFiltersDialog()
            } else {
                binding.searchView.run {
                    clearFocus()
                    setQuery("", false)
                }
                binding.searchViewSidebutton.text =
                    binding.searchView.resources.getString(R.string.search_wine_filters)
            }
        }

        binding.noFilterResultButton.setOnSafeClickListener {
            clearAllFilters()
        }

        binding.filterResultButton.setOnSafeClickListener {
            openFiltersDialog()
        }

        observeFilterFragmentChange()

        // Each emission replaces the list. `Loading` with no data shows the progress bar and hides
        // the count. `Loading` with cached data, or any other state, shows "N results", with 0
        // when the payload has no count. The count is only touched while the results group is
        // visible.
        viewModel.searchResults.observe(viewLifecycleOwner) {
            adapter.submitList(it?.data?.payload?.searchResults)

            binding.apply {
                if (searchGroup.isVisible) {
                    textSearchCount.isVisible =
                        when (it) {
                            is Resource.Loading -> !(it.data == null)
                            else -> true
                        }

                    if (textSearchCount.isVisible) {
                        textSearchCount.text = "${it?.data?.payload?.count ?: 0} ${getString(
                            R.string.results
                        )}"
                    }
                }
                // Runs on every emission, so each new result set starts at the top.
                searchList.scrollToPosition(0)

                progressBar.visibility =
                    if (it is Resource.Loading && it.data == null) View.VISIBLE else View.GONE
            }
        }

        // The view model flags when the filter sheet is dismissed, and the back icon is restored.
        viewModel.searchFilterDialogDismiss.observe(viewLifecycleOwner) { isDialogDismissed ->
            if (isDialogDismissed) {
                onFilterDialogDismissed()
            }
        }

        // `launchWhenStarted` suspends collection while the view is below STARTED, so events are
        // only handled while the UI can show them.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.searchEventChannelFlow.collect { event ->
                when (event) {
                    is SearchViewModel.SearchEvent.ShowErrorMessageDialog -> {
                        binding.progressBarStores.invisible()
                        // Rebinding shows the favourite stores checked again after a failed change.
                        favouriteStoresAdapter?.notifyDataSetChanged()
                    }

                    is SearchViewModel.SearchEvent.ShowNearbyStores -> {
                        binding.progressBarStores.invisible()
                        // Distances are computed against the last known location before the list
                        // is submitted.
                        favouriteStoresAdapter?.submitList(
                            getFavouriteStoresWithDistance(
                                event.storeList,
                                locationUtil.currentLocation
                            )
                        )

                        // The store list stays hidden while a query is typed, even if stores
                        // arrive, so it does not overlap the search results.
                        if (event.storeList?.isEmpty() == true || binding.searchView.query.isNotEmpty()) {
                            binding.storeList.hide()
                        } else {
                            binding.storeList.show()
                        }
                    }

                    SearchViewModel.SearchEvent.LoadingStores -> {
                        binding.progressBarStores.isVisible = true
                    }

                    is SearchViewModel.SearchEvent.UserAddressFetched -> {
                        // Geocodes the user's address. If the lookup gives no location,
                        // `fetchStores` is still called, with null.
                        viewModel.fetchStores(
                            locationUtil.getLocationFromAddress(event.address)?.let {
                                LatLng(it.latitude, it.longitude)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the query first so that, on return, the screen shows filter results rather than the
     * text search. Only one listener is kept per result key, so registering "winesFilters" again
     * on each call replaces the earlier one.
     */
    private fun openFiltersDialog() {
        binding.searchView.run {
            clearFocus()
            setQuery("", false)
        }
        binding.searchViewSidebutton.text =
            binding.searchView.resources.getString(R.string.search_wine_filters)

        setFragmentResultListener("winesFilters") { _, bundle ->
            try {
                // Wines are cleared before the cast, so a malformed result still empties the list,
                // and the exception is only printed.
                viewModel.clearWines()
                val currentFilters =
                    bundle.get("filters") as MutableMap<String, FilterChoice>
                viewModel.currentFilters.value = currentFilters
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reassigning the current map re-runs the `currentFilters` observer, so `filterWines`
        // fires before the sheet opens.
        updateCurrentFilter()

        // The sheet receives the current map, the `SEARCH` target and a flag to go on to search
        // results.
        findNavController().navigate(R.id.mainBottomSheetFragment,
            bundleOf(
                "selectedFilters" to viewModel.currentFilters.value,
                "filterFor" to FilterFor.SEARCH,
                "shouldNavigateToSearchResults" to true
            )
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

    /**
     * `setupWithNavController` can replace the toolbar icon on destination changes, so the custom
     * back icon is set again here, in `onDestinationChanged` and after the sheet is dismissed.
     */
    override fun onResume() {
        super.onResume()
        binding.searchToolbar.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
    }

    override fun isBottomNavHidden(): Boolean {
        return true
    }

    private fun onFilterDialogDismissed() {
        binding.searchToolbar.setNavigationIcon(R.drawable.ic_event_back)
    }

    /**
     * Writes distances into the given `Store` objects in place. For example, 2500 m becomes 2.5
     * km. Stores without both coordinates, or every store when there is no location, keep whatever
     * distance they already had. Online stores are dropped, the rest are sorted by ascending
     * distance, and at most 8 are kept; a null list returns null.
     */
    private fun getFavouriteStoresWithDistance(
        storeList: List<Store>?,
        currentLocation: Location?
    ): List<Store>? {
        if (currentLocation != null) {
            storeList?.forEach { store ->
                if (store.lat != null && store.long != null) {
                    // The provider string only labels this `Location`; only its coordinates are
                    // used.
                    val storeLocation = Location("Store ${store.id}").apply {
                        latitude = store.lat
                        longitude = store.long
                    }

                    val distanceInKm = currentLocation.distanceTo(storeLocation) / 1000
                    store.distance = distanceInKm.toDouble()
                }
            }
        }

        return storeList?.filter { !it.isOnline }?.sortedBy { it.distance }?.take(8)
    }

    private fun clearAllFilters() {
        // Clearing the map in place does not notify `LiveData` observers by itself, so the `+=` on
        // the next line follows.
        viewModel.currentFilters.value?.clear()

        viewModel.currentFilters += mutableMapOf<String, FilterChoice>()
    }

    private fun updateCurrentFilter() {
        viewModel.currentFilters.value = viewModel.currentFilters.value
    }

    private fun observeFilterFragmentChange() {
        // The `!!` requires that `currentFilters` is never set to null; a null value would throw
        // here.
        viewModel.currentFilters.observe(viewLifecycleOwner) {
            viewModel.filterWines(it!!)
        }

        // A true flag from the view model empties the shared filters the same way the "no results"
        // button does.
        viewModel.clearAllFilters.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.currentFilters.value?.clear()

                clearAllFilters()
            }
        }
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // No drawer layout is given, and the fallback returns false when navigating up finds no
        // destination.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            false
        }.build()
        binding.searchToolbar.apply {
            setupWithNavController(
                navController,
                appBarConfiguration
            )
            title = ""

            navigationIcon =
                ResourcesCompat.getDrawable(this.resources, R.drawable.ic_event_back, null)
        }

        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Both permission paths end here, so nearby stores are requested on every location update,
     * null included.
     */
    private fun onNewLocation(location: Location?) {
        Log.d("Location", "onNewLocation: $location")
        onLocationAvailable(location)
        isAvailableLocationRequested = true
    }

    /**
     * A null location sends null to `fetchNearbyStores` instead of coordinates.
     */
    private fun onLocationAvailable(location: Location?) {
        viewModel.fetchNearbyStores(
            location?.let {
                LatLng(
                    it.latitude,
                    location.longitude
                )
            }
        )
    }

    // Favourite stores adapter interactions
    override fun onStoreItemClicked(store: Store) {
        // Replaces all current filters with a single-store choice under "storeId", keyed by the
        // store's id and labelled with its name.
        val selectedStores = FilterChoice.MutableListFilterChoice(mutableListOf<SingleListFilterChoice>().apply {
            add(
                SingleListFilterChoice(
                    value = store.id.toString(),
                    name = store.name
                )
            )
        })

        viewModel.currentFilters.value?.clear()
        viewModel.currentFilters += "storeId" to selectedStores
    }

    override fun onWineItemClick(wineId: Int) {
        // Wine profiles are opened through a deep link URI rather than a generated direction.
        val wineUri =
            Uri.parse("vinify-app://wine-profile?wineId=$wineId")
        val request = NavDeepLinkRequest.Builder
            .fromUri(wineUri)
            .build()
        findNavController().navigate(request)
    }

    override fun onEventClick(eventId: Int) {
        val action =
            SearchFragmentDirections.actionGlobalToEventProfileFragment(eventId = eventId)
        findNavController().navigate(action)
    }

    override fun onLocationClick(locationId: Int) {
        val action =
            SearchFragmentDirections.actionGlobalToLocationProfileFragment(locationId = locationId)
        findNavController().navigate(action)
    }

    private fun onSearchTextClick(searchText: String) {
        val currentFilter = mutableListOf<SingleListFilterChoice>().apply {
            add(
                SingleListFilterChoice(
                    value = searchText,
                    name = searchText
                )
            )
        }
        viewModel.currentFilters.value?.clear()
        viewModel.currentFilters += "name" to FilterChoice.MutableListFilterChoice(currentFilter)
    }

    /**
     * Empties the filters, then adds "sortColumn" and "sortDirection" when the query has sorting.
     * Each query parameter becomes a one-item list choice under its own field name.
     */
    override fun onSearchItemClick(queryString: FilterQuery, guide: Guide?) {
        viewModel.currentFilters.value?.clear()
        queryString.sorting?.let {
            viewModel.currentFilters += "sortColumn" to FilterChoice.StringFilterChoice(
                it.column
            )
            viewModel.currentFilters += "sortDirection" to FilterChoice.StringFilterChoice(
                it.direction
            )
        }
        queryString.queryParams?.forEach { param ->
            viewModel.currentFilters += param.field to FilterChoice.MutableListFilterChoice(
                mutableListOf<SingleListFilterChoice>().apply {
                    add(
                        SingleListFilterChoice(
                            value = param.value,
                            name = param.name
                        )
                    )
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // Matches the `addOnDestinationChangedListener` call in `setupToolbar`.
        findNavController().removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The listener can fire while the fragment has no view, when touching the binding would
        // fail.
        if (view == null) return

        binding.searchToolbar.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
    }

    override fun onGoogleDirectionClick(store: Store) {
    }

    override fun onFavoriteStoreCheckboxCheck(isChecked: Boolean, store: Store) {
        // Passes the adapter's current list along with the change; a failure comes back as
        // `ShowErrorMessageDialog`, which rebinds the list.
        viewModel.onFavoriteStoreCheckChange(
            isChecked, store,
            favouriteStoresAdapter?.currentList ?: emptyList()
        )
    }

    override fun onUserClick(userId: Int) {
        // Runs in the view lifecycle scope, so the lookup is cancelled if the view is destroyed
        // first. Your own id goes to your profile through the activity view model; any other id
        // opens that user's profile.
        viewLifecycleOwner.lifecycleScope.launch {
            val currentUserId = viewModel.getLoggedUserId()
            if (currentUserId != userId) {
                val action = SearchFragmentDirections.actionGlobalProfileFragment(userId = userId)
                findNavController().navigate(action)
            } else {
                mainActivityViewModel.navigateToMyProfile()
            }
        }
    }
}
