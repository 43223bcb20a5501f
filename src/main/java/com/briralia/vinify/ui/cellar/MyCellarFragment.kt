/*
 * Runs the cellar screen: a list of wines and folders for the current cellar location, with filter
 * chips, featured tags, a summary panel, a search bar and a floating action menu. Most state sits
 * in the activity-scoped CellarViewModel, and the fragment forwards clicks from list rows,
 * adapters and WineCellarController to it. Screens opened from here report back through fragment
 * result listeners, each registered just before its navigate call, so the key must match the one
 * the opened screen sets. Selection mode, held in the view model, changes what back, item taps and
 * quantity buttons do. Each time the view reaches STARTED, launchCellarJobs runs next to a
 * collector of the selected filters.
 */
package com.briralia.vinify.ui.cellar

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.briralia.core.presentation.util.asText
import com.briralia.core.presentation.util.makeLinks
import com.briralia.vinify.R
import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.formatNumberWithAbbreviation
import com.briralia.vinify.databinding.FragmentMyCellarBinding
import com.briralia.vinify.databinding.MainActivityBinding
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.MainActivityViewModel
import com.briralia.vinify.ui.cellar.list_models.CellarEmptyViewModel
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import com.briralia.vinify.ui.cellar.list_models.FolderModel
import com.briralia.vinify.ui.cellar.list_models.ListCountItem
import com.briralia.vinify.ui.cellar.tags.FeaturedTagsAdapter
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.locationprofile.FiltersDropdownAdapter
import com.briralia.vinify.ui.locationprofile.SelectCategoryBottomSheet
import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setTintColor
import com.briralia.vinify.util.show
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.successsnackbar.SuccessSnackbar
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Serves as the listener for folder rows, wine rows, dropdown filters, count items, featured tags,
 * the empty view and selected-filter chips. The same instance goes four times to
 * WineCellarController and once to each adapter.
 */
@AndroidEntryPoint
class MyCellarFragment : Hilt_MyCellarFragment(R.layout.fragment_my_cellar),
	SelectedFilterAdapter.SelectedFiltersClickListener,
	FolderModel.FolderClickListener,
	CellarWineModel.CellarWineClickListener,
	FiltersDropdownAdapter.FilterClickListener,
	NavController.OnDestinationChangedListener,
	ListCountItem.ListCountItemClickListener,
	FeaturedTagsAdapter.CellarFeaturedTagsClickListener,
	CellarEmptyViewModel.CellarEmptyViewClickListener {

	/**
	 * Created only when null, so a fragment instance whose view is rebuilt keeps the same
	 * controller and its searchTerm.
	 */
	internal var wineCellarController: WineCellarController? = null

	/**
	 * Bound from the fragment's root view, so it can be used only between onViewCreated and
	 * onDestroyView.
	 */
	internal val binding by viewBinding(FragmentMyCellarBinding::bind)
	/**
	 * Activity-scoped, so the current location, parents, selection and filters outlive this
	 * fragment's view; onDestroyView resets only the filters.
	 */
	internal val viewModel: CellarViewModel by activityViewModels()
	internal val mainViewModel: MainActivityViewModel by activityViewModels()

	/**
	 * Assigned in onViewCreated. The toolbar back arrow, the parent name and location deletion all
	 * call handleOnBackPressed on it, so they follow the same selection-mode rule as the system
	 * back button.
	 */
	internal lateinit var onBackPressedCallback: OnBackPressedCallback

	/**
	 * Taken from MainActivity so the action menu can hide the bottom navigation and blur the
	 * activity's root layout.
	 */
	private lateinit var mainActivityBinding: MainActivityBinding

	/**
	 * The bottom navigation counts as hidden whenever selection mode is on.
	 */
	override fun isBottomNavHidden() = viewModel.isSelectionMode.value

	/**
	 * Set by onSaveClick and cleared three seconds after the quantity banner appears.
	 */
	private var quantityUpdateInfo: CellarWineModel.QuantityUpdateInfo? = null

	internal var tagsAdapter: FeaturedTagsAdapter? = null

	/**
	 * Becomes true only inside the blur callback of showFloatingButtonActions and false on every
	 * hide, so the FAB toggle reads the state of the menu as drawn.
	 */
	private var fabExtended = false

	/**
	 * Created once per fragment instance with an empty list and reused across view recreation,
	 * like tagsAdapter.
	 */
	internal var filtersAdapter: FiltersDropdownAdapter? = null

	/**
	 * The adapters and the controller must exist before they are attached to their lists. setupUi
	 * draws the header from the current location before the lifecycle jobs start.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mainActivityBinding = (requireActivity() as MainActivity).binding

		// Drops any pending quantity-update info left in the shared view model from an earlier
		// visit.
		viewModel.removeQuantityUpdateInfo()

		// A new adapter for each view, starting empty and filled only by the selectedFilters
		// collector at the end of this method.
		val selectedFilterAdapter = SelectedFilterAdapter(this, listOf())

		// Result of a screen that confirms deleting one wine; when the id is missing, 0 is passed
		// on.
		setFragmentResultListener("delete_wine") { _, bundle: Bundle ->
			viewModel.deleteWine(bundle.getInt("wineId", 0))
		}

		// The wine list id and cellar id are read from the view model at click time, not when the
		// listener is set.
		binding.wineListButton.setOnSafeClickListener {
			findNavController().navigate(
				MyCellarFragmentDirections.actionGlobalWineListBottomSheet(
					viewModel.wineListId.value,
					viewModel.wineListCellarId.value
				)
			)
		}
		binding.marketValueButton.setOnSafeClickListener {
			requireContext().openBrowser("https://blog.example/waitlist")
		}

		// The link text is the array's second entry, so R.array.learn_more needs at least two
		// entries or indexing throws.
		binding.learnMore.text = asText(resources.getStringArray(R.array.learn_more))
		binding.learnMore.makeLinks(
			Pair(
				resources.getStringArray(R.array.learn_more)[1],
				View.OnClickListener {
					requireContext().openBrowser("https://blog.example/desktop")
				}
			)
		)

		if (filtersAdapter == null) {
			filtersAdapter = FiltersDropdownAdapter(listOf(), this, true, false)
		}

		if (tagsAdapter == null) {
			tagsAdapter = FeaturedTagsAdapter(this)
		}

		// Tied to the view lifecycle, so it is removed when the view is destroyed; onDestroyView
		// also disables and removes it explicitly.
		onBackPressedCallback = requireActivity().onBackPressedDispatcher
			.addCallback(viewLifecycleOwner, true) {
				handleBackPressed()
			}

		// The fragment fills four listener roles of the controller.
		if (wineCellarController == null) {
			wineCellarController = WineCellarController(
				this,
				this,
				this,
				this
			)
		}

		// Reloads the cellar locations every time the view is created.
		viewModel.loadWineCellarLocations()

		// The menu always starts closed, and fabExtended is set to match the shrunk button.
		binding.extendedFab.shrink()
		fabExtended = false

		binding.extendedFab.setOnSafeClickListener {
			// Stops any running fling of the list before the menu hides or shows it.
			binding.wineCellarList.stopScroll()
			if (fabExtended) {
				hideFloatingButtonActions()
			} else {
				showFloatingButtonActions()
			}
		}
		// Tapping the blurred backdrop closes an open menu and does nothing when the menu is
		// closed.
		binding.imgViewBlur.setOnSafeClickListener {
			if (fabExtended) {
				hideFloatingButtonActions()
			}
		}

		wineCellarController?.let { controller ->
			binding.wineCellarList.setController(controller)

			// The list view is new with each view, so only one 6dp spacing decoration is attached
			// to it.
			binding.wineCellarList.addItemDecoration(LinearSpaceItemDecorator(6.dp, RecyclerView.VERTICAL))
		}

		binding.filtersList.adapter = filtersAdapter
		binding.filtersList.layoutManager =
			LinearLayoutManager(
				requireContext(),
				RecyclerView.HORIZONTAL,
				false
			)

		binding.selectedFilters.adapter = selectedFilterAdapter
		binding.selectedFilters.layoutManager =
			LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

		binding.cellarTags.adapter = tagsAdapter
		binding.cellarTags.layoutManager =
			LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

		// Adds 8dp between horizontal tag chips.
		binding.cellarTags.addItemDecoration(LinearSpaceItemDecorator(8.dp, RecyclerView.HORIZONTAL))

		// The refresh indicator is turned off as soon as the request is issued, not when the data
		// arrives.
		binding.swipeToRefresh.setOnRefreshListener {
			viewModel.refreshCellar()

			binding.swipeToRefresh.isRefreshing = false
		}

		// Submit is consumed with no action. Each keystroke updates both the controller's
		// searchTerm and the view model's query, so filtering follows typing, and null text
		// becomes an empty string.
		binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String?): Boolean {
				return true
			}

			override fun onQueryTextChange(newText: String?): Boolean {
				// Update the UI based on text change
				val text = newText ?: ""

				wineCellarController?.searchTerm = text
				viewModel.queryTextChanged(text)
				return true
			}
		})

		// The screen scrolls as one, its list showing every loaded row, so the next page is requested at the screen's
		// end, once the list holds 20 rows (a short first page asks for no more).
		view.findViewById<NestedScrollView>(R.id.cellar_scroll)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
			if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight && (binding.wineCellarList.adapter?.itemCount ?: 0) >= CellarViewModel.RESULTS_PER_PAGE) viewModel.loadNextPage()
		})
		// The back arrow and the parent name both go through the back callback, so in selection
		// mode they only leave selection mode.
		binding.imgBack.setOnSafeClickListener {
			onBackPressedCallback.handleOnBackPressed()
		}

		binding.parentName.setOnSafeClickListener {
			onBackPressedCallback.handleOnBackPressed()
		}

		binding.dots.setOnSafeClickListener {
			// At top level there is no current location, the dots are hidden and a click returns
			// early. Unlike onFolderOptionsClick, this passes shouldLeaveLocation true and the
			// location's own id as the one to refresh.
			val parent = viewModel.currentLocation ?: return@setOnSafeClickListener

			findNavController().navigate(
				MyCellarFragmentDirections
					.actionMyCellarFragmentToCellarLocationOptionsDialogFragment(
						wineCellarLocation = parent,
						shouldLeaveLocation = true,
						cellarLocationIdToRefresh = viewModel.currentLocation?.id ?: 0
					)
			)
		}

		binding.addWineToCellarFab.setOnSafeClickListener {
			onAddWineToCellarClick()
		}
		binding.createNewLocationFab.setOnSafeClickListener {
			onAddFolderClick()
		}

		binding.moveWinesContainer.setOnSafeClickListener {
			navigateToMoveWines()
		}

		binding.selectAllContainer.setOnSafeClickListener {
			viewModel.selectAllWines()
		}

		binding.invoiceScanFab.setOnSafeClickListener {
			findNavController().navigate(R.id.invoice_scan_nav_graph)
		}

		// Deleting needs at least one selected wine; with none, an error snackbar shows and no
		// dialog opens. Deletion happens only on the dialog's positive button.
		binding.deleteWinesContainer.setOnSafeClickListener {
			if (viewModel.selectedWines.value.isEmpty()) {
				showErrorSnackbar(
					getString(R.string.no_wines_to_delete)
				)
				return@setOnSafeClickListener
			}

			showChoiceDialog(
				positiveButtonText = getString(R.string.delete_label),
				title = getString(R.string.delete_wines),
				desc = getString(R.string.delete_wines_desc),
				onPositiveButtonClick = {
					viewModel.deleteSelectedWines()
				}
			)
		}

		// Shows a fixed notice dialog whose single button only dismisses it.
		binding.stockCountLabel.setOnSafeClickListener {
			val dialog: AlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
				.setTitle("Notice")
				.setMessage("We're currently upgrading the stock count on mobile. In the meantime, please use the upgraded version available on the web.")
				.setPositiveButton("Ok") { _, _ -> }
				.create()

			// The themed background is set on the dialog window before it is shown.
			dialog.window?.let {
				it.setBackgroundDrawableResource(R.drawable.dialog_background)
			}

			dialog.show()
		}

		setupUi()

		// repeatOnLifecycle cancels this block when the view drops below STARTED and runs it again
		// on return, so launchCellarJobs is called on every start. collect suspends for as long as
		// the block lives, so launchCellarJobs has to return rather than suspend, or the
		// selected-filter chips would never update.
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				launchCellarJobs(this@MyCellarFragment, selectedFilterAdapter)
				viewModel.selectedFilters.collect { selectedFilters ->
					selectedFilterAdapter.updateList(selectedFilters)
				}
			}
		}
	}

	private fun navigateToStockCount() {
		findNavController().navigate(MyCellarFragmentDirections.actionGlobalStockCountFragment())
	}

	/**
	 * Passes the id of the last catalogue wine added to the cellar, or -1 when there is none.
	 */
	private fun onAddWineToCellarClick() {
		val lastWineAddedToCellar = viewModel.findLastVinifyWineAddedToCellar()
		val lastWineId = lastWineAddedToCellar?.id
			?: -1

		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalAddWineToCellarFragment(
				lastWineId
			)
		)
	}

	/**
	 * In selection mode, back only leaves selection mode and stays on this screen. Otherwise the
	 * view model's onBack runs first, then this destination is popped.
	 */
	private fun handleBackPressed() {
		if (viewModel.isSelectionMode.value) {
			viewModel.setSelectionMode(false)

			return
		}
		viewModel.onBack()
		findNavController().popBackStack()
	}

	/**
	 * Categories go to a dedicated picker; every other filter type opens the general filter sheet,
	 * and its "selectedFilters" result is merged under the event's filter type. Any exception
	 * while opening the category picker is printed, and the method returns without navigating.
	 */
	internal fun navigateToFilterSelection(event: CellarViewModel.CellarEvents.NavigateToFilterSelection) {
		if (event.filterType == DropdownFilter.FilterType.CATEGORY) {
			try {
				val customFilters = event.customFilters as List<Filter.Category>

				openCategoriesFilterSelection(customFilters)
			} catch (e: Exception) {
				e.printStackTrace()
			}

			return
		}

		// Registering again under the same key replaces the earlier listener, so only the latest
		// event's filter type is applied.
		setFragmentResultListener("selectedFilters") { _, bundle: Bundle ->
			val selectedFilters = bundle["filters"] as List<Filter>

			viewModel.addNewFilters(selectedFilters, event.filterType)
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalFilterSelectionBottomSheet(
				event.customFilters.toTypedArray(),
				event.filterType,
				event.selectedFilterIds.toTypedArray()
			)
		)
	}

	/**
	 * The preselected ids come from the "mainCategoryId" filter: each entry's value is parsed to
	 * Int and non-numeric values are dropped, so "3", "x", "7" gives [3, 7]. A missing key or a
	 * non-list choice gives no preselection.
	 */
	private fun openCategoriesFilterSelection(
		categories: List<Filter.Category>
	) {
		// CONFIRM merges the chosen categories; a missing array becomes an empty list, and
		// addNewFilters is still called with it. CANCEL, or a bundle without an action, leaves the
		// filters unchanged.
		setFragmentResultListener("select_categories") { _, bundle: Bundle ->

			val action = bundle["action"] as? SelectCategoryBottomSheet.SelectCategoryAction
				?: return@setFragmentResultListener

			when (action) {
				SelectCategoryBottomSheet.SelectCategoryAction.CONFIRM -> {
					try {
						val selectedCategories =
							bundle["selectedCategories"] as? Array<Filter.Category>

						viewModel.addNewFilters(
							(selectedCategories ?: emptyArray()).asList(),
							DropdownFilter.FilterType.CATEGORY
						)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
				SelectCategoryBottomSheet.SelectCategoryAction.CANCEL -> Unit // Do nothing
			}
		}

		val selectedCategoryFilter = viewModel.filters.value["mainCategoryId"]
		val filterId = when (selectedCategoryFilter) {
			is FilterChoice.ListFilterChoice -> {
				selectedCategoryFilter.list.mapNotNull {
					val choice = it as SingleListFilterChoice

					choice.value.toIntOrNull()
				}
			}
			else -> emptyList()
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalSelectCategoryBottomSheetFragment(
				categories = categories.toTypedArray(),
				selectedCategoriesIds = filterId.toIntArray()
			)
		)
	}

	/**
	 * Needs at least one selected wine. The location picker returns a path, and its last element
	 * is where the wines go.
	 */
	private fun navigateToMoveWines() {
		if (viewModel.selectedWines.value.isEmpty()) {
			showErrorSnackbar(getString(R.string.no_wines_to_move))

			return
		}

		// A missing path in the result is ignored.
		setFragmentResultListener("selectLocation") { _, bundle: Bundle ->
			val path = bundle
				.getParcelableArrayList<WineCellarLocation>("locationPath")
				?.toList()

			if (path != null) {
				onLocationToMoveWinesSelected(locationPath = path)
			}
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalSelectCellarLocationFragment(
				showUncategorized = true
			)
		)
	}

	private fun showErrorSnackbar(message: String) {
		SuccessSnackbar.make(
			binding.root,
			message,
			iconResId = R.drawable.ic_close,
			iconColor = R.color.primary_color
		).show()
	}

	/**
	 * An empty path returns with no move. The selected wines are captured now, and the
	 * "move_wines" result ends selection mode and reloads the cellar.
	 */
	private fun onLocationToMoveWinesSelected(locationPath: List<WineCellarLocation>) {
		val toLocationId = locationPath.lastOrNull()?.id
			?: return

		val wines = viewModel.selectedWines.value

		setFragmentResultListener("move_wines") { _, _ ->
			viewModel.setSelectionMode(false)
			viewModel.refreshCellar()
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionMyCellarFragmentToMoveWinesBottomSheetFragment(
				wines.toTypedArray(),
				toLocationId
			)
		)
	}

	/**
	 * A change of zero shows only a generic "updated" snackbar, although the edit and undo labels
	 * have already been made visible. Any other change shows a sliding banner with a plural count;
	 * for -2, abs gives 2 and the removed_bottle plural is filled with 2.
	 */
	internal fun onWineQuantityChanged(
		addedCount: Int,
		wine: WineCellarWine,
		locationId: Int? = null
	) {
		binding.editDetails.show()
		binding.undoQuantityUpdateLabel.show()

		if (addedCount == 0) {
			SuccessSnackbar.make(binding.root, getString(R.string.wine_updated)).show()

			return
		}

		val isAdding = addedCount > 0

		setupQuantityUpdateMessageColors(isAdding)

		when {
			isAdding -> {
				binding.quantityUpdatedText.text =
					resources.getQuantityString(
						R.plurals.added_bottle,
						addedCount,
						addedCount
					)
			}
			else -> {
				val absCount = abs(addedCount)
				binding.quantityUpdatedText.text =
					resources.getQuantityString(
						R.plurals.removed_bottle,
						absCount,
						absCount
					)
			}
		}

		// Rebound on every change, so edit and undo always act on the latest change and its wine.
		binding.editDetails.setOnClickListener {
			onEditDetailsClick(wine, isAdding)
		}

		binding.undoQuantityUpdateLabel.setOnSafeClickListener {
			// Undo sends back the same signed count, wine and location that produced the banner.
			viewModel.undoQuantityChange(
				addedCount = addedCount,
				wine = wine,
				locationId = locationId
			)
		}

		showUpdatedQuantityMessage()
	}

	/**
	 * Both branches set the same icon, and only the tint tells adding from removing.
	 */
	private fun setupQuantityUpdateMessageColors(isAdding: Boolean) {
		if (isAdding) {
			binding.quantityUpdateImage.setImageDrawable(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.ic_add_wine_filled
				)
			)

			binding.quantityUpdateImage.setTintColor(R.color.open_color)
		} else {
			binding.quantityUpdateImage.setImageDrawable(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.ic_add_wine_filled
				)
			)

			binding.quantityUpdateImage.setTintColor(R.color.primary_color)
		}
	}

	/**
	 * Slides the banner in from the top, waits three seconds, then slides it out with the same
	 * Slide instance. Running in the view lifecycle scope means destroying the view cancels the
	 * wait and the hide.
	 */
	private fun showUpdatedQuantityMessage() =
		viewLifecycleOwner.lifecycleScope.launch {
			val slideOnTop = Slide(Gravity.TOP)
			slideOnTop.duration = 500
			slideOnTop.addTarget(binding.quantityUpdatedMessage)

			TransitionManager.beginDelayedTransition(
				binding.root,
				slideOnTop
			)

			binding.quantityUpdatedMessage.show()

			delay(3000)

			quantityUpdateInfo = null

			TransitionManager.beginDelayedTransition(
				binding.root,
				slideOnTop
			)

			binding.quantityUpdatedMessage.hide()
		}

	/**
	 * Sums are shortened by formatNumberWithAbbreviation. Without market-price permission the
	 * market value and its divider are hidden, not blanked.
	 */
	internal fun setupCellarSummary(
		cellarSummary: CellarSummary,
		hasMarketPricePermission: Boolean
	) {
		binding.purchaseValue.text = "kr ${
			cellarSummary.buyingPriceSum.formatNumberWithAbbreviation()
		}"
		binding.winesCount.text = cellarSummary.winesCount.toString()
		binding.bottlesCount.text = cellarSummary.bottlesCount.toString()

		if (hasMarketPricePermission) {
			binding.marketPriceContainer.show()
			binding.verticalDivider3.show()

			binding.marketValue.text = "kr ${
				cellarSummary.sellingPriceSum.formatNumberWithAbbreviation()
			}"
		} else {
			binding.marketPriceContainer.hide()
			binding.verticalDivider3.hide()
		}
	}

	/**
	 * At top level, the dots and back arrow are hidden and the home title and stock-count label
	 * are shown. Inside a location, the title is the location's name and the dots are hidden when
	 * its id is -1.
	 */
	private fun setupUi() {
		val parent = viewModel.currentLocation

		if (parent == null) {
			binding.dots.hide()
			binding.imgBack.hide()

			binding.title.text = "\uD83C\uDFE1 ${getString(R.string.my_cellar)}"
			binding.stockCountLabel.show()
		} else {
			if (parent == null) return

			binding.stockCountLabel.hide()

			if (parent.id == -1) binding.dots.hide()

			binding.title.text = parent.name

			// The parent label uses the second-to-last entry of parents, so [A, B, C] shows B.
			// With a single entry it shows the all-wines text, and with none the label is left as
			// it was.
			if (viewModel.parents.isNotEmpty()) {
				val lastParent = viewModel.parents
					.getOrNull(viewModel.parents.size - 2)
					?: run {
						binding.parentName.text = requireContext()
							.getString(R.string.all_wines)

						return
					}

				binding.parentName.text = lastParent.name
			}
		}
	}

	/**
	 * Hides the progress bar and lets the view model drop the location. When leaving is requested,
	 * this goes through the back callback, which in selection mode only ends selection mode.
	 */
	internal fun onLocationDeleted(parentLocationId: Int, shouldLeaveLocation: Boolean) {
		binding.progressBar.hide()
		viewModel.onCellarLocationDeleted(parentLocationId)

		if (shouldLeaveLocation) {
			onBackPressedCallback.handleOnBackPressed()
		}
	}

	override fun onFolderClick(wineCellarLocation: WineCellarLocation) {
		viewModel.onLocationClick(wineCellarLocation)
	}

	/**
	 * The id to refresh is parentId, else the parent object's id, else 0.
	 */
	override fun onFolderOptionsClick(wineCellarLocation: WineCellarLocation) {
		val parentId = wineCellarLocation.parentId
			?: wineCellarLocation.parent?.id
			?: 0
		findNavController().navigate(
			MyCellarFragmentDirections.actionMyCellarFragmentToCellarLocationOptionsDialogFragment(
				wineCellarLocation = wineCellarLocation,
				shouldLeaveLocation = false,
				cellarLocationIdToRefresh = parentId
			)
		)
	}

	internal fun showErrorMessageDialog(message: String) {
		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalErrorMessageDialogFragment(
				errorMessage = message
			)
		)
	}

	/**
	 * Runs in a coroutine because filters.first() suspends to read the current map. List choices
	 * are converted before they go to the sheet with FilterFor.CELLAR and the cellar id; the
	 * "winesFilters" result replaces the whole filter map.
	 */
	private fun openFilters() {
		viewLifecycleOwner.lifecycleScope.launch {
			setFragmentResultListener("winesFilters") { _, bundle: Bundle ->
				val filters = bundle["filters"] as Map<String, FilterChoice>

				viewModel.setFilters(filters)
			}

			val convertedFilters = viewModel.convertListChoicesIntoMutableListChoices(
				viewModel.filters.first()
			)

			findNavController().navigate(
				R.id.mainBottomSheetFragment,
				bundleOf(
					"selectedFilters" to convertedFilters,
					"filterFor" to FilterFor.CELLAR,
					"cellarId" to viewModel.cellarId
				)
			)
		}
	}

	/**
	 * The new location's parent is the current location, or -1 at top level. A result parent id of
	 * -1 is ignored, while a missing key reads as 0 and is passed on.
	 */
	private fun onAddFolderClick() {
		setFragmentResultListener("createCellarLocation") { _, bundle: Bundle ->
			val createdCellarLocationParentId: Int =
				bundle.getInt("createdCellarLocationParentId")

			if (createdCellarLocationParentId != -1) {
				viewModel.newCellarLocationCreated(createdCellarLocationParentId)
			}
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionMyCellarFragmentToCreateRenameCellarLocationFragment(
				createRenameAction = CreateRenameCellarLocationFragment.CreateRenameActions.CREATE,
				parentId = viewModel.currentLocation?.id ?: -1
			)
		)
	}

	/**
	 * Clears only the tapped chip.
	 */
	override fun onCloseButtonClick(
		chipItem: SelectedFilter,
		currentList: List<SelectedFilter>
	) {
		viewModel.clearSelectedFilter(chipItem)
	}

	override fun onClearAllFiltersClick() {
		viewModel.clearAllFilters()
	}

	/**
	 * Filters are reset whenever the view is destroyed, so coming back starts unfiltered while
	 * location and selection state remain. The destination listener added by setupToolbarWithNav
	 * is removed here.
	 */
	override fun onDestroyView() {
		super.onDestroyView()

		viewModel.resetFilters()

		onBackPressedCallback.isEnabled = false
		onBackPressedCallback.remove()
		findNavController().removeOnDestinationChangedListener(this)
	}

	/**
	 * Ignored in selection mode. When a wine's bottles are split, meaning unallocated bottles plus
	 * at least one location, or more than one location, the full editor opens preset to +1 or -1
	 * so a location can be chosen. Two unallocated bottles and one location opens the editor; no
	 * unallocated bottles and one location changes the stock directly.
	 */
	override fun onChangeQuantityClick(
		wine: WineCellarWine,
		isAdded: Boolean
	) {
		if (viewModel.isSelectionMode.value) {
			return
		}

		if (((wine.unallocatedCount ?: 0) > 0 && wine.locations.orEmpty().isNotEmpty())
			|| wine.locations.orEmpty().size > 1) {
			openUpdateQuantity(
				wine = wine,
				newBottlesCount = if (isAdded) 1 else -1
			)

			return
		}

		viewModel.onWineQuantityChange(wine, isAdded)
	}


	/**
	 * Updates at the first location's locationId, or null when the wine has no locations.
	 */
	override fun onSaveClick(
		quantityUpdateInfo: CellarWineModel.QuantityUpdateInfo,
		wine: WineCellarWine
	) {
		this.quantityUpdateInfo = quantityUpdateInfo

		val wineLocationId = wine.locations
			.orEmpty()
			.firstOrNull()
			?.locationId

		viewModel.updateQuantity(
			wine = wine,
			newQuantity = quantityUpdateInfo.newQuantity,
			locationId = wineLocationId
		)
	}

	/**
	 * Disables this fragment's back callback before the editor opens; onResume later adds a new
	 * enabled one. The preset is the difference, so going from 3 to 5 opens with +2.
	 */
	override fun onEditDetailsClick(
		quantityUpdateInfo: CellarWineModel.QuantityUpdateInfo,
		wine: WineCellarWine,
	) {
		onBackPressedCallback.isEnabled = false

		openUpdateQuantity(
			wine = wine,
			newBottlesCount = quantityUpdateInfo.newQuantity - quantityUpdateInfo.originalQuantity
		)
	}

	/**
	 * Called from the banner's edit label; the preset is only +1 or -1 by direction, not the
	 * banner's count.
	 */
	private fun onEditDetailsClick(
		wine: WineCellarWine,
		areWinesAdded: Boolean
	) {
		onBackPressedCallback.isEnabled = false

		openUpdateQuantity(
			wine = wine,
			newBottlesCount = if (areWinesAdded) 1 else -1
		)
	}

	/**
	 * Registers the quantity result listener before opening the editor with no catalogue wine and
	 * the given cellar wine.
	 */
	private fun openUpdateQuantity(
		wine: WineCellarWine,
		newBottlesCount: Int
	) {
		setResultListenersForQuantityUpdate()

		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
				wine = null,
				wineCellarWine = wine,
				newBottlesCount = newBottlesCount
			)
		)
	}

	/**
	 * A missing "addedCount" reads as 0, and a result without a wine is ignored. The location id
	 * comes from the first entry's location object, not from its locationId as in onSaveClick.
	 */
	private fun setResultListenersForQuantityUpdate() {
		setFragmentResultListener("update_cellar_wine") { _, updatedWineResult: Bundle ->
			val newBottlesCount = updatedWineResult.getInt("addedCount")

			val wineToUpdate =
				(updatedWineResult["wine"] as? WineCellarWine)
					?: return@setFragmentResultListener

			val locationId = wineToUpdate.locations
				.orEmpty()
				.firstOrNull()
				?.location?.id

			this.onWineQuantityChanged(
				addedCount = newBottlesCount,
				wine = wineToUpdate,
				locationId = locationId
			)
		}
	}

	/**
	 * In selection mode a tap only goes to onSelectWine and opens nothing. Otherwise, listeners
	 * for the profile's results are registered first, and the "update_cellar_wine" one replaces
	 * any listener set by openUpdateQuantity under that key.
	 */
	override fun onWineItemClick(wine: WineCellarWine) {
		if (viewModel.isSelectionMode.value) {
			viewModel.onSelectWine(wine)

			return
		}

		// Moving from the profile puts this wine into selection mode and then starts the move
		// flow, which needs a non-empty selection.
		setFragmentResultListener("move_wine") { _, _ ->
			viewModel.setSelectionMode(true, wine)
			navigateToMoveWines()
		}

		setFragmentResultListener("update_cellar_wine") { _, updatedWineResult: Bundle ->
			val updatedWine = updatedWineResult["wine"] as? WineCellarWine
				?: return@setFragmentResultListener

			viewModel.updateOneOwnWineInList(updatedWine)
		}

		setFragmentResultListener("update_cellar_wine_additional") { _, updatedWineResult: Bundle ->
			val updatedWine = updatedWineResult["wine"] as? WineCellarWine
				?: return@setFragmentResultListener

			viewModel.updateOneOwnWineInList(updatedWine)
		}

		// A catalogue wine opens its wine profile; a custom wine, which has none, its cellar profile.
		wine.wine?.let { wine ->
			findNavController().navigate(
				NavDeepLinkRequest.Builder.fromUri(
					Uri.parse("vinify-app://wine-profile?wineId=${wine.id}")
				).build()
			)
		} ?: viewLifecycleOwner.lifecycleScope.launch { navigateToCellarProfile(wine) }
	}

	/**
	 * A long press enters selection mode with this wine and does nothing when selection mode is
	 * already on.
	 */
	override fun onWineLongPress(wine: WineCellarWine) {
		if (viewModel.isSelectionMode.value) return

		viewModel.setSelectionMode(true, wine)
	}

	override fun onWineOptionsClick(wine: WineCellarWine) {
		if (viewModel.isSelectionMode.value) {
			return
		}

		navigateToWineOptions(wine)
	}

	/**
	 * Each result from the options dialog has its own action: move selects the wine and starts the
	 * move flow, select only selects it, and edit opens the editor with a zero preset.
	 */
	private fun navigateToWineOptions(wine: WineCellarWine) {
		setFragmentResultListener("move_wine") { _, _ ->
			viewModel.setSelectionMode(true, wine)
			navigateToMoveWines()
		}

		setFragmentResultListener("select_wine") { _, _ ->
			viewModel.setSelectionMode(true, wine)
		}

		setFragmentResultListener("edit_wine") { _, _ ->
			viewLifecycleOwner.lifecycleScope.launch {
				openUpdateQuantity(wine = wine, newBottlesCount = 0)
			}
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionMyCellarFragmentToCellarWineOptionsDialogFragment(
				wine = wine
			)
		)
	}

	override fun onAddWineNoteClick(wine: WineCellarWine) {
		navigateToAddNote(wine)
	}

	/**
	 * A result without a note is ignored; the note is stored by the wine's id.
	 */
	private fun navigateToAddNote(wine: WineCellarWine) {
		setFragmentResultListener("edit_cellar_wine_note") { _, bundle: Bundle ->
			val note = bundle.getString("note") ?: return@setFragmentResultListener

			viewModel.updateWineComment(wine.id, note)
		}

		findNavController().navigate(
			MyCellarFragmentDirections.actionGlobalEditCellarWineNoteBottomSheet(
				note = wine.comment
			)
		)
	}

	/**
	 * Navigates to a fresh instance of this screen through its own self action.
	 */
	internal fun navigateToMyCellar() {
		findNavController().navigate(
			MyCellarFragmentDirections.actionMyCellarFragmentSelf()
		)
	}

	/**
	 * Each resume adds a new enabled back callback tied to the view lifecycle, and the dispatcher
	 * gives back presses to the most recently added enabled one. The selection bar and bottom
	 * navigation are synced to selection mode, and the action menu is closed.
	 */
	override fun onResume() {
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
			handleBackPressed()
		}

		when {
			viewModel.isSelectionMode.value -> {
				binding.wineSelectionItemsContainer.show()

				mainViewModel.changeBottomNavigationVisibility(false)
			}
			else -> {
				binding.wineSelectionItemsContainer.hide()

				mainViewModel.changeBottomNavigationVisibility(true)
			}
		}

		hideFloatingButtonActions()

		super.onResume()
	}

	override fun onFilterClick(dropdownFilter: DropdownFilter) {
		viewModel.onDropDownFilterClick(dropdownFilter)
	}

	override fun onFiltersButtonClick() {
		openFilters()
	}

	/**
	 * Navigate-up falls back to doing nothing, and the toolbar's navigation icon is cleared
	 * because the fragment uses its own imgBack. The destination listener is removed before it is
	 * added, so it is never registered twice.
	 */
	internal fun setupToolbarWithNav(isSelectionMode: Boolean) {
		val navController = findNavController()

		val appBarConfiguration = AppBarConfiguration
			.Builder(navController.graph)
			.setOpenableLayout(null)
			.setFallbackOnNavigateUpListener { false }
			.build()

		// set-up the NavController with Toolbar
		binding.toolbar.setupWithNavController(
			navController = navController,
			configuration = appBarConfiguration
		)

		val location = viewModel.currentLocation
		setupToolbarTitle(
			isSelectionMode,
			viewModel.selectedWines.value.size
		)

		// The back arrow shows in selection mode or inside a location, and is hidden only at top
		// level outside selection mode.
		if (isSelectionMode) {
			binding.imgBack.show()
		} else if (location == null) {
			binding.imgBack.hide()
		} else {
			binding.imgBack.show()
		}

		binding.toolbar.navigationIcon = null

		navController.removeOnDestinationChangedListener(this)
		navController.addOnDestinationChangedListener(this)
	}

	/**
	 * In selection mode the label reads count, the selected_in text, and the location name or
	 * my_cellar, for example "3 … Reds". Otherwise it is the second-to-last parent's name or
	 * my_cellar, and it is blank at top level.
	 */
	internal fun setupToolbarTitle(isSelectionMode: Boolean, selectedWinesCount: Int) {
		binding.parentName.text = when {
			isSelectionMode -> {
				val location = viewModel.currentLocation

				val locationName = location?.name ?: getString(R.string.my_cellar)

				"$selectedWinesCount ${getString(R.string.selected_in)} $locationName"
			}
			else -> {
				val lastParent = viewModel.parents
					.getOrNull(viewModel.parents.size - 2)

				var parentText = lastParent?.name ?: getString(R.string.my_cellar)

				if (viewModel.currentLocation == null) {
					parentText = ""
				}

				parentText
			}
		}
	}

	/**
	 * Clears the title and icon that the toolbar setup would set. It returns when the view is
	 * gone, since binding needs a view.
	 */
	override fun onDestinationChanged(
		controller: NavController,
		destination: NavDestination,
		arguments: Bundle?
	) {
		if (view == null) return

		binding.toolbar.title = null

		binding.toolbar.navigationIcon = null
	}

	/**
	 * Toggles selection mode without passing a wine.
	 */
	override fun onSelectWinesClick() {
		viewModel.setSelectionMode(!viewModel.isSelectionMode.value)
	}

	/**
	 * The region id goes in as a string under "regionId", and its name labels the chip.
	 */
	override fun onCellarRegionTagClick(cellarRegionTag: CellarFeaturedTags.RegionTag) {
		viewModel.addFilterToFilterChoiceList(
			key = "regionId",
			value = cellarRegionTag.region.id.toString(),
			name = cellarRegionTag.region.name
		)
	}

	/**
	 * The manufacturer name is both the filter value and the chip label.
	 */
	override fun onCellarManufacturerTagClick(cellarManufacturerTag: CellarFeaturedTags.ManufacturerTag) {
		viewModel.addFilterToFilterChoiceList(
			key = "manufacturerName",
			value = cellarManufacturerTag.manufacturerName,
			name = cellarManufacturerTag.manufacturerName
		)
	}

	override fun onQuantityChanged(wine: WineCellarWine, quantity: Int) {
		viewModel.wineQuantityChanged(wine, quantity)
	}

	/**
	 * The FAB is restyled at once, but everything else waits for the asynchronous blur of the
	 * activity root. The open margins stack in 81dp steps (80, 161, 242, 323dp), which is 55dp
	 * above the closed ones.
	 */
	private fun showFloatingButtonActions() {
		changeExtendedFloatingActionButton(isExtended = true)

		Blurry.with(requireContext())
			.color(R.color.black)
			.capture(mainActivityBinding.rootLayout)
			.getAsync { bitmap: Bitmap? ->
				mainActivityBinding.bottomNavigationView.hide()
				mainActivityBinding.divider.hide()

				binding.wineCellarList.hide()

				binding.imgViewBlur.show()
				binding.toolbar.hide()

				binding.extendedFab.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					setMargins(0, 0, 16.dp, 80.dp)
				}

				binding.invoiceScanContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					setMargins(0, 0, 16.dp, 161.dp)
				}

				binding.addWineToCellarContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					setMargins(0, 0, 16.dp, 242.dp)
				}

				binding.createNewLocationContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					setMargins(0, 0, 16.dp, 323.dp)
				}

				binding.imgViewBlur.setImageBitmap(bitmap)

				changeCreateCellarLocationButtonVisibility()

				binding.addWineToCellarFab.show()
				binding.addWineToCellarLabel.show()

				binding.invoiceScanFab.show()
				binding.invoiceScanText.show()

				binding.extendedFab.extend()
				fabExtended = true
			}
	}

	/**
	 * The create-location button is shown when parents has fewer than 3 entries and the current
	 * location is absent or its id is not -1. Two parents inside location 5 shows it; three
	 * parents hides it.
	 */
	private fun changeCreateCellarLocationButtonVisibility() {
		val location = viewModel.currentLocation
		val locationId = location?.id

		val showButton =
			viewModel.parents.size < 3 && (locationId == null || locationId != -1)

		when {
			showButton -> {
				binding.createNewLocationFab.show()
				binding.createNewLocationLabel.show()
			}
			else -> {
				binding.createNewLocationFab.hide()
				binding.createNewLocationLabel.hide()
			}
		}
	}

	/**
	 * Restores the closed layout synchronously, with margins 25, 106, 187 and 268dp, and hides
	 * every action button and label.
	 */
	private fun hideFloatingButtonActions() {
		changeExtendedFloatingActionButton(isExtended = false)

		mainActivityBinding.bottomNavigationView.show()
		mainActivityBinding.divider.show()

		binding.wineCellarList.show()

		binding.imgViewBlur.hide()
		binding.toolbar.show()

		binding.extendedFab.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			setMargins(0, 0, 16.dp, 25.dp)
		}

		binding.invoiceScanContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			setMargins(0, 0, 16.dp, 106.dp)
		}

		binding.addWineToCellarContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			setMargins(0, 0, 16.dp, 187.dp)
		}

		binding.createNewLocationContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
			setMargins(0, 0, 16.dp, 268.dp)
		}

		binding.createNewLocationFab.hide()
		binding.addWineToCellarFab.hide()

		binding.invoiceScanFab.hide()

		binding.createNewLocationLabel.hide()
		binding.addWineToCellarLabel.hide()

		binding.invoiceScanText.hide()

		binding.extendedFab.shrink()
		fabExtended = false
	}

	/**
	 * Open means a white background with the remove icon in the primary colour; closed reverses
	 * the colours and shows the plus icon.
	 */
	private fun changeExtendedFloatingActionButton(isExtended: Boolean) {
		binding.extendedFab.apply {
			if (isExtended) {
				backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.white)
				icon = ContextCompat.getDrawable(
					requireContext(),
					R.drawable.ic_chip_remove
				)
				iconTint = ContextCompat.getColorStateList(requireContext(), R.color.primary_color)
			} else {
				backgroundTintList = ContextCompat
					.getColorStateList(
						requireContext(),
						R.color.primary_color
					)

				icon = ContextCompat.getDrawable(
					requireContext(),
					R.drawable.ic_plus
				)

				iconTint = ContextCompat
					.getColorStateList(requireContext(), R.color.white)
			}
		}
	}

	override fun onLeaveReviewClick(wine: Wine) {
		navigateToLeaveReview(wine)
	}

	/**
	 * The name is encoded into the deep-link query.
	 */
	private fun navigateToLeaveReview(wine: Wine) {
		// The profile id and vintage are inserted without encoding.
		findNavController().navigate(
			NavDeepLinkRequest.Builder.fromUri(
				Uri.parse("vinify-app://taste?wineMainProfileId=${wine.mainProfileId}&vintage=${wine.vintage.vintage}&wineName=${Uri.encode(wine.name)}")
			).build()
		)
	}
}
