/*
 * Shows wine locations either as a clustered map with a swipeable card pager or as a plain list,
 * and lets the user filter, pick a city and open a location or store profile. A fetch starts from
 * the device location, or from no coordinates when permission is refused. Results reach
 * addLocationMarkersToMap, which turns them into WineLocationMarker items held both by the cluster
 * manager and by viewModel.wineLocationMarkers. Card swipes and marker taps both end in
 * selectMarker, which restyles icons, records the selection in the view model and moves the
 * camera. The map, cluster manager and renderer are rebuilt on view recreation and on each resume,
 * while markers and selection live in the view model so they outlast these rebuilds.
 */
package com.briralia.vinify.ui.winelocations

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.card.MaterialCardView
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator
import com.briralia.vinify.R
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.databinding.FragmentWineLocationsBinding
import com.briralia.vinify.ui.horizontalfilters.HorizontalFilter
import com.briralia.vinify.ui.horizontalfilters.HorizontalFiltersAdapter
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own listener for navigation destination changes, filter chip clicks, map readiness,
 * cluster item taps and location card clicks, so all of these callbacks share the fields below.
 */
@AndroidEntryPoint
class WineLocationsFragment :
    Hilt_WineLocationsFragment(R.layout.fragment_wine_locations),
    NavController.OnDestinationChangedListener,
    HorizontalFiltersAdapter.HorizontalFilterClickListener,
    OnMapReadyCallback,
    ClusterManager.OnClusterItemClickListener<WineLocationMarker>,
    WineLocationsAdapter.WineLocationsClickListener {

    internal val binding by viewBinding(FragmentWineLocationsBinding::bind)

    internal val viewModel by viewModels<WineLocationsViewModel>()
    /**
     * The navigation argument's view type is applied only while the view model has no view type
     * yet.
     */
    private val args: WineLocationsFragmentArgs by navArgs()

    /**
     * Assigned asynchronously by getMapAsync, so code that can run before the map arrives checks
     * isInitialized first; onViewCreated also uses that check to tell a first view from a
     * recreated one.
     */
    private lateinit var map: GoogleMap
    /**
     * Replaced by a new instance on every setupClusters call and null until the first one, hence
     * the safe calls throughout.
     */
    private var clusterManager: ClusterManager<WineLocationMarker>? = null
    /**
     * Its selectedLocation is set before every cluster() call that follows a selection change, so
     * re-rendering keeps the selected item's style.
     */
    private var clusterRenderer: WineLocationClusterRenderer? = null

    /**
     * Gates onPageSelected: it is cleared before adapter swaps, filter changes, city changes and
     * pauses, and set again one second after setViewType(MAP) or addLocationMarkersToMap, so page
     * changes made by the code do not select markers.
     */
    private var isViewPagerCallbackEnabled = false

    /**
     * Created only once per fragment instance and reused across view recreation; setViewType moves
     * this one instance between the pager and the list.
     */
    internal var wineLocationsAdapter: WineLocationsAdapter? = null

    internal var filtersAdapter: HorizontalFiltersAdapter? = null

    @Inject
    lateinit var locationUtil: LocationUtil

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. The result maps each requested permission to whether it was
     * granted.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (!permissions.containsValue(true)) {
                // No permission granted at all, so the fetch runs with null coordinates.
                onLocation(null)
            } else {
                // At least one permission was granted, for example only one of two; locationUtil
                // receives the whole result map and reports each location through onLocation.
                locationUtil.setLocationListener(requireActivity(), permissions.toMutableMap()) {
                    onLocation(it)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-shot flag: the sheet opens and the flag is reset so that a later view recreation
        // does not open it again.
        if (viewModel.openCitySelection) {
            openChooseCityBottomSheet()
            viewModel.openCitySelection = false
        }

        // Later recreations keep whatever type the toolbar toggle set through changeViewType
        // instead of going back to the argument.
        if (viewModel.wineLocationsViewType.value == null) {
            viewModel.setViewType(args.viewType)
        }

        // A recreated view gets a new map, which is set up again once it is ready. Clusters are
        // rebuilt for the new view, and the device location only triggers a fetch when no city has
        // been picked.
        if (::map.isInitialized) {
            (childFragmentManager.findFragmentById(binding.mapFragment.id) as SupportMapFragment).getMapAsync { newMap ->
                map = newMap
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.style_json
                    )
                )
                setupClusters()
                // The new cluster manager starts empty, so markers kept in the view model are
                // added back to it.
                clusterManager?.addItems(viewModel.wineLocationMarkers)
                // Restores the selected item's style on the new renderer before clustering.
                clusterRenderer?.selectedLocation = viewModel.currentClickedWineLocationMarker.value?.location
                clusterManager?.cluster()

                // The callback turns on the map's my-location layer, which is only done once
                // locationUtil has set up location permission.
                locationUtil.permissionSetup(
                    requireActivity(),
                    permissionLauncher
                ) {
                    map.isMyLocationEnabled = true
                    if (viewModel.selectedLocation == null) {
                        onLocation(it)
                    }
                }
            }
        } else {
            (childFragmentManager.findFragmentById(binding.mapFragment.id) as SupportMapFragment).getMapAsync(this)
        }

        // Runs for every new view; the destination listener it adds is removed again in
        // onDestroyView.
        setupToolbar()

        if (wineLocationsAdapter == null) {
            wineLocationsAdapter = WineLocationsAdapter(this)
        }

        if (filtersAdapter == null) {
            filtersAdapter = HorizontalFiltersAdapter(this)
        }

        binding.apply {
            cityContainer.setOnSafeClickListener {
                openChooseCityBottomSheet()
            }

            // Only the layout manager is set here; setViewType decides whether this list or the
            // pager gets the adapter.
            locations.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }

            filters.apply {
                adapter = filtersAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Leaves 8dp between neighbouring filter chips along the horizontal axis.
                addItemDecoration(LinearSpaceItemDecorator(8.dp, 0))
            }

            viewPager.apply {
                // The callback is a single field object, and it is registered on each new pager
                // view.
                registerOnPageChangeCallback(viewPagerChangedCallback)
            }

            changeLocationButton.setOnSafeClickListener {
                openChooseCityBottomSheet()
            }

            // Opens the location search in RECOMMENDATION mode.
            floatingButton.setOnSafeClickListener {
                findNavController().navigate(
                    WineLocationsFragmentDirections.actionGlobalWriteTastingNoteSearchLocationFragment(
                        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
                    )
                )
            }
        }

        // observeWineLocations runs while the view is at least STARTED; it is cancelled on stop
        // and started again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeWineLocations(this@WineLocationsFragment)
            }
        }
    }

    /**
     * Although it is written below onViewCreated, this property is initialized when the fragment
     * is constructed, so it already exists when onViewCreated registers it.
     */
    private val viewPagerChangedCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Ignores page changes while the flag is off, for example the page selection that
                // happens right after a new adapter is attached.
                if (isViewPagerCallbackEnabled) {
                    selectMarker(position)
                }
            }
        }

    /**
     * Looks up the marker by pager index, so page n selects wineLocationMarkers[n]; an index
     * outside the list does nothing. The old marker's icon is reset before the view model forgets
     * it, then the new one is styled, recorded and reclustered.
     */
    private fun selectMarker(position: Int) {
        viewModel.wineLocationMarkers.getOrNull(position)?.let {
            moveMapToLocation(
                location = Location("").apply {
                    latitude = it.location.lat.toDouble()
                    longitude = it.location.long.toDouble()
                }
            )
            viewModel.currentClickedWineLocationMarker.value?.let { marker ->
                changeClusterItemIcon(marker, false)
            }
            changeClusterItemIcon(it, true)
            // Set before cluster() so that items redrawn by re-clustering still show the selected
            // style.
            clusterRenderer?.selectedLocation = it.location
            viewModel.setCurrentClickedWineLocationMarker(it)
            clusterManager?.cluster()
        }
    }

    /**
     * Swaps the screen between LIST and MAP. Both branches set every view touched by the other, so
     * the result does not depend on which type was shown before.
     */
    fun setViewType(type: WineLocationsViewModel.WineLocationsViewType) {
        binding.apply {
            when (type) {
                WineLocationsViewModel.WineLocationsViewType.LIST -> {
                    mapFragment.invisible()
                    viewPager.hide()
                    locations.show()
                    appBar.setBackgroundColor(Color.WHITE)
                    filters.setBackgroundColor(Color.WHITE)
                    cityBackgroundView.setBackgroundColor(Color.WHITE)
                    filters.setPadding(16.dp, 8.dp, 16.dp, 8.dp)
                    // isViewPager is set on the shared adapter before it is attached, and the
                    // adapter is cleared from the view that is being hidden.
                    wineLocationsAdapter?.isViewPager = false
                    viewPager.adapter = null
                    locations.adapter = wineLocationsAdapter
                    // The first menu item names the view the toggle switches to, so LIST shows
                    // "map" and MAP shows "list".
                    toolbar.menu.getItem(0).title = getString(R.string.map)

                    // The empty state shows only when the payload is known to be empty; a null
                    // result counts as not empty.
                    if (viewModel.wineLocations.value?.data?.payload?.isEmpty() == true) {
                        noLocationsContainer.show()
                    } else {
                        noLocationsContainer.hide()
                    }
                }
                WineLocationsViewModel.WineLocationsViewType.MAP -> {
                    mapFragment.show()
                    viewPager.show()
                    locations.hide()
                    appBar.setBackgroundColor(Color.TRANSPARENT)
                    filters.setBackgroundColor(Color.TRANSPARENT)
                    cityBackgroundView.setBackgroundColor(Color.WHITE)
                    filters.setPadding(16.dp, 8.dp, 16.dp, 0)
                    wineLocationsAdapter?.isViewPager = true
                    // Cleared before the adapter is attached so that the pager's first page
                    // selection does not move the map.
                    isViewPagerCallbackEnabled = false
                    viewPager.adapter = wineLocationsAdapter

                    // The card pager is shown only while a marker is selected.
                    if (viewModel.currentClickedWineLocationMarker.value == null) {
                        viewPager.hide()
                    } else {
                        viewPager.show()
                    }

                    locations.adapter = null
                    toolbar.menu.getItem(0).title = getString(R.string.list)
                    noLocationsContainer.hide()

                    // Page callbacks stay off until the pager has settled on its new adapter
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(1000)
                        isViewPagerCallbackEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Rebuilds all markers from a new result list. Both lists are cleared before the map check, so
     * without a map no stale markers remain. An existing selection is matched by id to its new
     * marker object: if id 7 was selected and comes back at index 3, the new marker is recorded
     * and the pager moves to page 3.
     */
    fun addLocationMarkersToMap(locations: List<LocationNearYou>) {
        viewModel.wineLocationMarkers.clear()
        clusterManager?.clearItems()

        if (!::map.isInitialized) return

        locations.forEach {
            WineLocationMarker(it).also { marker ->
                clusterManager?.addItem(marker)
                viewModel.wineLocationMarkers.add(marker)

                viewModel.currentClickedWineLocationMarker.value?.let { current ->
                    if (it.id == current.location.id) {
                        viewModel.setCurrentClickedWineLocationMarker(marker)
                    }
                }
            }
        }

        // With no selection, the camera fits all markers. An empty list instead centers on the
        // chosen city, or else on the current location, at the default zoom.
        if (viewModel.currentClickedWineLocationMarker.value == null) {
            clusterRenderer?.selectedLocation = null

            moveMapToLocation(
                location = viewModel.selectedLocation?.let {
                    Location("").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                } ?: run {
                    // currentLocation may be null, in which case moveMapToLocation uses its fixed
                    // fallback position.
                    locationUtil.currentLocation
                },
                animatedPositionBounds = viewModel.wineLocationMarkers.map { it.position }
            )
        } else {
            clusterRenderer?.selectedLocation = viewModel.currentClickedWineLocationMarker.value?.location
            // indexOf relies on LocationNearYou equality; when the location is not in the new list
            // (-1), the pager shows page 0.
            val indexOfSelected = locations.indexOf(viewModel.currentClickedWineLocationMarker.value?.location)
            binding.viewPager.setCurrentItem(if (indexOfSelected == -1) 0 else indexOfSelected)
        }

        clusterManager?.cluster()

        // Re-enables page callbacks only after the programmatic setCurrentItem above has had time
        // to settle.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            isViewPagerCallbackEnabled = true
        }
    }

    fun showErrorMessageDialog(message: String) {
        findNavController().navigate(
            WineLocationsFragmentDirections.actionGlobalErrorMessageDialogFragment(message)
        )
    }

    /**
     * Registers the listener for the "chooseCity" result before navigating to the sheet. A missing
     * "lat" or "long" key reads as 0.0 through Bundle.getDouble.
     */
    private fun openChooseCityBottomSheet() {
        setFragmentResultListener("chooseCity") { _, bundle ->
            val lat = bundle.getDouble("lat")
            val lon = bundle.getDouble("long")
            val cityName = bundle.getString("name")

            // The city name is emitted again on each STARTED period of the current view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    emitCityName(cityName)
                }
            }
            // The selection is cleared before the new city is set, so addLocationMarkersToMap
            // finds no selection and fits the camera to the new results.
            viewModel.currentClickedWineLocationMarker.value?.let {
                changeClusterItemIcon(it, false)
            }
            isViewPagerCallbackEnabled = false
            viewModel.setCurrentClickedWineLocationMarker(null)
            viewModel.setCity(lat, lon)
        }
        findNavController().navigate(WineLocationsFragmentDirections.actionWineLocationsFragmentToChooseCityBottomSheet())
    }

    /**
     * The configuration uses the graph, so only its start destination is top level; the fallback
     * lambda returns false, so navigate-up failures are not handled.
     */
    private fun setupToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            null
        ) { false }

        binding.toolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
            title = getString(R.string.where_to_drink_good_wine)
            // setupWithNavController manages the navigation icon and title, so the custom arrow,
            // tint and title are applied after it; onDestinationChanged applies them again.
            navigationIcon = ResourcesCompat.getDrawable(
                this.resources,
                R.drawable.ic_toolbar_arrow_back, null
            )
            setNavigationIconTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_text_color
                )
            )
            // The toggle only changes the type in the view model; the layout swap itself comes
            // from setViewType.
            inflateMenu(R.menu.wine_locations_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.change_view -> {
                        viewModel.changeViewType()
                        true
                    }
                    else -> false
                }
            }

            // The controller is found from the toolbar view; the listener is added here and
            // removed through the fragment's controller in onDestroyView.
            val toolbarNavController = this.findNavController()
            toolbarNavController.addOnDestinationChangedListener(this@WineLocationsFragment)
        }
    }

    /**
     * A null location passes null latitude and longitude to fetchWineLocations.
     */
    private fun onLocation(location: Location?) {
        viewModel.fetchWineLocations(
            location?.latitude,
            location?.longitude
        )
    }

    /**
     * Non-empty bounds win and the location is ignored: the camera fits every point with 8dp
     * padding. Otherwise it centers on the location, or on the fixed fallback, at animatedZoom,
     * which defaults to 15.
     */
    private fun moveMapToLocation(
        location: Location?,
        animatedZoom: Float = 15f,
        animatedPositionBounds: List<LatLng> = emptyList()
    ) {
        if (animatedPositionBounds.isNotEmpty()) {
            val latLngBounds = LatLngBounds.Builder().apply {
                animatedPositionBounds.forEach {
                    include(it)
                }
            }.build()
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 8.dp)
            map.animateCamera(cameraUpdate)
        } else {
            // Fixed fallback position when no location is known
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
                if (location == null) {
                    LatLng(59.9139, 10.7522)
                } else {
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                },
                animatedZoom
            )
            map.animateCamera(cameraUpdate)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The listener can be called when there is no view, and binding needs one.
        if (view == null) return
        // NavigationUI resets the icon and title on each destination change, so the custom ones
        // are set again here.
        binding.toolbar.let {
            it.navigationIcon = ResourcesCompat.getDrawable(
                it.resources,
                R.drawable.ic_toolbar_arrow_back, null
            )
            it.setNavigationIconTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_text_color
                )
            )
            it.title = getString(R.string.where_to_drink_good_wine)
        }
    }

    /**
     * Same reset as after a city change: the selected icon is restored and callbacks are disabled
     * before the filter is applied.
     */
    override fun onFilterClick(filter: HorizontalFilter) {
        viewModel.currentClickedWineLocationMarker.value?.let {
            changeClusterItemIcon(it, false)
        }
        isViewPagerCallbackEnabled = false
        viewModel.setCurrentClickedWineLocationMarker(null)
        viewModel.onFilterClicked(filter)
    }

    /**
     * Must run after map is assigned. The old manager's items are cleared, and a new manager and
     * renderer are bound to the current map, which sends camera-idle and marker-click events to
     * the new manager.
     */
    private fun setupClusters() {
        clusterManager?.clearItems()
        clusterManager = ClusterManager(requireContext(), map)
        clusterRenderer = WineLocationClusterRenderer(requireContext(), map, clusterManager!!)

        clusterManager?.renderer = clusterRenderer
        clusterManager?.setOnClusterItemClickListener(this@WineLocationsFragment)
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
    }

    /**
     * First-map path: styles the map, sets up permission and location handling, then creates the
     * clusters.
     */
    override fun onMapReady(p0: GoogleMap) {
        map = p0

        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.style_json
            )
        )

        locationUtil.permissionSetup(
            requireActivity(),
            permissionLauncher
        ) {
            map.isMyLocationEnabled = true
            onLocation(it)
        }

        setupClusters()
    }

    /**
     * The tapped item's index in the payload becomes the pager page. When the pager is already on
     * that page, setting currentItem fires no page change, so selectMarker is called directly.
     * Returning true consumes the click so the map skips its default marker handling.
     */
    override fun onClusterItemClick(p0: WineLocationMarker?): Boolean {
        viewModel.wineLocations.value?.data?.payload.orEmpty()
            .indexOf(p0?.location)
            .let {
                if (it != -1) {
                    if (binding.viewPager.currentItem == it) {
                        selectMarker(it)
                    }
                    binding.viewPager.currentItem = it
                }
            }

        return true
    }

    /**
     * Category "store" opens the store profile; every other category opens the location profile.
     */
    override fun onWineLocationClick(location: LocationNearYou) {
        if (location.category == "store") {
            navigateToStoreProfile(location.id)
        } else {
            navigateToLocationProfile(location.id)
        }
    }

    private fun navigateToLocationProfile(id: Int) {
        findNavController().navigate(
            WineLocationsFragmentDirections.actionGlobalLocationProfileFragment(id)
        )
    }

    private fun navigateToStoreProfile(id: Int) {
        findNavController().navigate(
            WineLocationsFragmentDirections.actionGlobalStoreProfileFragment(id)
        )
    }

    /**
     * Page callbacks stay off after a pause until setViewType(MAP) or addLocationMarkersToMap
     * re-enables them.
     */
    override fun onPause() {
        isViewPagerCallbackEnabled = false
        super.onPause()
    }

    /**
     * With a map, map.clear removes every drawn marker and fresh clusters are built, then filled
     * from the view model's marker list. Without a map, items are added to the existing manager if
     * one exists.
     */
    override fun onResume() {
        clusterManager?.clearItems()
        if (::map.isInitialized) {
            map.clear()
            setupClusters()
            clusterRenderer?.selectedLocation = viewModel.currentClickedWineLocationMarker.value?.location
        }
        clusterManager?.addItems(viewModel.wineLocationMarkers)
        clusterManager?.cluster()
        super.onResume()
    }

    override fun onDestroyView() {
        // The listener is removed here so the controller does not call into this fragment after
        // its view is gone.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    /**
     * Redraws one item's icon in its selected or normal style. When the renderer has no marker for
     * the item, getMarker gives null and the icon change has no effect. The higher z-index keeps
     * the selected marker drawn above the others.
     */
    private fun changeClusterItemIcon(locationMarker: WineLocationMarker, isSelected: Boolean) {
        val marker = clusterRenderer?.getMarker(locationMarker)
        val iconGenerator = IconGenerator(requireContext())
        // A transparent background leaves only the card drawn by createMarkerView visible in the
        // bitmap.
        iconGenerator.setBackground(ColorDrawable(Color.TRANSPARENT))
        if (isSelected) {
            marker?.zIndex = 10f
        } else {
            marker?.zIndex = 1f
        }
        iconGenerator.setContentView(createMarkerView(locationMarker.location, isSelected, requireContext()))
        val icon = iconGenerator.makeIcon()
        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    override fun isBottomNavHidden() = false

    companion object {
        /**
         * Builds the marker view in one of three styles: a green store card with a wine count, a
         * blue card labelled "PDF" for places with a wine list URL, and a brown icon-only card
         * otherwise. When selected, the card turns white with a 1dp colored stroke and colored
         * content; when not selected, it is filled with the color and has white content.
         */
        fun createMarkerView(location: LocationNearYou, isSelected: Boolean, context: Context): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent because the view is only drawn into a bitmap by
            // IconGenerator.
            val itemView = inflater.inflate(R.layout.wine_location_cluster_icon, null, false)

            val icon = itemView.requireViewById<ImageView>(R.id.cluster_icon)
            val wineCounter = itemView.requireViewById<TextView>(R.id.cluster_wines_count)
            val container = itemView.requireViewById<MaterialCardView>(R.id.cluster_container)

            if (location.category == "store") {
                icon.setImageResource(R.drawable.ic_store2)
                if (isSelected) {
                    container.strokeWidth = 1.dp
                    val color = ContextCompat.getColor(context, R.color.green_600)
                    container.strokeColor = color
                    container.setCardBackgroundColor(Color.WHITE)
                    icon.imageTintList = ColorStateList.valueOf(color)
                    wineCounter.setTextColor(color)
                } else {
                    container.strokeWidth = 0
                    container.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green_600))
                    icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    wineCounter.setTextColor(Color.WHITE)
                }

                if (location.winesCount > 0) {
                    wineCounter.show()
                    // Counts below 1000 show as is, so 999 shows "999". For 1234, 1.234 goes
                    // through roundTo(1) and gets a "K" suffix.
                    wineCounter.text = if (location.winesCount < 1000) {
                        location.winesCount.toString()
                    } else {
                        "${(location.winesCount.toDouble() / 1000).roundTo(1)}K"
                    }
                } else {
                    wineCounter.hide()
                    // With no counter text the card keeps a minimum height of 36dp.
                    container.minimumHeight = 36.dp
                }
            } else {
                icon.setImageResource(R.drawable.ic_glasses)
                val blue = ContextCompat.getColor(context, R.color.blue_500)
                val brown = ContextCompat.getColor(context, R.color.primary_color)
                // A non-null wine list URL is shown as a "PDF" label instead of a count.
                if (location.wineListUrl != null) {
                    wineCounter.text = "PDF"
                    if (isSelected) {
                        container.strokeWidth = 1.dp
                        container.strokeColor = blue
                        container.setCardBackgroundColor(Color.WHITE)
                        icon.imageTintList = ColorStateList.valueOf(blue)
                        wineCounter.setTextColor(blue)
                    } else {
                        container.strokeWidth = 0
                        container.setCardBackgroundColor(blue)
                        icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        wineCounter.setTextColor(Color.WHITE)
                    }
                } else {
                    // Places without a wine list show no counter and use the same 36dp minimum
                    // height as stores without wines.
                    wineCounter.hide()
                    container.minimumHeight = 36.dp

                    if (isSelected) {
                        container.strokeWidth = 1.dp
                        container.strokeColor = brown
                        container.setCardBackgroundColor(Color.WHITE)
                        icon.imageTintList = ColorStateList.valueOf(brown)
                        wineCounter.setTextColor(brown)
                    } else {
                        container.strokeWidth = 0
                        container.setCardBackgroundColor(brown)
                        icon.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        wineCounter.setTextColor(Color.WHITE)
                    }
                }
            }

            return itemView
        }
    }
}
