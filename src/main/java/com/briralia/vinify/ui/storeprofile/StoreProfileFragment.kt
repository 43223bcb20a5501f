/*
 * Shows one store, chosen by the storeId argument, with its details, a favourite toggle and the
 * wines it stocks in a paged list. onViewCreated sets up the three lists and the price slider,
 * then seeds the view model's sort options once. It next fetches the store near the device's
 * current location and starts collectors that run only while the view is started. Actions on
 * wines, categories, filter chips, sort and favourite go to StoreProfileViewModel, and sort and
 * filter picks come back from their sheets as fragment results. Other screens are reached by
 * navigation actions or deep-link URIs.
 */
package com.briralia.vinify.ui.storeprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.FragmentStoreProfileBinding
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.ui.search.searchwineadapters.SearchWinePagingAdapter
import com.briralia.vinify.ui.sortwine.SortingParameters
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.openStoreGoogleDirection
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A store's profile: its details, favourite toggle, and the wines it stocks, filtered by category,
 * price and the filter sheet, sorted, and bookmarkable.
 */
@AndroidEntryPoint
class StoreProfileFragment : Hilt_StoreProfileFragment(R.layout.fragment_store_profile),
    SearchWinePagingAdapter.WineItemClickListener,
    SearchWinePagingAdapter.HeaderClickListener,
    CategoriesWithFiltersButtonAdapter.CategoriesWithFilterButtonClickListener,
    SelectedFilterAdapter.SelectedFiltersClickListener {

    /**
     * Read at fetch time and again when directions are requested, so each use sees the latest
     * known location.
     */
    @Inject
    lateinit var locationUtil: LocationUtil

    internal val binding by viewBinding(StoreProfileBindingFunction)
    /**
     * Scoped to this fragment, so it outlives view recreation, which the once-only sort setup
     * below relies on.
     */
    internal val viewModel: StoreProfileViewModel by viewModels()
    private val args: StoreProfileFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header row holds the sort and list type controls; its sort click arrives in
        // onSortClick.
        val winesAdapter = SearchWinePagingAdapter(this, includeSortAndListViewTypeHeader = true, headerClickListener = this)
        // Starts empty; the collectors started below fill this adapter and the chip adapter.
        val categoriesAdapter = CategoriesWithFiltersButtonAdapter(emptyList(), this)
        val selectedFilterAdapter = SelectedFilterAdapter(this, emptyList())
        with(binding) {
            storeWinesList.adapter = winesAdapter
            storeWinesList.layoutManager = LinearLayoutManager(requireContext())
            categoriesList.adapter = categoriesAdapter
            categoriesList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            selectedFiltersList.adapter = selectedFilterAdapter
            selectedFiltersList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            backButton.setOnSafeClickListener { findNavController().popBackStack() }
            // Expects a two-thumb range: destructuring takes the first two values and truncates
            // them, so [10.0, 249.9] shows 10 and 249, and the pair is sent on every move.
            priceSlider.addOnChangeListener { slider, _, _ ->
                val (min, max) = slider.values.map { it.toInt() }
                priceFromFilter.text = min.toString()
                priceToFilter.text = max.toString()
                viewModel.priceChanged(min, max)
            }
        }

        // Runs once per view model, so an earlier sort pick survives view recreation. Titles pair
        // with SORT_COLUMNS by index, so the array needs at least four entries; entry 2 becomes
        // "price" ascending.
        if (viewModel.sortingParameters.isEmpty()) {
            val titles = resources.getStringArray(R.array.store_wines_sort_items)
            viewModel.setSortingOptions(SORT_COLUMNS.mapIndexed { i, (column, direction) ->
                SortingParameters(titles[i], column, direction)
            })
        }
        // With no known location, null goes to fetchStore instead of a LatLng.
        val location = locationUtil.currentLocation
        viewModel.fetchStore(args.storeId, location?.let { LatLng(it.latitude, it.longitude) })

        // Collection starts when the view reaches STARTED and is cancelled on stop, then restarted
        // on the next start, so a stopped view does not collect.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCategoryAndFilterListeners(this@StoreProfileFragment)
                launchSortCollector(this@StoreProfileFragment, winesAdapter)
                // Each collector runs in its own child coroutine, so they run side by side and
                // stop together.
                launch { observeStore() }
                launch { observeStoreProfileEvents(winesAdapter) }
                launch { observeWinesWithCount(winesAdapter) }
                launch { collectLoadStates(winesAdapter, this@StoreProfileFragment) }
                launch { collectCategories(categoriesAdapter) }
                launch { collectSelectedFilters(selectedFilterAdapter) }
            }
        }
    }

    internal fun setStore(store: Store) = with(binding) {
        storeName.text = store.name
        storeProfileTitle.text = store.name
        // Null parts are skipped: street "S", no postal code and city "C" give "S, C".
        storeAddress.text = listOfNotNull(store.street, store.postalCode, store.city).joinToString(", ")
        storeDistance.text = getString(R.string.distance_km, store.distance)
        // Hours show only when both times are known; otherwise the field is emptied.
        storeWorkingTime.text = if (store.openingTime != null && store.closingTime != null) "${store.openingTime} - ${store.closingTime}" else ""
        isStoreOpened.text = getString(if (store.isOpen) R.string.store_open else R.string.store_closed)
        winesInStock.text = (store.winesCount ?: store.stock).toString()
        Glide.with(this@StoreProfileFragment).load(store.imageUrl).centerCrop().into(storeProfileImage)
        imgFavorite.setColorFilter(
            ContextCompat.getColor(requireContext(), if (store.isFavorite) R.color.red_500 else R.color.navy_300)
        )
        // This listener is set again on each setStore call and sends the opposite of this store's
        // isFavorite, so it always follows the latest store shown.
        favorite.setOnSafeClickListener { viewModel.onFavoriteCheckboxClick(!store.isFavorite, store.id) }
        // The location is read when the button is pressed, not when the store was set.
        storeDirectionsButton.setOnSafeClickListener { openStoreGoogleDirection(store, locationUtil.currentLocation) }
    }

    internal fun showErrorMessageDialog(message: String?) {
        // A null message still opens the dialog, with the text "Unknown error".
        findNavController().navigate(
            StoreProfileFragmentDirections.actionGlobalErrorMessageDialogFragment(message ?: "Unknown error")
        )
    }

    /** Makes room in the collapsing header for the selected-filters row when there is one. */
    internal fun updateToolbarHeight(toolbarHeight: Int, appBarHeight: Int) {
        // Assigning layoutParams back, rather than only changing them, makes the view lay out
        // again with the new height.
        binding.storeProfileToolbar.layoutParams = binding.storeProfileToolbar.layoutParams.apply { height = toolbarHeight }
        binding.storeProfileAppbar.layoutParams = binding.storeProfileAppbar.layoutParams.apply { height = appBarHeight }
    }

    override fun onWineItemClick(wineItem: Wine) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wineItem.id}")).build()
        )
    }

    override fun onAddToCellarClick(wine: Wine) {
        findNavController().navigate(StoreProfileFragmentDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine = wine))
    }

    /**
     * Only the wine name is URI-encoded, since it can hold spaces or characters such as &; the
     * main profile id and vintage go in unchanged.
     */
    override fun onTasteClick(wine: Wine) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(
                Uri.parse("vinify-app://taste?wineMainProfileId=${wine.mainProfileId}&vintage=${wine.vintage.vintage}&wineName=${Uri.encode(wine.name)}")
            ).build()
        )
    }

    override fun onBookmarkCheckBoxClick(position: Int, isChecked: Boolean, wineId: Int) {
        viewModel.onBookmarkWineClick(position, isChecked, wineId)
    }

    override fun onSortClick() {
        // Registered before navigating so the sheet's result is caught; each click replaces the
        // earlier listener under the same key.
        setFragmentResultListener("sortWineDialogResult") { _, bundle -> viewModel.changeSort(bundle.getInt("buttonId")) }
        // indexOf gives -1 when the current sort is not among the options, and that is raised to
        // 0, the first option.
        val selected = viewModel.sortingParameters.indexOf(viewModel.currentSort.value).coerceAtLeast(0)
        findNavController().navigate(
            StoreProfileFragmentDirections.actionGlobalSortWineDialogFragment(R.array.store_wines_sort_items, selected)
        )
    }

    override fun onCategoryClick(category: Filter.Category, position: Int) {
        viewModel.categoryClick(category)
    }

    override fun onFiltersButtonClick() {
        // A missing "filters" entry, or one that is not a Map, is ignored; the cast does not check
        // the key and value types.
        setFragmentResultListener("winesFilters") { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            (bundle.getSerializable("filters") as? Map<String, FilterChoice>)?.let { viewModel.setFilters(it) }
        }
        // The current filters are sent in a mutable form, and FilterFor.STORE_PROFILE tells the
        // filter sheet which screen opened it.
        findNavController().navigate(
            R.id.mainBottomSheetFragment,
            bundleOf(
                "selectedFilters" to viewModel.convertListChoicesIntoMutableListChoices(viewModel.filters.value),
                "filterFor" to FilterFor.STORE_PROFILE
            )
        )
    }

    override fun onCloseButtonClick(chipItem: SelectedFilter, currentList: List<SelectedFilter>) {
        // Only the tapped chip is used; currentList is ignored.
        viewModel.clearSelectedFilter(chipItem)
    }

    override fun onClearAllFiltersClick() {
        viewModel.clearAllFilters()
    }

    /**
     * True keeps the bottom navigation hidden on this screen.
     */
    override fun isBottomNavHidden() = true

    private companion object {
        /** Column and direction of each entry of R.array.store_wines_sort_items, in order. */
        val SORT_COLUMNS = listOf("name" to "ASC", "points" to "DESC", "price" to "ASC", "price" to "DESC")
    }
}
