/*
 * Holds the screen state for one wine's profile in a cellar as one immutable value that is
 * replaced as a whole. The root carries the loading, error and snack bar flags, and its fields
 * group the data into summary, bottle, pricing and detail sections. Each property has a default,
 * so `CellarProfileUiState()` builds a complete empty state, and data-class `copy()` changes
 * single fields.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Grape
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.ui.components.SnackBarType

/**
 * `updatedWine` and `snackBar` stay null until set, and `cellarId` starts at -1.
 */
data class CellarProfileUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val cellarId: Int = -1,
    val updatedWine: WinesCellarWinesList.WineCellarWine? = null,
    val wineSummary: WineSummary = WineSummary(),
    val bottles: Bottles = Bottles(),
    val pricing: Pricing = Pricing(),
    val details: Details = Details(),
    val snackBar: SnackBarType? = null
) {
    /**
     * Prices, drinking window and ratings are nullable, so a missing value stays distinct from
     * zero, while the name and note default to empty strings.
     */
    data class WineSummary(
        val id: Int = -1,
        val vinifyId: Int = -1,
        val wineName: String = "",
        val vintage: Int = 0,
        val imageUrl: String? = null,
        val buyingPriceWVat: Double? = null,
        val sellingPrice: Double? = null,
        val drinkingWindow: DrinkingWindow? = null,
        val wineRatings: WineRatings? = null,
        val marketPrice: Double? = null,
        val note: String = "",
        val isCustom: Boolean = false,
        val publicWineId: Int? = null
    )

    /**
     * `cellarQuantity` and `locationsQuantitySum` are independent fields, and nothing here keeps
     * them equal.
     */
    data class Bottles(
        val cellarQuantity: Int = 0,
        val locationsQuantitySum: Int = 0,
        val locations: List<Location> = emptyList()
    ) {
        /**
         * `copy()` passes every current value on, so `copy(numberOfBottles = 5)` on a location
         * with 3 bottles leaves `numberOfBottlesTextField` at 3.
         */
        data class Location(
            val locationId: Int? = null,
            val isLoading: Boolean = false,
            val path: List<String> = emptyList(),
            val numberOfBottles: Int = 0,
            val numberOfBottlesChanged: Int = 0,
            // The text field starts out showing the stored bottle count
            val numberOfBottlesTextField: Int = numberOfBottles
        )
    }

    /**
     * Each numeric pricing field is nullable, so unset values stay distinct from zero.
     */
    data class Pricing(
        val buyingPriceWoVat: Double? = null,
        val isSellingPriceLocked: Boolean = false,
        val sellBuyRatio: Double? = null,
        val costWoVat: Double? = null,
        val surcharge: Double? = null,
        val priceByGlass: Double? = null,
        val glassSize: Int? = null,
        val isWineAvailableByGlass: Boolean = false,
        val purchaseLocation: String = ""
    )

    /**
     * `copy()` reuses the same map instances, so in-place edits to the vintage and volume maps
     * show in every copy sharing them.
     */
    data class Details(
        val producer: String = "",
        val bottleSize: Double = 0.0,
        val vintageToVolumes: MutableMap<Int, MutableSet<Double>> = mutableMapOf(),
        val volumeToVintages: MutableMap<Double, MutableSet<Int>> = mutableMapOf(),
        val style: String = "",
        val origin: String = "",
        val grape: Grape? = null,
        val mainCategories: List<Filter.Category>? = emptyList(),
        val isPhotoLoading: Boolean = false,
        val areVintageAndVolumeSynced: Boolean = true,
        val volumes: List<String> = emptyList(),
        val vintages: List<String> = emptyList(),
        val drinkingWindow: List<String> = listOf()
    )
}
