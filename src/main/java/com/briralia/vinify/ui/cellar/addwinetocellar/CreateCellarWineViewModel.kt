/*
 * Backs the screen that adds bottles of a wine to the user's cellar, either as a new cellar entry
 * or as more bottles for an entry that already exists. The wine being edited lives in one request
 * flow, and changing its vintage or bottle size refilters the cached cellar entries for the same
 * wine. That refiltering sets the action kind, the location rows and the selected row. Selecting a
 * row decides, through ownWineId, whether saving updates a quantity or creates a wine, and it
 * resets the bottle count. Results reach the screen as one-off events on a channel, while dropdown
 * data for categories, origins and grapes is loaded into resource flows and filtered locally.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WineCellarLocationInfo
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineRequest
import com.briralia.vinify.data.models.requests.getCreateWineRequest
import com.briralia.vinify.data.models.requests.getUpdateCellarWineRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateCellarWineViewModel @Inject constructor(
    internal val cellarRepository: WineCellarRepository,
    private val filterRepository: FilterRepository,
    preferencesManager: PreferencesManager,
    internal val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starting bottle count from the navigation arguments, 1 when absent; onLocationChanged resets
     * the count to this value each time a row is picked.
     */
    private val initialWinesCount = savedStateHandle.get<Int>("newBottlesCount") ?: 1

    /**
     * Every backend call reads the user id and access token from here and returns quietly, with no
     * event, when either is null.
     */
    internal val loginPreferences = preferencesManager.loginPreferencesFlow

    var wineImage: Uri? = null
    /**
     * A non-null photoFile is what makes createWine and updateOwnWine upload an image;
     * removeWineImage clears it together with wineImage.
     */
    var photoFile: File? = null

    /**
     * Read from the current request on each access, so it changes as soon as a catalogue id is set
     * or cleared.
     */
    val isCustomWine
        get() = _wine.value.wineCatalogueId == null

    internal val _mainCategories =
        MutableStateFlow<Resource<Response<List<Filter.Category>>>?>(null)
    val mainCategories: StateFlow<Resource<Response<List<Filter.Category>>>?> =
        _mainCategories.asStateFlow()

    /**
     * The single request being edited; it starts with no cellar entry, no catalogue wine, vintage
     * 0, quantity 0 and a 0.75 volume, which is the same fallback vintageChanged and
     * bottleSizeChanged use for null input.
     */
    internal val _wine = MutableStateFlow<CreateCellarWineRequest>(
        CreateCellarWineRequest(
            ownWineId = null, wineName = "", manufacturer = null, vintage = 0, quantity = 0, volume = 0.75,
            purchasePriceWovat = null, purchasePriceWvat = null, drinkingWindowFrom = null, drinkingWindowTo = null,
            categoryName = null, categoryId = null, country = null, grapesName = null, sellingPrice = null,
            sellingPricePerGlass = null, buyingPlace = null, comment = null, countryCode = null, regionCode = null,
            grapeSortCode = null, wineCatalogueId = null, wineImageUrl = null
        )
    )
    val wine = _wine.asStateFlow()

    /**
     * Stays null until updateMatchingWines has compared the current vintage and volume with the
     * cached entries.
     */
    internal val _cellarWineAction =
        MutableStateFlow<CellarWineActions?>(null)
    val cellarWineAction = _cellarWineAction.asStateFlow()

    /**
     * Created with no buffer, so each send suspends until the screen collects it, and
     * receiveAsFlow hands each event to a single collector.
     */
    internal val createCellarWineEventsChannel = Channel<CreateCellarWineEvents>()
    val createCellarWineEvents = createCellarWineEventsChannel.receiveAsFlow()

    /**
     * Cellar entries for the wine being added, cached so that vintage and volume changes can be
     * matched without another request.
     */
    internal var matchingVinifyWines = emptyList<WineCellarWine>()

    internal val _cellarLocations = MutableStateFlow<List<CellarLocation>>(emptyList())
    val cellarLocations = _cellarLocations.asStateFlow()

    /**
     * Number of bottles to add, not the total; updateQuantity sends it as the change, and
     * createWine sends it for the new entry.
     */
    internal val _newWinesCount = MutableStateFlow(initialWinesCount)
    val newWinesCount = _newWinesCount.asStateFlow()

    internal val _origins =
        MutableStateFlow<Resource<Response<List<OriginDropdown>>>?>(null)
    val origins = _origins.asStateFlow()
    /**
     * The full, unfiltered list is kept so that originQueryChanged can narrow or widen the shown
     * list from it on each query.
     */
    internal var allOrigins = emptyList<OriginDropdown>()

    internal val _grapes =
        MutableStateFlow<Resource<Response<List<Filter.Grape>>>?>(null)
    val grapes = _grapes.asStateFlow()
    /**
     * The full grape list that onGrapeQueryChanged filters from, in the same way allOrigins serves
     * origins.
     */
    internal var allGrapes = emptyList<Filter.Grape>()

    /**
     * Index into cellarLocations of the selected row; -1 while no row is selected.
     */
    internal val _selectedLocationPosition =
        MutableStateFlow<Int>(-1)
    val selectedLocationPosition = _selectedLocationPosition.asStateFlow()

    // Where new bottles go (-1 = uncategorized); the create request has no location of its own
    internal var selectedLocationId: Int? = null

    /**
     * Chosen by changeCellarWineAction from two facts: whether any cached entry matches, and
     * whether the request has a catalogue id.
     */
    enum class CellarWineActions {
        CREATE_VINIFY_WINE,
        CREATE_CUSTOM_WINE,
        UPDATE_QUANTITY_VINIFY_WINE,
        UPDATE_QUANTITY_CUSTOM_WINE
    }

    /**
     * Sent through the channel. CreatingWine is sent for each Loading state of a save request, so
     * a single save can send it more than once.
     */
    sealed class CreateCellarWineEvents {
        data class WineCreated(
            val wineCellarWine: WineCellarWine,
            val locationName: String
        ) : CreateCellarWineEvents()

        data class NavigateBackWithWine(
            val wine: CreateCellarWineRequest
        ) : CreateCellarWineEvents()

        data class ShowErrorMessage(
            val message: String
        ) : CreateCellarWineEvents()

        data class WineQuantityUpdated(
            val addedCount: Int,
            val wineCellarWine: WineCellarWine
        ) : CreateCellarWineEvents()

        object CreatingWine : CreateCellarWineEvents()

        object ShowWineMultipleLocationsMessage : CreateCellarWineEvents()

        object ShowNoQuantityChangeMessage : CreateCellarWineEvents()
    }

    init {
        fetchCategories()

        val wineCellarWine =
            savedStateHandle.get<WineCellarWine>("wineCellarWine")
        val wine = savedStateHandle.get<Wine>("wine")
        val createCellarWineRequest =
            savedStateHandle.get<CreateCellarWineRequest>("create_wine_request")

        // Each of the three saved arguments may be null; applyWineSelection receives all of them
        // together.
        viewModelScope.launch { applyWineSelection(wine, wineCellarWine, createCellarWineRequest) }
    }

    internal fun showMultipleLocationsMessageIfNeeded(
        wine: WineCellarWine
    ) = viewModelScope.launch {
        // A null location list counts as no locations. The message is sent only when the wine is
        // stored in more than one location.
        if ((wine.locations?.size ?: 0) > 1) {
            createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowWineMultipleLocationsMessage)
        }
    }

    fun addLocationIfNeeded(location: CellarLocation) = viewModelScope.launch {
        val updatedLocations = _cellarLocations.value.toMutableList()
        val locations = _cellarLocations.value.map {
            it.locationId
        }
        // Rows are keyed by locationId, so adding a location that is already listed leaves the
        // rows and the selection as they are.
        if (locations.contains(location.locationId).not()) {
            updatedLocations.add(location)
            _cellarLocations.emit(updatedLocations)
            // The new row is selected at its last index. Because it holds 0 bottles,
            // onLocationChanged keeps the request's current ownWineId.
            onLocationChanged(location.locationId, updatedLocations.size-1, null, 0)
        }
    }

    /**
     * Get the matching wines from backend.
     */
    internal fun loadMatchingVinifyWines(
        vinifyWineId: Int
    ) = viewModelScope.launch {
        // The request is skipped when the first cached entry already has this id; otherwise, for
        // example after a different wine was loaded, the entries are fetched again.
        val firstWine = matchingVinifyWines.firstOrNull()
        if (firstWine == null || firstWine.id != vinifyWineId) {
            // Login data is read twice. A missing user id or token ends the load without sending
            // any event.
            val userId = loginPreferences.first().userId ?: return@launch
            val token = loginPreferences.first().accessToken ?: return@launch
            cellarRepository.getMatchingWines(
                userId,
                "Bearer $token",
                vinifyWineId
            )
                .collectLatest { resource ->
                    when (resource) {
                        is Resource.Error -> {
                            // Any failure shows the same location-loading message, not the error
                            // text carried by the resource.
                            createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowErrorMessage(resourceProvider.getString(R.string.error_loading_wine_cellar_location)))
                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            // A missing result set clears the cache to an empty list instead of
                            // keeping the old entries; the locations follow the kept wines.
                            handleMatchingVinifyWines(resource)
                        }
                    }
                }
        }
    }

    /**
     * Shows where a single custom entry's bottles are: an uncategorized row comes first when
     * bottles are unallocated, then one row per stored location, and the last row is selected.
     * Example: 2 unallocated, 3 on shelf A and 1 on shelf B give rows Uncategorized (2), A (3), B
     * (1), and B is selected at position 2.
     */
    internal fun loadCustomWineLocation(wine: WineCellarWine) = viewModelScope.launch {
        // Replacing the cache means later vintage or volume changes are matched against this entry
        // only.
        matchingVinifyWines = listOf(wine)
        val unallocatedCount = wine.unallocatedCount ?: 0
        val locations = mutableListOf<CellarLocation>()
        if (unallocatedCount > 0) {
            locations.add(getUncategorizedLocation(quantity = unallocatedCount, ownWineId = wine.id))
        }
        (wine.locations ?: emptyList()).forEach { locationInfo ->
            locations.add(getCellarLocationFromLocationInfo(locationInfo))
        }
        _cellarLocations.emit(locations)

        locations.lastOrNull()?.let {
            onLocationChanged(
                locationId = it.locationId,
                selectedLocationPosition = locations.size - 1,
                wineCellarWineId = it.wineCellarWineId,
                bottlesQuantity = it.bottlesQuantity
            )
        }
    }

    /**
     * Recomputes everything that depends on vintage and volume: the matching entries, the action
     * kind, the location rows and the bottle count.
     */
    internal fun updateMatchingWines(
        volume: Double,
        vintage: Int
    ) = viewModelScope.launch {
        // Volume is compared as an exact Double, so 0.75 matches only an entry whose stored volume
        // is exactly 0.75.
        val matchingWines = matchingVinifyWines.filter {
            it.volume == volume && it.vintageNo == vintage
        }

        // Rows are cleared first so the screen does not keep showing locations for the previous
        // vintage or volume while the new rows are built.
        _cellarLocations.emit(emptyList())
        // If no cellar entry matches, the new-bottle count starts at 1 and the request quantity
        // takes it.
        if (matchingWines.isEmpty()) {
            _newWinesCount.emit(1)
            _wine.emit(_wine.value.copy(quantity = _newWinesCount.value))
        }

        // The custom-wine flag is read after the possible quantity emit above, from the current
        // request's catalogue id.
        changeCellarWineAction(
            matchingWinesCount = matchingWines.size,
            isCustomWine = (_wine.value.wineCatalogueId == null)
        )
        updateCellarLocations(matchingWines)
        // The count is set back to 1 whether or not any entry matched.
        _newWinesCount.emit(1)
    }

    /**
     * Example: no matches with a catalogue id gives CREATE_VINIFY_WINE; two matches for a custom
     * wine give UPDATE_QUANTITY_CUSTOM_WINE.
     */
    private fun changeCellarWineAction(
        matchingWinesCount: Int,
        isCustomWine: Boolean
    ) = viewModelScope.launch {
        if (matchingWinesCount == 0) {
            _cellarWineAction.emit(
                if (isCustomWine) CellarWineActions.CREATE_CUSTOM_WINE else CellarWineActions.CREATE_VINIFY_WINE
            )
        } else {
            _cellarWineAction.emit(
                if (isCustomWine) CellarWineActions.UPDATE_QUANTITY_CUSTOM_WINE else CellarWineActions.UPDATE_QUANTITY_VINIFY_WINE
            )
        }
    }

    private fun updateCellarLocations(matchingWines: List<WineCellarWine>) =
        viewModelScope.launch {
            val cellarLocations = mutableListOf<CellarLocation>()

            // Example for a single match: 4 unallocated bottles against 1 + 2 bottles in locations
            // give an Uncategorized row of 4. With 3 unallocated against 3 located there is no
            // row, because the unallocated total must be larger. With several matches, no
            // uncategorized row is added at all.
            val uncategorizedCount =
                matchingWines.sumOf { it.unallocatedCount ?: 0 }
            val unallocatedIsBigger =
                uncategorizedCount > (matchingWines.sumOf { it.locations?.sumOf { l -> l.quantity } ?: 0 })
            if (matchingWines.size == 1 && unallocatedIsBigger) {
                cellarLocations.add(
                    getUncategorizedLocation(
                        quantity = uncategorizedCount,
                        ownWineId = matchingWines.single().id
                    )
                )
            }

            // Rows of every match are appended in entry order. Each row keeps the ownWineId of its
            // location, so picking that row targets that entry.
            matchingWines
                .let {
                    it.forEach { wine ->
                        wine.locations?.forEach { locationInfo ->
                            cellarLocations.add(
                                getCellarLocationFromLocationInfo(locationInfo)
                            )
                        }
                    }
                }

            _cellarLocations.emit(cellarLocations)

            // The last location is chosen by default. If the list is empty, no location is
            // chosen.
            if (cellarLocations.isNotEmpty()) {
                onLocationChanged(
                    locationId = cellarLocations.last().locationId,
                    selectedLocationPosition = cellarLocations.size - 1,
                    wineCellarWineId = cellarLocations.last().wineCellarWineId,
                    bottlesQuantity = cellarLocations.last().bottlesQuantity
                )
            }
        }

    internal fun getUncategorizedLocation(
        quantity: Int = 0,
        ownWineId: Int? = null
    ): CellarLocation {
        // A locationId of -1 marks the uncategorized row. updateQuantity sends null for it, and
        // getLocationNameFromLocationId maps a missing id back to this label. Its bottles belong to
        // the cellar entry ownWineId, which picking the row updates.
        return CellarLocation(
            resourceProvider.getString(R.string.uncategorized),
            -1,
            ownWineId,
            quantity
        )
    }

    /**
     * Walks the parent chain from the location upward, then reverses it so the path reads from the
     * top level down. Example: Shelf 2 inside Rack A inside Cellar gives "Cellar  >  Rack A  >
     * Shelf 2".
     */
    internal fun getCellarLocationFromLocationInfo(locationInfo: WineCellarLocationInfo): CellarLocation {
        val locationParts = mutableListOf<String>()
        locationParts.add(locationInfo.location.name)
        var parent = locationInfo.location.parent
        while (parent != null) {
            locationParts.add(parent.name)
            parent = parent.parent
        }

        var locationPath = ""
        locationParts.reversed().forEachIndexed { index, location ->
            if (index != 0) {
                locationPath += "  >  "
            }
            locationPath += location
        }
        return CellarLocation(
            locationPath = locationPath,
            locationId = locationInfo.locationId,
            wineCellarWineId = locationInfo.ownWineId ?: null,
            bottlesQuantity = locationInfo.quantity
        )
    }

    /**
     * Steps the count up or down by one. A decrement at 0 is ignored, so the buttons never take
     * the count below 0.
     */
    fun changeWinesCount(
        isAdded: Boolean,
        originalQuantity: Int
    ) = viewModelScope.launch {
        _newWinesCount.emit(
            if (isAdded) {
                _newWinesCount.value + 1
            } else {
                if (_newWinesCount.value == 0) return@launch
                _newWinesCount.value - 1
            }
        )
        // The selected location keeps the bottles it holds; its row adds the count to them.
    }

    fun changeWinesCount(
        quantity: Int,
        originalQuantity: Int
    ) = viewModelScope.launch {
        // A negative typed total is ignored. Example: for a location holding 5 bottles, typing 8
        // gives a count of 3, and typing 2 gives a count of -3.
        if (quantity < 0) return@launch

        // The typed total is the location's bottles plus the change, which is the count.
        _newWinesCount.emit(quantity - originalQuantity)
    }

    /**
     * A cleared vintage is stored as 0 and matched as 0, so it only matches entries whose
     * vintageNo is 0.
     */
    fun vintageChanged(newVintageNo: Int?) = viewModelScope.launch {
        val wine =_wine.value.copy(vintage = newVintageNo ?: 0)
        _wine.emit(wine)

        updateMatchingWines(wine.volume ?: 0.75, newVintageNo ?: 0)
    }

    /**
     * A cleared size falls back to 0.75, both in the request and when matching against the cached
     * entries.
     */
    fun bottleSizeChanged(bottleSize: Double?) = viewModelScope.launch {
        val wine = _wine.value.copy(volume = bottleSize ?: 0.75)
        _wine.emit(wine)

        updateMatchingWines(bottleSize ?: 0.75,  wine.vintage ?: 0)
    }

    fun categoryChanged(category: Filter.Category) = viewModelScope.launch {
        val wine = _wine.value.copy(categoryName = category.name, categoryId = category.id)
        _wine.emit(wine)
    }

    /**
     * Mirrors each repository state into mainCategories. An error with no message becomes an empty
     * message, and success asserts that the data is present.
     */
    private fun fetchCategories() = viewModelScope.launch {
        filterRepository.getAllMainCategories()
            .collectLatest { resource ->
                when (resource) {
                    is Resource.Error -> {
                        _mainCategories.emit(
                            Resource.Error(
                                message = resource.message.orEmpty()
                            )
                        )
                    }

                    is Resource.Loading -> {
                        _mainCategories.emit(
                            Resource.Loading()
                        )
                    }

                    is Resource.Success -> {
                        _mainCategories.emit(
                            Resource.Success(
                                data = resource.data!!
                            )
                        )
                    }
                }
            }
    }

    fun fetchAllCountriesAndRegions() = viewModelScope.launch {
        cellarRepository.getDropdown().collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    _origins.emit(Resource.Error(resource.message.orEmpty()))
                }

                is Resource.Loading -> {
                    _origins.emit(Resource.Loading())
                }

                is Resource.Success -> {
                    // The full list is stored before emitting, so later queries filter from it
                    // rather than from an already filtered result.
                    allOrigins = resource.data!!.payload
                    _origins.emit(resource)
                }
            }
        }
    }

    /**
     * Stores the label shown to the user together with the country and region ids kept in the
     * request.
     */
    fun originChanged(origin: OriginDropdown) = viewModelScope.launch {
        val wine = _wine.value.copy(
            country = origin.label,
            countryCode = origin.countryId,
            regionCode = origin.regionId
        )
        _wine.emit(wine)
    }

    fun originQueryChanged(query: String) = viewModelScope.launch {
        val response = _origins.value
        // Filtering only runs after a successful load, because the filtered result copies the
        // loaded response and replaces only its payload.
        if (response !is Resource.Success<Response<List<OriginDropdown>>>) return@launch
        val originalResponse = response.data
        _origins.emit(Resource.Loading())

        // Case-insensitive substring match on the label; an empty query keeps every origin. The
        // flow passes through Loading before this result is emitted.
        val filteredData = allOrigins.filter {
            it.label.lowercase().contains(query.lowercase())
        }
        originalResponse?.copy(payload = filteredData)?.also {
            _origins.emit(Resource.Success(data = it))
        }
    }

    fun fetchAllGrapes() = viewModelScope.launch {
        filterRepository.getGrapes().collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    _grapes.emit(Resource.Error(resource.message.orEmpty()))
                }

                is Resource.Loading -> {
                    _grapes.emit(Resource.Loading())
                }

                is Resource.Success -> {
                    allGrapes = resource.data!!.payload
                    _grapes.emit(resource)
                }
            }
        }
    }

    fun onGrapeChanged(grape: Filter.Grape) = viewModelScope.launch {
        val wine = _wine.value.copy(
            grapesName = grape.name,
            grapeSortCode = grape.id
        )
        _wine.emit(wine)
    }

    fun onGrapeQueryChanged(query: String) = viewModelScope.launch {
        val response = _grapes.value
        if (response !is Resource.Success<Response<List<Filter.Grape>>>) return@launch
        val originalResponse = response.data
        _grapes.emit(Resource.Loading())

        // Same filtering as for origins, applied to grape names.
        val filteredData = allGrapes.filter {
            it.name.lowercase().contains(query.lowercase())
        }
        originalResponse?.copy(payload = filteredData)?.also {
            _grapes.emit(Resource.Success(data = it))
        }
    }


    /**
     * No ordering check happens here; checkMandatoryFields is what rejects a custom wine whose
     * from year is after its to year.
     */
    fun drinkingWindowToChanged(drinkingWindowTo: Int) =
        viewModelScope.launch {
            _wine.emit(_wine.value.copy(drinkingWindowTo = drinkingWindowTo))
        }

    fun drinkingWindowFromChanged(drinkingWindowFrom: Int) =
        viewModelScope.launch {
            _wine.emit(_wine.value.copy(drinkingWindowFrom = drinkingWindowFrom))
        }

    /**
     * Takes the picked path root first. It reuses an existing row with the same id, or appends a
     * new row with no cellar entry and 0 bottles, and then selects that row.
     */
    fun onNewCellarLocation(locationPath: List<WineCellarLocation>) =
        viewModelScope.launch {
            // The last element is the picked location, and its id becomes the target before the
            // row is built.
            selectedLocationId = locationPath.lastOrNull()?.id

            var compiledLocationPath = ""
            locationPath.forEachIndexed { index, location ->
                if (index != 0) {
                    compiledLocationPath += "  >  "
                }
                compiledLocationPath += location.name
            }
            val wineCellarLocation = CellarLocation(
                compiledLocationPath,
                locationPath.last().id,
                null,
                0
            )

            val locations = _cellarLocations.value.toMutableList()
            val matchingLocation = locations.firstOrNull { l ->
                l.locationId == wineCellarLocation.locationId
            }
            // An existing row keeps its cellar entry and bottle count, so picking a location that
            // already holds this wine switches the save to a quantity update.
            if (matchingLocation != null) {
                val index = locations.indexOf(matchingLocation)
                _selectedLocationPosition.emit(index)

                onLocationChanged(
                    locationId = matchingLocation.locationId,
                    selectedLocationPosition = index,
                    wineCellarWineId = matchingLocation.wineCellarWineId,
                    bottlesQuantity = matchingLocation.bottlesQuantity
                )
            } else {
                locations.add(wineCellarLocation)
                _cellarLocations.emit(locations)

                onLocationChanged(
                    locationId = locationPath.last().id,
                    selectedLocationPosition = locations.size - 1,
                    wineCellarWineId = null,
                    bottlesQuantity = 0
                )
            }
        }

    /**
     * Central selection step used by every path that picks a row.
     */
    fun onLocationChanged(
        locationId: Int,
        selectedLocationPosition: Int,
        wineCellarWineId: Int?,
        bottlesQuantity: Int
    ) = viewModelScope.launch {
        _selectedLocationPosition.emit(selectedLocationPosition)

        // A row with bottles points the request at that row's cellar entry, which makes saving
        // update its quantity; an empty row leaves ownWineId as it was. Example: a row with 3
        // bottles and entry 42 sets ownWineId to 42.
        val wineId = if (bottlesQuantity > 0) wineCellarWineId else _wine.value.ownWineId
        // The count goes back to initialWinesCount unless that value plus the row's bottles is
        // negative, in which case it becomes 0. With a start count of 1 and 3 bottles, the count
        // is 1.
        val winesCount = if ((bottlesQuantity + initialWinesCount) < 0) 0 else initialWinesCount

        _wine.emit(
            _wine.value.copy(ownWineId = wineId)
        )

        selectedLocationId = locationId
        _newWinesCount.emit(winesCount)
    }

    fun onAddUpdateWineClick(addUpdateWineNames: CreateCellarWineFragment.AddUpdateWineNames) =
        viewModelScope.launch {
            // Form text is merged into the request here, at save time, not as it is typed.
            val wine = _wine.value.copy(
                wineName = addUpdateWineNames.wineName ?: "",
                manufacturer = addUpdateWineNames.producerName,
                comment = addUpdateWineNames.personalNote,
                sellingPrice = addUpdateWineNames.sellingPrice,
                sellingPricePerGlass = addUpdateWineNames.pricePerGlass,
                buyingPlace = addUpdateWineNames.purchaseOrigin,
                purchasePriceWovat = addUpdateWineNames.purchasePriceWithoutVat,
                purchasePriceWvat = addUpdateWineNames.purchasePriceWithVat,
                vintage = _wine.value.vintage ?: 0
            )

            // A missing createCellarWine flag counts as true. When saving, a request that already
            // names a cellar entry is updated and any other is created. With the flag false,
            // nothing is saved and the checked request is handed back to the previous screen.
            if (savedStateHandle.get<Boolean>("createCellarWine") != false) {
                if (wine.ownWineId != null) {
                    updateQuantity(wine)
                } else {
                    createWine(wine)
                }
            } else {
                navigateBackWithWine(wine)
            }
        }

    private suspend fun navigateBackWithWine(wine: CreateCellarWineRequest) {
        if (checkMandatoryFields(wine).not()) {
            createCellarWineEventsChannel.send(
                CreateCellarWineEvents.ShowErrorMessage(resourceProvider.getString(R.string.mandatory_fields_missing))
            )
            return
        }

        createCellarWineEventsChannel.send(
            CreateCellarWineEvents.NavigateBackWithWine(wine)
        )
    }

    private fun updateQuantity(
        wine: CreateCellarWineRequest
    ) = viewModelScope.launch {
        // The count is sent as the quantity, so the request carries the number of bottles added to
        // the entry, not its new total.
        val quantity = newWinesCount.value
        val wineId = wine.ownWineId ?: return@launch
        val locationId = selectedLocationId
        val request = UpdateCellarWineQuantityRequest(
            locationId = if (locationId == -1) null else locationId,
            quantity = quantity
        )

        val userId = loginPreferences.first().userId ?: return@launch
        val token = loginPreferences.first().accessToken ?: return@launch
        cellarRepository.updateCellarWineQuantity(
            userId,
            wineId,
            "Bearer $token",
            request
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowErrorMessage(resource.message!!))
                }

                is Resource.Loading -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.CreatingWine)
                }

                is Resource.Success -> {
                    // The added count is read again when the reply arrives, so if the count
                    // changed during the request, the new value is the one reported.
                    createCellarWineEventsChannel.send(
                        CreateCellarWineEvents.WineQuantityUpdated(
                            addedCount = _newWinesCount.value,
                            wineCellarWine = resource.data!!.payload
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears the picked photo and the request's image url, so the next save neither uploads a
     * photo nor carries a url.
     */
    fun removeWineImage() = viewModelScope.launch {
        wineImage = null
        photoFile = null
        _wine.emit(
            _wine.value.copy(wineImageUrl = null)
        )
    }

    internal fun updateOwnWine(
        wine: CreateCellarWineRequest
    ) = viewModelScope.launch {
        // A request quantity of 0 counts as no change and stops the update with a message.
        if (wine.quantity == 0) {
            createCellarWineEventsChannel.send(
                CreateCellarWineEvents.ShowNoQuantityChangeMessage
            )
            return@launch
        }

        // The selected location travels with the update, with -1 becoming null as it does for
        // quantity updates.
        val request = wine.getUpdateCellarWineRequest().copy(locationId = selectedLocationId.takeIf { it != -1 })

        if (photoFile != null) {
            uploadWineImageAndUpdateWine(request)
        } else {
            updateCellarWine(request)
        }
    }

    /**
     * Uploads the photo for the entry id in the update request, then saves the update with the url
     * from the reply; a reply with no url saves a null imageUrl.
     */
    internal fun uploadWineImageAndUpdateWine(
        updateCellarWineRequest: UpdateCellarWineRequest
    ) = viewModelScope.launch {
        // Returns without any event when the photo has been removed in the meantime.
        val file = photoFile ?: return@launch
        val userId = loginPreferences.first().userId ?: return@launch
        val token = loginPreferences.first().accessToken ?: return@launch
        cellarRepository.addNewWineImage(
            userId,
            updateCellarWineRequest.id,
            "Bearer $token",
            file.getImageBodyFromPhotoFile()
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowErrorMessage(resource.message!!))
                }

                is Resource.Loading -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.CreatingWine)
                }

                is Resource.Success -> {
                    updateCellarWine(
                        updateCellarWineRequest.copy(
                            imageUrl = resource.data?.payload?.imageUrl
                        )
                    )
                }
            }
        }
    }

    /**
     * A suspending function, so callers inside a collector wait for the whole update flow to
     * finish.
     */
    internal suspend fun updateCellarWine(
        updateRequest: UpdateCellarWineRequest
    ) {
        val userId = loginPreferences.first().userId ?: return
        val token = loginPreferences.first().accessToken ?: return
        cellarRepository.updateOwnWine(
            userId,
            updateRequest.id,
            "Bearer $token",
            updateRequest
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowErrorMessage(resource.message!!))
                }

                is Resource.Loading -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.CreatingWine)
                }

                is Resource.Success -> {
                    val wine = resource.data!!.payload
                    // The reported name belongs to the returned wine's first location, looked up
                    // in the current rows. No location, or one that is not among the rows, gives
                    // the uncategorized label.
                    val locationName =
                        getLocationNameFromLocationId(wine.locations?.firstOrNull()?.locationId ?: -1)

                    createCellarWineEventsChannel.send(
                        CreateCellarWineEvents.WineCreated(
                            wine,
                            locationName
                        )
                    )
                }
            }
        }
    }

    private fun createWine(
        wine: CreateCellarWineRequest,
    ) = viewModelScope.launch {
        // Custom wines are checked for required fields, and catalogue wines only for a non-zero
        // count, so a custom wine with a count of 0 passes this check.
        val isCustomWine = wine.wineCatalogueId == null
        if (isCustomWine) {
            if (!checkMandatoryFields(wine)) {
                createCellarWineEventsChannel.send(
                    CreateCellarWineEvents.ShowErrorMessage(resourceProvider.getString(R.string.mandatory_fields_missing))
                )
                return@launch
            }
        } else {
            if (_newWinesCount.value == 0) {
                createCellarWineEventsChannel.send(
                    CreateCellarWineEvents.ShowNoQuantityChangeMessage
                )
                return@launch
            }
        }

        val userId = loginPreferences.first().userId ?: return@launch
        val token = loginPreferences.first().accessToken ?: return@launch
        cellarRepository.createCustomWine(
            userId,
            "Bearer $token",
            // the wine's bottles are added once it exists, at the location chosen
            wine.copy(quantity = 0)
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Error -> {
                    // The error text from the repository is replaced here by a fixed message.
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowErrorMessage("Failed to create wine"))
                }

                is Resource.Loading -> {
                    createCellarWineEventsChannel.send(CreateCellarWineEvents.CreatingWine)
                }

                is Resource.Success -> {
                    var createdWine = resource.data!!.payload
                    // the count chosen goes to the location chosen, as bottles added to a wine in the cellar do
                    val added = cellarRepository.updateCellarWineQuantity(
                        userId,
                        createdWine.id,
                        "Bearer $token",
                        UpdateCellarWineQuantityRequest(selectedLocationId.takeIf { it != -1 }, _newWinesCount.value)
                    ).first { it !is Resource.Loading }
                    // If the quantity call fails, the entry stays created with no bottles and only
                    // the error is reported.
                    if (added is Resource.Error) {
                        createCellarWineEventsChannel.send(CreateCellarWineEvents.ShowErrorMessage(added.message!!))
                        return@collectLatest
                    }
                    createdWine = added.data!!.payload
                    // a photo chosen for a wine with no catalogue wine (and so no picture yet) is
                    // uploaded to it; creation is reported after that
                    if (photoFile != null && createdWine.wine?.id == null) {
                        // The upload path builds its own update request from the created entry and
                        // sends WineCreated itself, so this path stops here.
                        uploadWineImageAndUpdateWine(createdWine.getCreateWineRequest().getUpdateCellarWineRequest())
                        return@collectLatest
                    }
                    // A null selection is looked up as -1, which resolves to the uncategorized
                    // label.
                    var locationName = getLocationNameFromLocationId(selectedLocationId ?: -1)
                    if (selectedLocationId != null && locationName.isEmpty()) {
                        locationName = createdWine.locations?.firstOrNull {
                            it.locationId == selectedLocationId
                        }?.location?.name ?: locationName
                    }
                    createCellarWineEventsChannel.send(
                        CreateCellarWineEvents.WineCreated(
                            createdWine,
                            locationName
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the path of the first row with this id. An id not among the rows gives the
     * uncategorized label, and so does -1 when the uncategorized row is listed.
     */
    internal fun getLocationNameFromLocationId(locationId: Int): String {
        val locations = cellarLocations.value
        val locationIds = locations.map {
            it.locationId
        }
        val index = locationIds.indexOf(locationId)
        return if (index < 0 || index >= locations.size)
            resourceProvider.getString(R.string.uncategorized)
        else
            locations[index].locationPath
    }

    internal fun checkMandatoryFields(wine: CreateCellarWineRequest): Boolean {
        // Custom wines need all descriptive fields, Vinify wines only name, volume and quantity
        return if (wine.wineCatalogueId == null) {
            when {
                (wine.wineName.isNullOrBlank()) -> false
                (wine.volume == null) -> false
                (wine.categoryId == null) -> false
                (wine.manufacturer.isNullOrBlank()) -> false
                ((wine.drinkingWindowFrom ?: 0) > (wine.drinkingWindowTo ?: 0)) -> false
                else -> true
            }
        } else {
            when {
                (wine.wineName.isNullOrBlank()) -> false
                (wine.volume == null) -> false
                (wine.quantity == null) -> false
                else -> true
            }
        }
    }
}
