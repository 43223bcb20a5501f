/*
 * Defines the item kinds a wine cellar list can hold: region headers, category-within-region
 * headers and wine rows. Wine rows are built from a WinesCellarWinesList.WineCellarWine through
 * the secondary constructor. Their getters resolve display names by preferring nested objects over
 * flat name strings.
 */
package com.briralia.vinify.data.models

/**
 * Sealed, so an exhaustive when over an item handles exactly RegionListType,
 * CategoryWithRegionListType and WineCellarWineData, and adding a subclass forces each such when
 * to change.
 */
sealed class WineCellarListItemType {

    class RegionListType(
        val regionName: String,
        val countryName: String,
    ): WineCellarListItemType()

    class CategoryWithRegionListType(
        val regionName: String,
        val countryName: String,
        val categoryName: String,
    ): WineCellarListItemType()

    class WineCellarWineData(
        val id: Int,
        val wineName: String,
        val wineShortName: String?,
        val manufacturerName: String?,
        val vintageNo: Int?,
        val quantity: Int?,
        val volume: Double?,
        val imageUrl: String?,
        val purchasePriceWovat: Double?,
        val purchasePriceWvat: Double?,
        val currency: String?,
        val drinkingWindowFrom: Int?,
        val drinkingWindowTo: Int?,
        val categoryName: String?,
        val countryName: String?,
        val regionName: String?,
        val subRegionName: String?,
        val sellingPrice: Double?,
        val sellingPricePerGlass: Double?,
        val buyingPlace: String?,
        val purchaseNote: String?,
        val isConfirmed: Boolean?,
        val isSoldByGlass: Boolean,
        val isSellingPriceLocked: Boolean,
        val colorId: Int?,
        val color: Color?,
        val mainCategory: Category?,
        val country: Country?,
        val region: Region?,
        val subRegion: Subregion?,
        val grape: Grape?,
        val grapes: List<Grape>?,
        val searchText: String?,
        val wine: Wine?,
        val unallocatedCount: Int?,
        val comment: String?,
        val glassSize: Double?
    ): WineCellarListItemType() {

        // Copies every field of a WineCellarWine by name, one to one; since the primary
        // constructor has no defaults, a field added there needs a matching line here or this will
        // not compile.
        constructor(
            wineCellarWine: WinesCellarWinesList.WineCellarWine
        ): this(
            id = wineCellarWine.id,
            wineName = wineCellarWine.wineName,
            wineShortName = wineCellarWine.wineShortName,
            manufacturerName = wineCellarWine.manufacturerName,
            vintageNo = wineCellarWine.vintageNo,
            quantity = wineCellarWine.quantity,
            volume = wineCellarWine.volume,
            imageUrl = wineCellarWine.imageUrl,
            purchasePriceWovat = wineCellarWine.purchasePriceWovat,
            purchasePriceWvat = wineCellarWine.purchasePriceWvat,
            currency = wineCellarWine.currency,
            drinkingWindowFrom = wineCellarWine.drinkingWindowFrom,
            drinkingWindowTo = wineCellarWine.drinkingWindowTo,
            categoryName = wineCellarWine.categoryName,
            countryName = wineCellarWine.countryName,
            regionName = wineCellarWine.regionName,
            subRegionName = wineCellarWine.subRegionName,
            sellingPrice = wineCellarWine.sellingPrice,
            sellingPricePerGlass = wineCellarWine.sellingPricePerGlass,
            buyingPlace = wineCellarWine.buyingPlace,
            purchaseNote = wineCellarWine.purchaseNote,
            isConfirmed = wineCellarWine.isConfirmed,
            isSoldByGlass = wineCellarWine.isSoldByGlass,
            isSellingPriceLocked = wineCellarWine.isSellingPriceLocked,
            colorId = wineCellarWine.colorId,
            color = wineCellarWine.color,
            mainCategory = wineCellarWine.mainCategory,
            country = wineCellarWine.country,
            region = wineCellarWine.region,
            subRegion = wineCellarWine.subRegion,
            grape = wineCellarWine.grape,
            grapes = wineCellarWine.grapes,
            searchText = wineCellarWine.searchText,
            wine = wineCellarWine.wine,
            unallocatedCount = wineCellarWine.unallocatedCount,
            comment = wineCellarWine.comment,
            glassSize = wineCellarWine.glassSize
        )

        // Uses the nested country's name when country is present, else the flat countryName, else
        // an empty string.
        fun getCountryNamePrioritized(): String {
            return country?.name ?: countryName ?: ""
        }

        // Lowercases whichever name wins, so a mainCategory named "Red" gives "red" and matches a
        // flat "red"; with neither source set the row gets "uncategorized".
        fun getCategoryNamePrioritized(): String {
            return mainCategory?.name?.lowercase() ?: categoryName?.lowercase() ?: "uncategorized"
        }

        // Same precedence as the country getter: region object, then regionName, then an empty
        // string.
        fun getRegionNamePrioritized(): String {
            return region?.name ?: regionName ?: ""
        }

        // Turns a volume in litres into a short label: 1.5 shows "MAG", while 0.75, 0.0 and null
        // all show nothing.
        fun getBottleSizeFormatted(): String {
            return when (volume) {
                1.5 -> "MAG"
                0.75 -> ""
                // Other sizes print the raw Double, so 3.0 becomes "3.0 L"; matching is exact, so
                // a value like 1.50000001 is not labelled MAG.
                0.0, null -> ""
                else -> "$volume L"
            }
        }
    }
}
