/*
 * Drives the form that adds a wine to the cellar or updates its bottle count, for a catalogue wine
 * or a custom one. onViewCreated builds the year lists, wires the click listeners, fills fields
 * from the navigation arguments and starts collecting view model state. Picker changes, sub-screen
 * results and form values go to the nav-graph-scoped CreateCellarWineViewModel, which the shared
 * subscribeUiScope reads back through onWineChanged, showCellarLocations, setupUiForCellarAction
 * and onMainCategoriesResponse. Photos are written to a temp file whose path and content Uri live
 * in the view model between the launchers. The year lists must be filled before the pickers that
 * read them are set up.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.databinding.FragmentCreateCellarWineBinding
import com.briralia.vinify.ui.cellar.CellarViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.collapseView
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.expandView
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateCellarWineFragment : Hilt_CreateCellarWineFragment(R.layout.fragment_create_cellar_wine),
    ChangeCellarLocationAdapter.ChangeCellarLocationClickListener {

    /**
     * Bound to the fragment's view; only valid between view creation and destruction, so it is
     * read only from view callbacks and view-lifecycle coroutines.
     */
    internal val binding: FragmentCreateCellarWineBinding by viewBinding(FragmentCreateCellarWineBinding::bind)

    /**
     * Scoped to create_cellar_wine_nav_graph, so this fragment and the origin, grape and location
     * sub-screens it opens share one instance; the two below are activity-scoped and outlive the
     * graph.
     */
    internal val viewModel: CreateCellarWineViewModel by hiltNavGraphViewModels(R.id.create_cellar_wine_nav_graph)
    internal val cellarViewModel: CellarViewModel by activityViewModels()
    internal val createCellarWineMainViewModel: CreateCellarWineMainViewModel by activityViewModels()

    private val args: CreateCellarWineFragmentArgs by navArgs()

    /**
     * Picker entries: index 0 is the non-vintage label, then years from the current one down;
     * filled by fillVintagesArray before setVintagesPicker reads it, or access throws.
     */
    private lateinit var vintages: List<String>
    /**
     * Set only when a categories response succeeds; the category click handler reads index 0, so
     * it relies on that having happened.
     */
    private lateinit var categories: List<Filter.Category>
    /**
     * Years from 200 after the current year down to 100 before it, 301 entries, so index 200 is
     * the current year and a higher index is an earlier year.
     */
    lateinit var drinkingWindows: List<String>

    lateinit var locationsAdapter: ChangeCellarLocationAdapter
    /**
     * Volumes in liters, shown with the liters label; matched by exact string, so an initial
     * volume is found only when Double.toString gives one of these, e.g. 1.5 matches "1.5" but 1.0
     * gives "1.0" and is not found.
     */
    private val bottleSizes = listOf(
        "0.375",
        "0.5",
        "0.75",
        "1.5",
        "2.0",
        "2.25",
        "3.0",
        "4.5",
        "6.0",
        "9.0",
        "12.0",
        "15.0",
        "18.0"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built with the bottle count from the arguments; setHasStableIds must run before the
        // adapter is attached, since RecyclerView rejects the change once observers are
        // registered.
        locationsAdapter = ChangeCellarLocationAdapter(this, newCount = args.newBottlesCount)
        binding.locationsList.apply {
            locationsAdapter.setHasStableIds(true)
            adapter = locationsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Both lists are lateinit and read by the picker setup in fillInitialData, so they must be
        // filled first.
        fillVintagesArray()
        fillDrinkingWindowsArray()

        addClickListeners()
        fillInitialData()
        subscribeUi()
    }

    /**
     * Each field takes the first non-null value in the order catalogue wine, existing cellar wine,
     * then create request; notes, prices and purchase origin have no catalogue source.
     */
    private fun fillInitialData() {
        val wine = args.wine
        val wineCellarWine = args.wineCellarWine
        val createWineRequest = args.createWineRequest

        setVintagesPicker(wine?.vintage?.vintage ?: wineCellarWine?.vintageNo ?: createWineRequest?.vintage)
        // The catalogue volume is a string parsed to Double; when every source is null or
        // unparseable, 0.75 is used, which is the picker's default entry.
        setBottleSizesPicker(wine?.volumes?.firstOrNull()?.volume?.toDoubleOrNull() ?: wineCellarWine?.volume ?: createWineRequest?.volume ?: 0.75)
        setDrinkingWindowPickers()

        binding.wineName.setText(wine?.name ?: wineCellarWine?.wineName ?: createWineRequest?.wineName)
        binding.note.setText(wineCellarWine?.comment ?: createWineRequest?.comment)

        binding.producer.setText(wine?.manufacturer?.name ?: wineCellarWine?.manufacturerName ?: createWineRequest?.manufacturer)
        binding.sellingPrice.setText((wineCellarWine?.sellingPrice ?: createWineRequest?.sellingPrice)?.toString())
        binding.pricePerGlass.setText((wineCellarWine?.sellingPricePerGlass ?: createWineRequest?.sellingPricePerGlass)?.toString())
        binding.buyingPriceWithoutVat.setText((wineCellarWine?.purchasePriceWovat ?: createWineRequest?.purchasePriceWovat)?.toString())
        binding.buyingPriceWithVat.setText((wineCellarWine?.purchasePriceWvat ?: createWineRequest?.purchasePriceWvat)?.toString())
        binding.purchaseOrigin.setText(wineCellarWine?.buyingPlace ?: createWineRequest?.buyingPlace)
    }

    /**
     * repeatOnLifecycle runs subscribeUiScope each time the view reaches STARTED and cancels it
     * when the view drops below, so collection restarts after every stop and start.
     */
    private fun subscribeUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscribeUiScope(this@CreateCellarWineFragment)
            }
        }
    }

    /**
     * Slides the banner in from the bottom over 500 ms, leaves it for 3 s, then slides it out;
     * since the coroutine is tied to the view lifecycle, leaving the view cancels the delay and
     * the hide step never runs.
     */
    internal fun showWineMultipleLocationsMessage() = viewLifecycleOwner.lifecycleScope.launch {
        val sliding = Slide(Gravity.BOTTOM)
        sliding.duration = 500
        sliding.addTarget(binding.multipleLocationsMessage)

        TransitionManager.beginDelayedTransition(binding.root, sliding)
        binding.multipleLocationsMessage.show()

        delay(3000)

        TransitionManager.beginDelayedTransition(binding.root, sliding)
        binding.multipleLocationsMessage.hide()
    }

    /**
     * Same slide-in, 3 s wait, slide-out sequence as the multiple-locations banner, applied to the
     * quantity error container.
     */
    internal fun showNoQuantityUpdateMessage() = viewLifecycleOwner.lifecycleScope.launch {
        val sliding = Slide(Gravity.BOTTOM)
        sliding.duration = 500
        sliding.addTarget(binding.quantityUpdateErrorContainer)

        TransitionManager.beginDelayedTransition(binding.root, sliding)
        binding.quantityUpdateErrorContainer.show()

        delay(3000)

        TransitionManager.beginDelayedTransition(binding.root, sliding)
        binding.quantityUpdateErrorContainer.hide()
    }

    /**
     * The four actions collapse onto two layouts, create or quantity update, each with a flag
     * telling whether catalogue fields are editable.
     */
    internal fun setupUiForCellarAction(cellarWineAction: CreateCellarWineViewModel.CellarWineActions) {
        when (cellarWineAction) {
            CreateCellarWineViewModel.CellarWineActions.CREATE_VINIFY_WINE -> setupUiForCreatingWine(
                false
            )
            CreateCellarWineViewModel.CellarWineActions.CREATE_CUSTOM_WINE -> setupUiForCreatingWine(
                true
            )
            CreateCellarWineViewModel.CellarWineActions.UPDATE_QUANTITY_VINIFY_WINE -> setupUiForQuantityUpdate(
                false
            )
            CreateCellarWineViewModel.CellarWineActions.UPDATE_QUANTITY_CUSTOM_WINE -> setupUiForQuantityUpdate(
                true
            )
        }
    }

    /**
     * The current cellar location may be appended; when the list grew, the last entry is that
     * appended one and is registered with the view model so later selection and counts can refer
     * to it.
     */
    internal fun showCellarLocations(locations: List<CellarLocation>) {
        val newLocations = getLocationsAndAddCurrentLocationIfNeeded(locations).toMutableList()
        locationsAdapter.submitList(newLocations)

        if (newLocations.size > locations.size)
            newLocations.lastOrNull()?.let {
                viewModel.addLocationIfNeeded(it)
            }

        // With no locations the list is hidden and the add-location row loses its 12 dp top gap,
        // so it sits flush where the list would be.
        if (newLocations.isEmpty()) {
            binding.locationsList.hide()
            binding.newLocation.updateLayoutParams {
                this as ConstraintLayout.LayoutParams
                topMargin = 0
            }
        } else {
            binding.newLocation.updateLayoutParams {
                this as ConstraintLayout.LayoutParams
                topMargin = 12.dp
            }
            binding.locationsList.show()
        }
    }

    /**
     * A null resource is ignored; Error hides the spinner and opens the error dialog, Loading
     * shows the spinner, Success fills the picker with the payload or an empty list.
     */
    internal fun onMainCategoriesResponse(response: Resource<Response<List<Filter.Category>>>?) {
        if (response == null) return
        when (response) {
            is Resource.Error -> onMainCategoriesError(response.message ?: "Unknown error appeared")

            is Resource.Loading -> binding.categoriesProgressBar.show()

            is Resource.Success -> {
                binding.categoriesProgressBar.hide()
                setupCategoriesPicker(response.data?.payload.orEmpty())
            }
        }
    }

    /**
     * Returns the input unchanged when no current location is set; otherwise returns a copy with
     * the current location added at the end unless a location with the same id is already present,
     * so it is never added twice.
     */
    private fun getLocationsAndAddCurrentLocationIfNeeded(currentLocations: List<CellarLocation>): List<CellarLocation> {
        val currentWineCellarLocation = cellarViewModel.currentLocation
        if (currentWineCellarLocation == null) {
            return currentLocations
        } else {
            val cellarLocation =
                getCellarLocationFromWineCellarLocation(currentWineCellarLocation)
            val newLocations = arrayListOf<CellarLocation>()
            newLocations.addAll(currentLocations)
            if (currentWineCellarLocation.id !in newLocations.map { it.locationId }) {
                newLocations.add(cellarLocation)
            }
            return newLocations
        }
    }

    /**
     * The path text comes from the cellar view model's parent chain, not from the given location's
     * own name; the bottle count starts at 0 and the cellar wine id comes from the arguments, null
     * when adding a new wine.
     */
    private fun getCellarLocationFromWineCellarLocation(wineCellarLocation: WineCellarLocation): CellarLocation {
        val locationPath = getPathNameOfCellarLocation()
        return CellarLocation(
            locationPath = locationPath,
            locationId = wineCellarLocation.id,
            wineCellarWineId = args.wineCellarWine?.id,
            bottlesQuantity = 0
        )
    }

    /**
     * Joins parent names with a spaced arrow, e.g. parents A, B, C give "A  >  B  >  C"; no
     * parents give an empty string.
     */
    private fun getPathNameOfCellarLocation(): String {
        val builder = StringBuilder()

        cellarViewModel.parents.toMutableList().forEachIndexed { index, wineCellarLocation ->
            if (index != 0) {
                builder.append("  >  ")
            }
            builder.append(wineCellarLocation.name)
        }

        return builder.toString()
    }

    private fun onMainCategoriesError(message: String) {
        binding.categoriesProgressBar.hide()

        val action =
            CreateCellarWineFragmentDirections.actionGlobalErrorMessageDialogFragment(message)
        findNavController().navigate(action)
    }

    /**
     * Yields 202 entries: the non-vintage label then the current year Y down to Y-200, so a stored
     * vintage is found by its decimal text.
     */
    private fun fillVintagesArray() {
        val elements = arrayListOf<String>()

        val nonVintageText = requireContext().getString(R.string.non_vintage)
        elements.add(nonVintageText)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val vintageElements = (currentYear downTo currentYear - 200).toList().map {
            "$it"
        }
        elements.addAll(vintageElements)
        vintages = elements
    }

    /**
     * Descending order is used, so index 0 is Y+200 and index 300 is Y-100.
     */
    private fun fillDrinkingWindowsArray() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val vintageElements = ((currentYear + 200) downTo (currentYear - 100)).toList().map {
            "$it"
        }
        drinkingWindows = vintageElements
    }

    /**
     * Creation shows photo, location and optional sections; the title tells custom creation apart
     * from adding a catalogue wine.
     */
    private fun setupUiForCreatingWine(isCustomWine: Boolean) = binding.apply {
        title.text = if (isCustomWine) {
            getString(R.string.create_custom_wine)
        } else {
            getString(R.string.add_wine)
        }
        setupUiBasedOnIfWineIsCustom(isCustomWine)

        drinkingWindowPickerDivider.show()

        photoContainer.show()
        locationContainer.show()
        optionalContainer.show()
    }

    /**
     * Quantity updates hide the photo section and never touch the location container here, so it
     * keeps whatever visibility it already had.
     */
    private fun setupUiForQuantityUpdate(isCustomWine: Boolean) = binding.apply {
        setupUiBasedOnIfWineIsCustom(isCustomWine)

        title.text = getString(R.string.quantity_update)

        drinkingWindowPickerDivider.hide()

        photoContainer.hide()
        // Any value from 0 upward shows the optional fields.
        if (viewModel.newWinesCount.value > -1) {
            optionalContainer.show()
        } else {
            optionalContainer.hide()
        }
    }

    /**
     * Only producer and wine name are disabled for catalogue wines; category, origin and grapes
     * are only recoloured, and their click handlers instead return early when
     * viewModel.isCustomWine is false.
     */
    private fun setupUiBasedOnIfWineIsCustom(isCustomWine: Boolean) = binding.apply {
        if (isCustomWine) {
            val mainTextColor = ContextCompat.getColor(requireContext(), R.color.main_text_color)
            producerLabel.setTextColor(mainTextColor)
            producer.setTextColor(mainTextColor)
            producer.isEnabled = true

            wineNameLabel.setTextColor(mainTextColor)
            wineName.isEnabled = true
            wineName.setTextColor(mainTextColor)

            categoryLabel.setTextColor(mainTextColor)
            category.setTextColor(mainTextColor)

            countryAndRegion.setTextColor(mainTextColor)
            countryAndRegionLabel.setTextColor(mainTextColor)

            grape.setTextColor(mainTextColor)
            grapesLabel.setTextColor(mainTextColor)
        } else {
            // Catalogue wines use the navy colour to mark fields that come from the catalogue and
            // cannot be edited here.
            val newInputFieldTextColor = ContextCompat.getColor(requireContext(), R.color.navy_500)
            producerLabel.setTextColor(newInputFieldTextColor)
            producer.setTextColor(newInputFieldTextColor)
            producer.isEnabled = false

            wineNameLabel.setTextColor(newInputFieldTextColor)
            wineName.isEnabled = false
            wineName.setTextColor(newInputFieldTextColor)

            categoryLabel.setTextColor(newInputFieldTextColor)
            category.setTextColor(newInputFieldTextColor)

            countryAndRegion.setTextColor(newInputFieldTextColor)
            countryAndRegionLabel.setTextColor(newInputFieldTextColor)

            grape.setTextColor(newInputFieldTextColor)
            grapesLabel.setTextColor(newInputFieldTextColor)
        }
    }

    /**
     * Listeners are set once per view; the pickers they toggle are configured separately in
     * fillInitialData and setupCategoriesPicker.
     */
    private fun addClickListeners() = binding.apply {
        vintage.setOnSafeClickListener {
            changePickerVisibility(vintagePickerContainer, vintageNumberPicker)
        }
        bottleSize.setOnSafeClickListener {
            changePickerVisibility(bottleSizePickerContainer, bottleSizePicker)
        }
        category.setOnSafeClickListener {
            if (!viewModel.isCustomWine) return@setOnSafeClickListener
            // Opening the picker first selects the first category, so the view model holds a value
            // even if the user never scrolls.
            viewModel.categoryChanged(categories[0])

            changePickerVisibility(categoryPickerContainer, categoryPicker)
        }
        drinkingWindow.setOnSafeClickListener {
            changePickerVisibility(drinkingWindowPickerContainer, categoryPicker)
        }
        photoContainer.setOnSafeClickListener {
            openUploadImageTypeSelection()
        }
        removeImage.setOnSafeClickListener {
            removeWineImage()
        }
        countryRegionContainer.setOnSafeClickListener {
            if (!viewModel.isCustomWine) return@setOnSafeClickListener
            openCountryRegionSelection()
        }
        grapesContainer.setOnSafeClickListener {
            if (!viewModel.isCustomWine) return@setOnSafeClickListener
            openGrapeSelection()
        }
        newLocation.setOnSafeClickListener {
            openSelectCellarLocation()
        }
        doneBtn.setOnSafeClickListener {
            addUpdateWine()
        }
        cancelBtn.setOnSafeClickListener {
            createCellarWineMainViewModel.navigateBack()
        }
    }

    private fun addUpdateWine() {
        val wineName = binding.wineName.text.toString().let { name ->
            if (name.isEmpty()) null else name
        }
        val producerName = binding.producer.text.toString().let { producer ->
            if (producer.isEmpty()) null else producer
        }
        val comment = binding.note.text.toString().let { note ->
            if (note.isEmpty()) null else note
        }
        val sellingPrice =
            binding.sellingPrice.text.toString().toDoubleOrNull()
        val pricePerGlass =
            binding.pricePerGlass.text.toString().toDoubleOrNull()
        val purchasePriceWithoutVat =
            binding.buyingPriceWithoutVat.text.toString().toDoubleOrNull()
        val purchasePriceWithVat =
            binding.buyingPriceWithVat.text.toString().toDoubleOrNull()
        val purchaseOrigin =
            if (binding.purchaseOrigin.text.isEmpty()) null else binding.purchaseOrigin.text.toString()

        val updatedWineFields = AddUpdateWineNames(
            wineName = wineName,
            producerName = producerName,
            personalNote = comment,
            sellingPrice = sellingPrice,
            pricePerGlass = pricePerGlass,
            purchaseOrigin = purchaseOrigin,
            purchasePriceWithoutVat = purchasePriceWithoutVat,
            purchasePriceWithVat = purchasePriceWithVat
        )
        // Picker values, location and image are not collected here; they already reached the view
        // model through their own change callbacks.
        viewModel.onAddUpdateWineClick(updatedWineFields)
    }

    /**
     * The result listener is registered before navigating so the origin screen's result under
     * "selectOrigin" is delivered on return; a bundle without an origin is ignored.
     */
    private fun openCountryRegionSelection() {
        setFragmentResultListener("selectOrigin") { _, bundle ->
            val origin = bundle.getParcelable<OriginDropdown>("origin") ?: return@setFragmentResultListener
            viewModel.originChanged(origin)
        }
        val action =
            CreateCellarWineFragmentDirections.actionCreateCellarWineFragmentToSelectOriginFragment()
        findNavController().navigate(action)
    }

    /**
     * Same pattern as origin selection, keyed "selectGrape"; a missing grape leaves the current
     * one unchanged.
     */
    private fun openGrapeSelection() {
        setFragmentResultListener("selectGrape") { _, bundle ->
            val grape =
                bundle.getParcelable<Filter.Grape>("grape")
                    ?: return@setFragmentResultListener
            viewModel.onGrapeChanged(grape)
        }
        val action =
            CreateCellarWineFragmentDirections.actionCreateCellarWineFragmentToSelectGrapeFragment()
        findNavController().navigate(action)
    }

    /**
     * The result carries the chosen location's path as a list, passed on whole; a missing list
     * leaves the locations unchanged.
     */
    private fun openSelectCellarLocation() {
        setFragmentResultListener("selectLocation") { _, bundle ->
            val cellarLocation =
                bundle.getParcelableArrayList<WineCellarLocation>("locationPath")
            cellarLocation?.let {
                viewModel.onNewCellarLocation(it.toList())
            }
        }
        val action =
            CreateCellarWineFragmentDirections.actionCreateCellarWineFragmentToSelectCellarLocationFragment()
        findNavController().navigate(action)
    }

    /**
     * Renders the view model's current request into the summary rows; called on each emission, so
     * every row is rewritten from the request rather than kept from earlier state.
     */
    internal fun onWineChanged(wine: CreateCellarWineRequest) {
        binding.apply {
            // A vintage of 0 or null both show the non-vintage label, matching the picker where a
            // vintage not in the list falls back to index 0.
            vintage.text = if (wine.vintage == 0 || wine.vintage == null) {
                requireContext().getString(R.string.non_vintage)
            } else {
                wine.vintage.toString()
            }
            wine.volume?.let {
                // The number and a trailing space use the default colour; the span colours only
                // the appended liters label, e.g. 0.75 renders "0.75 " followed by the lighter
                // label.
                val spaBuilder: SpannableStringBuilder = SpannableStringBuilder().append("$it ")
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(), R.color.light_text_color
                    )
                )
                spaBuilder.append(requireContext().getString(R.string.liters), color, SPAN_INCLUSIVE_EXCLUSIVE)
                bottleSize.setText(spaBuilder)
            }
            category.text = wine.categoryName ?: requireContext().getString(R.string.select)

            var fromText = wine.drinkingWindowFrom?.toString().orEmpty()
            var toText = wine.drinkingWindowTo?.toString().orEmpty()

            // The row keeps its previous text when both bounds are missing; with only one bound
            // set, the other side is left empty, e.g. a from year alone gives text ending in " -
            // ".
            if (fromText.isNotBlank() || toText.isNotBlank()) {
                binding.drinkingWindow.text = "$fromText - $toText"
            }
            wine.country?.let {
                countryAndRegion.text = it
            }
            wine.grapesName?.let {
                grape.text = it
                // Clearing compound drawables removes the row's placeholder icon once a grape name
                // is shown.
                grape.setCompoundDrawables(null, null, null, null)
            }
            // Re-applies the category name only when both id and name are set; the earlier
            // assignment already covers the name-only case.
            if (wine.categoryId != null && wine.categoryName != null) {
                category.text = wine.categoryName
            }
        }
    }

    /**
     * The bottom sheet returns 1 for camera and 2 for gallery under "upload_type"; any other
     * value, including the 0 that getInt returns when the key is missing, does nothing.
     */
    private fun openUploadImageTypeSelection() {
        setFragmentResultListener("get_upload_type") { _, bundle ->
            val uploadType = bundle.getInt("upload_type")
            when (uploadType) {
                1 -> {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                2 -> {
                    openGallery()
                }
            }
        }
        val action =
            CreateCellarWineFragmentDirections.actionCreateCellarWineFragmentToUploadImageBottomSheetFragment2(
                UploadImageFor.CELLAR_WINE
            )
        findNavController().navigate(action)
    }

    /**
     * Activity-result launchers must be registered before the fragment reaches STARTED, which
     * property initialisation guarantees; a denied camera permission does nothing.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermitted ->
            if (isPermitted) {
                openCamera()
            }
        }

    /**
     * TakePicture writes into the Uri passed at launch and reports whether it saved; only then is
     * the preview refreshed.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                setNewImage()
            }
        }

    /**
     * A cancelled pick gives a null Uri and changes nothing; otherwise the view model's image Uri
     * becomes the gallery Uri, replacing the FileProvider one.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { galleryUri ->
            Log.d("CameraLog", "uri: $galleryUri")
            galleryUri?.let { uri ->
                viewModel.wineImage = uri
                // Copies the picked content in 8 KiB chunks into the temp file from
                // prepareImageUpload, truncating it first, so the file holds the same bytes the
                // gallery Uri points to.
                requireActivity().contentResolver.openInputStream(uri)?.let { inputStream ->
                    FileOutputStream(viewModel.photoFile, false).use { outputStream ->
                        val buf = ByteArray(8192)
                        var len: Int
                        while (inputStream.read(buf).also { len = it } != -1) {
                            outputStream.write(buf, 0, len)
                        }
                        outputStream.close()
                    }
                    inputStream.close()

                    setNewImage()
                }
            }
        }

    /**
     * prepareImageUpload must run first because the camera writes into the view model's image Uri,
     * which it creates.
     */
    private fun openCamera() {
        prepareImageUpload()

        cameraLauncher.launch(viewModel.wineImage)
    }

    /**
     * Runs prepareImageUpload first so photoFile exists as the copy target when the picked image
     * returns.
     */
    private fun openGallery() {
        prepareImageUpload()

        galleryLauncher.launch("image/*")
    }

    /**
     * createTempFile needs a prefix of at least three characters, which "IMG_" meets; if the
     * app-specific pictures directory is unavailable and null is returned, Java falls back to the
     * system temp directory.
     */
    private fun prepareImageUpload() {
        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
            try {
                it.mkdirs()
            } catch (e: Exception) {
                Log.d("ImageUpload", "Image prepare exception: ${e.message}")
            }
        }

        val imageFileName = "IMG_"
        val storageDirectory = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        viewModel.photoFile =
            File.createTempFile(imageFileName, ".jpg", storageDirectory)

        // The FileProvider authority is the package name plus ".provider" and must match the
        // provider this app declares, or getUriForFile throws.
        viewModel.photoFile?.let { file ->
            viewModel.wineImage =
                FileProvider.getUriForFile(
                    requireContext(), requireContext().packageName + ".provider", file
                )
        }
    }

    /**
     * Shows the preview from the view model's image Uri, which for a gallery pick is the gallery
     * Uri and for the camera is the temp file's Uri.
     */
    private fun setNewImage() = binding.apply {
        imageContainer.show()
        removeImage.show()

        wineImage.setImageURI(viewModel.wineImage)
        addPictureLabel.hide()
    }

    /**
     * Clears the preview and label state locally, then lets the view model drop its own image
     * state.
     */
    private fun removeWineImage() = binding.apply {
        imageContainer.hide()
        removeImage.hide()

        wineImage.setImageURI(null)
        addPictureLabel.show()

        viewModel.removeWineImage()
    }

    /**
     * A GONE container is treated as closed and expanded; any other visibility, including
     * INVISIBLE, is collapsed.
     */
    private fun changePickerVisibility(pickerContainer: View, picker: NumberPicker) {
        if (pickerContainer.visibility == View.GONE) {
            picker.expandView()
            pickerContainer.expandView()
        } else {
            picker.collapseView()
            pickerContainer.collapseView()
        }
    }

    /**
     * Both pickers start at index 200, the current year; because the list descends, moving "to" to
     * a higher index means an earlier year, e.g. from at Y and to moved to index 205 (Y-5) pulls
     * from to 205 as well and both callbacks get Y-5.
     */
    private fun setDrinkingWindowPickers() = binding.apply {
        var drinkingFromToJob: Job? = null
        var drinkingFromJob: Job? = null
        drinkingWindowPickerTo.apply {
            wrapSelectorWheel = false
            displayedValues = drinkingWindows.toTypedArray()
            minValue = 0
            maxValue = drinkingWindows.size - 1
            // Index 200 is the current year in the 301-entry list built by
            // fillDrinkingWindowsArray.
            value = 200
            setOnValueChangedListener { _, _, selectedVal ->
                drinkingFromToJob?.cancel()
                drinkingFromToJob = viewLifecycleOwner.lifecycleScope.launch { }
                drinkingWindows.getOrNull(selectedVal)?.toIntOrNull()?.let { drinkingWindowTo ->
                    // "to" below "from" moves "from" along with it
                    if (drinkingWindows[drinkingWindowPickerFrom.value].toInt() > drinkingWindowTo) {
                        drinkingWindowPickerFrom.value = selectedVal
                        drinkingWindows[selectedVal].toIntOrNull()?.let {
                            viewModel.drinkingWindowFromChanged(it)
                        }
                        viewModel.drinkingWindowToChanged(drinkingWindowTo)
                    } else {
                        // The "to" value reaches the view model in both branches. When "from"
                        // is pulled along, drinkingWindowFromChanged is also called with the
                        // selected year.
                        viewModel.drinkingWindowToChanged(drinkingWindowTo)
                    }
                }
            }
        }

        drinkingWindowPickerFrom.apply {
            wrapSelectorWheel = false
            displayedValues = drinkingWindows.toTypedArray()
            minValue = 0
            maxValue = drinkingWindows.size - 1
            value = 200
            // Each change cancels the previous job and launches a new one that sends the parsed
            // year; an index outside the list or unparseable text sends nothing.
            setOnValueChangedListener { _, _, selectedVal ->
                drinkingFromJob?.cancel()
                drinkingFromJob = viewLifecycleOwner.lifecycleScope.launch {
                    drinkingWindows.getOrNull(selectedVal)?.toIntOrNull()?.let {
                        viewModel.drinkingWindowFromChanged(it)
                    }
                }
            }
        }
    }

    /**
     * Keeps the list in categories so clicks and selections can map picker indexes back to
     * category objects; names are shown in response order and the picker starts at the first one.
     */
    private fun setupCategoriesPicker(categoryList: List<Filter.Category>) {
        categories = categoryList
        binding.categoryPicker.apply {
            wrapSelectorWheel = false
            displayedValues = categories.map { it.name }.toTypedArray()
            minValue = 0
            maxValue = categories.size - 1
            value = 0
            setOnValueChangedListener { _, _, selectedVal ->
                val category = categories[selectedVal]
                viewModel.categoryChanged(category)
            }
        }
    }

    /**
     * A null vintage selects index 0; a vintage missing from the list also falls back to index 0,
     * the non-vintage label, e.g. a year older than Y-200.
     */
    private fun setVintagesPicker(vintageNo: Int?) {
        binding.vintageNumberPicker.apply {
            wrapSelectorWheel = false
            displayedValues = vintages.toTypedArray()
            minValue = 0
            maxValue = vintages.size - 1
            if (vintageNo == null
            ) {
                value = 0
            }

            if (vintageNo != null) {
                val vintage = vintages.indexOf("$vintageNo")

                if (vintage != -1) {
                    binding.vintageNumberPicker.value = vintage
                } else {
                    binding.vintageNumberPicker.value = 0
                }
            }

            // Entries that do not parse as an integer send null to the view model, so choosing the
            // first entry clears the vintage.
            setOnValueChangedListener { _, _, selectedVal ->
                vintages[selectedVal].toIntOrNull()?.let { vintageNo ->
                    viewModel.vintageChanged(vintageNo)
                } ?: viewModel.vintageChanged(null)
            }
        }
    }

    /**
     * Starts at index 2, which is "0.75"; a null volume also gives index 2, and a volume whose
     * text is not in the list leaves that default in place.
     */
    private fun setBottleSizesPicker(initialVolume: Double?) {
        binding.bottleSizePicker.apply {
            wrapSelectorWheel = false
            displayedValues = bottleSizes.toTypedArray()
            minValue = 0
            maxValue = bottleSizes.size - 1
            value = 2

            if (initialVolume == null) {
                value = bottleSizes.indexOf("0.75")
            }

            if (initialVolume != null) {
                val currentVolume = bottleSizes.indexOf("$initialVolume")

                if (currentVolume != -1) {
                    binding.bottleSizePicker.value = currentVolume
                }
            }

            setOnValueChangedListener { _, _, selectedVal ->
                bottleSizes[selectedVal].toDoubleOrNull()?.let {
                    viewModel.bottleSizeChanged(it)
                }
            }
        }
    }

    /**
     * Clicks on the already selected position are dropped, so the view model hears only real
     * changes of location.
     */
    override fun onChangeLocationClick(
        locationId: Int,
        position: Int,
        wineCellarWineId: Int?,
        bottlesQuantity: Int
    ) {
        if (position != locationsAdapter.selectedLocationPosition) {
            viewModel.onLocationChanged(
                locationId = locationId,
                selectedLocationPosition = position,
                wineCellarWineId = wineCellarWineId,
                bottlesQuantity = bottlesQuantity
            )
        }
    }

    /**
     * Unlike onChangeLocationClick, this forwards even when the position is already selected,
     * using the values held in the tapped item.
     */
    override fun onLocationPathClick(position: Int, cellarLocation: CellarLocation, view: View) {
        viewModel.onLocationChanged(
            locationId = cellarLocation.locationId,
            selectedLocationPosition = position,
            wineCellarWineId = cellarLocation.wineCellarWineId,
            bottlesQuantity = cellarLocation.bottlesQuantity
        )

        showLocationFullPath(cellarLocation.locationPath, view, position)
    }

    private fun showLocationFullPath(locationPath: String, view: View, position: Int) {
        binding
    }

    /**
     * Forwards an add or remove step; the overload below forwards an explicit quantity, and both
     * pass the item's original quantity so the view model can work out the change.
     */
    override fun onQuantityChange(isAdded: Boolean, originalQuantity: Int) {
        viewModel.changeWinesCount(isAdded, originalQuantity)
    }

    override fun onQuantityChanged(quantity: Int, originalQuantity: Int) {
        viewModel.changeWinesCount(quantity, originalQuantity)
    }


    /**
     * Carries the free-text and price fields read by addUpdateWine, with null for anything empty
     * or unparseable.
     */
    data class AddUpdateWineNames(
        val wineName: String?,
        val producerName: String?,
        val personalNote: String?,
        val sellingPrice: Double?,
        val pricePerGlass: Double?,
        val purchaseOrigin: String?,
        val purchasePriceWithoutVat: Double?,
        val purchasePriceWithVat: Double?
    )
}
