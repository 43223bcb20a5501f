/*
 * Drives the profile screen for one wine in the user's cellar. A wine is loaded from the
 * repository as a flow of Resource values, and its payload is mapped into one
 * CellarProfileUiState. The view model then hands the same mutable state flow and viewModelScope
 * to five slice objects, so they can keep changing that state. The state must be filled before the
 * slices are invoked. Screen events are forwarded to the slice that owns that part of the state,
 * and the snack bar is the only field cleared here directly.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.WineCellarLocationInfo
import com.briralia.vinify.data.models.pathList
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.ui.cellar.cellarprofile.bottles.BottlesSlice
import com.briralia.vinify.ui.cellar.cellarprofile.bottles.BottlesSliceImpl
import com.briralia.vinify.ui.cellar.cellarprofile.details.DetailsSlice
import com.briralia.vinify.ui.cellar.cellarprofile.details.DetailsSliceImpl
import com.briralia.vinify.ui.cellar.cellarprofile.pricing.PricingSlice
import com.briralia.vinify.ui.cellar.cellarprofile.pricing.PricingSliceImpl
import com.briralia.vinify.ui.cellar.cellarprofile.wine_list.WineListSlice
import com.briralia.vinify.ui.cellar.cellarprofile.wine_list.WineListSliceImpl
import com.briralia.vinify.ui.cellar.cellarprofile.wine_list.WineListUiState
import com.briralia.vinify.ui.cellar.cellarprofile.wine_summary.WineSummarySlice
import com.briralia.vinify.ui.cellar.cellarprofile.wine_summary.WineSummarySliceImpl
import com.briralia.vinify.ui.cellar.choose_location.SelectedLocation
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.numberOrNull

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Each slice interface is implemented by delegation to the injected implementation, and the
 * explicit overrides below call that same instance. Adding a method to a slice interface therefore
 * needs no change here unless it is overridden.
 */
class CellarProfileViewModel @Inject constructor(
    private val wineCellarRepository: WineCellarRepository,
    private val wineSummarySlice: WineSummarySliceImpl,
    private val bottlesSlice: BottlesSliceImpl,
    private val wineListSlice: WineListSliceImpl,
    private val pricingSlice: PricingSliceImpl,
    private val detailsSlice: DetailsSliceImpl,
    val sessionRepository: SessionRepository
) : ViewModel(),
    WineSummarySlice by wineSummarySlice,
    BottlesSlice by bottlesSlice,
    WineListSlice by wineListSlice,
    PricingSlice by pricingSlice,
    DetailsSlice by detailsSlice {
    /**
     * This is the one state object for the whole screen. Every slice receives this exact
     * MutableStateFlow in init and updates it in place, so all writers share it.
     */
    private val _uiState: MutableStateFlow<CellarProfileUiState> = MutableStateFlow(
        CellarProfileUiState()
    )

    /**
     * The UI observes only this read-only view, while the slices write through the mutable flow
     * they were given.
     */
    val uiState: StateFlow<CellarProfileUiState> = _uiState.asStateFlow()

    /**
     * Each call launches a new collector in viewModelScope, and collectLatest drops unfinished
     * work for an older emission when a newer one arrives. Error and Loading only flip the two
     * flags. Success rebuilds the whole state and invokes the slices again, so each successful
     * emission restarts them.
     */
    fun fetchCellarWine(cellarWineId: Int) = viewModelScope.launch {
        wineCellarRepository
            .getOwnWine(
                userId = sessionRepository.getUserId(),
                wineId = cellarWineId
            ).collectLatest { response ->
                when (response) {
                    is Resource.Error -> _uiState.update { it.copy(isLoading = false, isError = true) }
                    is Resource.Loading -> _uiState.update { it.copy(isLoading = true, isError = false) }
                    is Resource.Success -> {
                        // A Success without a payload is not treated as an error. The null wine
                        // flows into populateCellarWine, which fills defaults such as id -1,
                        // vintage 0 and empty strings.
                        val cellarWine: WineCellarWine? = response.data?.payload
                        // The cellar id is read from the session at the moment of success, not
                        // when the fetch starts. If it is missing, it becomes -1 in the state.
                        val cellarId: Int? = sessionRepository.getCellarId()
                        init(wine = cellarWine, cellarId = cellarId)
                    }
                }
            }
    }

    /**
     * init is public, so a caller holding a wine can build the screen without fetching. The state
     * is overwritten first, so every slice starts from the mapped wine.
     */
    fun init(
        wine: WineCellarWine?,
        cellarId: Int?,
    ) {

        populateCellarWine(wine = wine, cellarId = cellarId)


        // All five slices get the same scope and flow, and they are invoked in this fixed order.
        // Any coroutines they start end when viewModelScope is cleared.
        wineSummarySlice.invoke(scope = viewModelScope, _uiState = _uiState)
        bottlesSlice.invoke(scope = viewModelScope, _uiState = _uiState)
        wineListSlice.invoke(scope = viewModelScope, _uiState = _uiState)
        pricingSlice.invoke(scope = viewModelScope, _uiState = _uiState)
        detailsSlice.invoke(scope = viewModelScope, _uiState = _uiState)
    }

    /**
     * Replaces every section of the state in one atomic update and clears the loading and error
     * flags. A drinking-window bound of 0 counts as absent, so from 0 to 2030 gives
     * formatDrinkingWindow(null, 2030). The market price is parsed from text, and text that is not
     * a number becomes null. Glass size is scaled by 100 and truncated: 0.15 gives 15 and 0.125
     * gives 12. The wine counts as custom when it has no linked wine id. Origin joins only the
     * non-null names, so "France, Bordeaux" appears when the subregion is missing, and it is empty
     * when all three are missing.
     */
    private fun populateCellarWine(wine: WineCellarWine?, cellarId: Int?) = _uiState.update { state ->
        state.copy(
            isLoading = false,
            isError = false,
            cellarId = cellarId ?: -1,
            wineSummary = CellarProfileUiState.WineSummary(
                id = wine?.id ?: -1,
                vinifyId = wine?.wine?.id ?: -1,
                wineName = wine?.wineName.orEmpty(),
                vintage = wine?.vintageNo ?: 0,
                imageUrl = wine?.imageUrl,
                buyingPriceWVat = wine?.purchasePriceWvat,
                sellingPrice = wine?.sellingPrice,
                marketPrice = wine?.wine?.marketPrice?.value?.toDoubleOrNull(),
                drinkingWindow = formatDrinkingWindow(
                    from = wine?.drinkingWindowFrom?.takeIf { it != 0 },
                    to = wine?.drinkingWindowTo?.takeIf { it != 0 },
                ),
                wineRatings = WineRatings(
                    userRating = UserRating(
                        vintageUserRating = wine?.wine?.vintage?.let { it.averagePoints.numberOrNull() },
                        wineUserRating = wine?.wine?.mainProfile?.let { it.averagePoints.numberOrNull() }
                    ),
                    expertRating = ExpertRating(
                        vintageExpertRating = wine?.wine?.vintage?.let { it.expertAveragePoints.numberOrNull() },
                        wineExpertRating = wine?.wine?.mainProfile?.let { it.expertAveragePoints.numberOrNull() }
                    )
                ),
                note = wine?.purchaseNote.orEmpty(),
                isCustom = wine?.wine?.id == null,
                publicWineId = wine?.wine?.id,
            ),
            bottles = CellarProfileUiState.Bottles(locations = getModifiedLocationsList(wine?.locations, wine?.quantity ?: 0)),
            pricing = CellarProfileUiState.Pricing(
                buyingPriceWoVat = wine?.purchasePriceWovat,
                isSellingPriceLocked = wine?.isSellingPriceLocked ?: false,
                priceByGlass = wine?.sellingPricePerGlass,
                glassSize = wine?.glassSize?.let { (it * 100).toInt() },
                isWineAvailableByGlass = wine?.isSoldByGlass ?: false,
                purchaseLocation = wine?.buyingPlace.orEmpty()
            ),
            details = CellarProfileUiState.Details(
                producer = wine?.manufacturerName.orEmpty(),
                bottleSize = wine?.volume ?: 0.0,
                style = wine?.mainCategory?.name.orEmpty(),
                origin = listOfNotNull(
                    wine?.country?.name,
                    wine?.region?.name,
                    wine?.subRegion?.name,
                ).joinToString(separator = ", "),
                grape = wine?.grape,
            )
        )
    }

    /**
     * Bottle-count events identify a row by its index in the locations list built by
     * getModifiedLocationsList. Each one is forwarded to bottlesSlice.
     */
    override fun onBottlesNumberDecrement(locationIndex: Int) {
        bottlesSlice.onBottlesNumberDecrement(locationIndex)
    }

    override fun onBottlesNumberIncrement(locationIndex: Int) {
        bottlesSlice.onBottlesNumberIncrement(locationIndex)
    }

    override fun onBottlesNumberSave(locationIndex: Int) {
        bottlesSlice.onBottlesNumberSave(locationIndex)
    }

    override fun onBottlesNumberType(locationIndex: Int, amount: String) {
        bottlesSlice.onBottlesNumberType(locationIndex, amount)
    }

    /**
     * A newly chosen location is passed on whole to the bottles slice.
     */
    override fun onNewLocationAdded(selectedLocation: SelectedLocation) {
        bottlesSlice.onNewLocationAdded(selectedLocation)
    }

    // The first entry holds the bottles that are not assigned to any location.
    private fun getModifiedLocationsList(
        wineLocations: List<WineCellarLocationInfo>?,
        cellarQuantity: Int
    ): List<CellarProfileUiState.Bottles.Location> {
        // Bottles already placed are summed over all locations, and a null list counts as 0.
        val wineQuantity = wineLocations?.sumOf { it.quantity } ?: 0

        // The unassigned row is always emitted first, even when its count is 0. For example, a
        // quantity of 10 with locations holding 3 and 4 gives 3 unassigned, followed by rows of 3
        // and 4. If the location list is null, the result is only the unassigned row.
        return listOf(
            CellarProfileUiState.Bottles.Location(
                locationId = null,
                path = listOf("Uncategorized"),
                numberOfBottles = cellarQuantity - wineQuantity,
            )
        ).plus(
            wineLocations?.map { cellarWineLocation ->
                CellarProfileUiState.Bottles.Location(
                    locationId = cellarWineLocation.locationId,
                    path = cellarWineLocation.pathList,
                    numberOfBottles = cellarWineLocation.quantity,
                )
            }.orEmpty()
        )
    }

    /**
     * Photo, name, producer, size, origin, vintage, grape, style and drinking window edits are all
     * owned by detailsSlice.
     */
    override fun updateWinePhoto(file: File?){
        detailsSlice.updateWinePhoto(file)
    }

    override fun updateWineName(wineName: String) {
        detailsSlice.updateWineName(wineName)
    }

    override fun updateProducer(producer: String) {
        detailsSlice.updateProducer(producer)
    }

    /**
     * The volume comes first here, but the vintage comes first in updateVintage. Both methods pass
     * the two strings together, so swapping the arguments would not be caught by the types.
     */
    override fun updateBottleSize(volume: String, vintage: String) {
        detailsSlice.updateBottleSize(volume, vintage)
    }

    /**
     * The origin arrives as a label plus separate nullable ids for country, region and subregion,
     * all forwarded unchanged.
     */
    override fun updateOrigin(label: String?, countryId: Int?, regionId: Int?, subregionId: Int?) {
        detailsSlice.updateOrigin(label, countryId, regionId, subregionId)
    }

    override fun updateVintage(vintage: String, volume: String) {
        detailsSlice.updateVintage(vintage, volume)
    }

    override fun updateGrape(grapeName: String?, grapeId: Int) {
        detailsSlice.updateGrape(grapeName, grapeId)
    }

    override fun updateStyle(style: String) {
        detailsSlice.updateStyle(style)
    }

    override fun updateDrinkingWindow(from: Int?, to: Int?) {
        detailsSlice.updateDrinkingWindow(from, to)
    }

    /**
     * Forwarded like the other details events. The message itself, if any, is produced by the
     * slice.
     */
    override fun showDisabledInteractableMessage() {
        detailsSlice.showDisabledInteractableMessage()
    }

    /**
     * This is not a slice override: it writes to the shared state directly and sets only snackBar
     * back to null.
     */
    fun resetSnackBar() {
        _uiState.update { uiState ->
            uiState.copy(
                snackBar = null
            )
        }
    }

    /**
     * Purchase location, by-the-glass flag, prices with and without VAT, the selling-price lock
     * and glass size are all owned by pricingSlice.
     */
    override fun updatePurchaseLocation(purchaseLocation: String) {
        pricingSlice.updatePurchaseLocation(purchaseLocation)
    }

    override fun updateAvailableByGlass(isAvailableByGlass: Boolean) {
        pricingSlice.updateAvailableByGlass(isAvailableByGlass)
    }

    override fun updateBuyingPriceWVat(buyingPriceWVat: Double?) {
        pricingSlice.updateBuyingPriceWVat(buyingPriceWVat)
    }

    override fun updateBuyingPriceWoVat(buyingPriceWoVat: Double?) {
        pricingSlice.updateBuyingPriceWoVat(buyingPriceWoVat)
    }

    override fun updateLockSellingPrice(isSellingPriceLocked: Boolean) {
        pricingSlice.updateLockSellingPrice(isSellingPriceLocked)
    }

    override fun updatePriceByGlass(priceByGlass: Double?) {
        pricingSlice.updatePriceByGlass(priceByGlass)
    }

    override fun updateSellingPrice(sellingPrice: Double?) {
        pricingSlice.updateSellingPrice(sellingPrice)
    }

    /**
     * The glass size arrives here as an Int, the same scaled unit that populateCellarWine stores.
     */
    override fun updateGlassSize(glassSize: Int?) {
        pricingSlice.updateGlassSize(glassSize)
    }

    /**
     * The purchase note belongs to the wine summary section, so it goes to wineSummarySlice rather
     * than details or pricing.
     */
    override fun updateNote(note: String) {
        wineSummarySlice.updateNote(note)
    }

    /**
     * A list is identified by its id, not by its position, and the arguments are passed by name.
     */
    override fun updateWineListVisibility(wineListId: Int, isVisible: Boolean) {
        wineListSlice.updateWineListVisibility(wineListId = wineListId, isVisible = isVisible)

    }

    /**
     * The pricing slice decides how the market value is fetched and written back.
     */
    override fun refreshMarketValue() {
        pricingSlice.refreshMarketValue()
    }

    /**
     * Wine-list state is a flow of its own, separate from uiState. The getter reads it from
     * wineListSlice on every access.
     */
    override val wineListUiState: StateFlow<WineListUiState>
        get() = wineListSlice.wineListUiState
}
