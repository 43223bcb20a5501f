/*
 * Holds a cellar wine list as Gson reads it: a count, a bottle total and the wine rows taken from
 * the JSON key "rows". Each row is a WineCellarWine that can pass between Android components as a
 * Parcelable or Serializable. A row can also be built from a
 * WineCellarListItemType.WineCellarWineData, which copies its values but starts with no locations.
 * The outer list compares by identity, while each row keeps data-class content equality.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

data class WinesCellarWinesList(
    val count: Int,
    val bottlesSum: Int,
    @SerializedName("rows") val wineCellarWines: List<WineCellarWine>
) {

    // Equality is by identity, not by content
    override fun hashCode(): Int {
        // Using Any's hash keeps hashCode consistent with the identity equals below, so hash-based
        // collections treat every instance as distinct.
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // For example, copy() with unchanged values, or two parses of the same response, give
        // objects that are not equal here even though every field matches.
        return super.equals(other)
    }

    /**
     * Parcelize builds the parcel writing and reading from the primary constructor properties, so
     * any new property must have a type it can write, the nested model types included.
     */
    @Parcelize
    data class WineCellarWine(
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
        val locations: List<WineCellarLocationInfo>?,
        val wine: Wine?,
        val unallocatedCount: Int?,
        val comment: String?,
        val glassSize: Double?
    ) : Serializable, Parcelable {

        /**
         * Arguments are positional and follow the primary constructor's order, so adding or
         * reordering a property needs a matching change here; locations is always set to an empty
         * list rather than taken from the source.
         */
        constructor(wineCellarWineData: WineCellarListItemType.WineCellarWineData) : this(
            wineCellarWineData.id,
            wineCellarWineData.wineName,
            wineCellarWineData.wineShortName,
            wineCellarWineData.manufacturerName,
            wineCellarWineData.vintageNo,
            wineCellarWineData.quantity,
            wineCellarWineData.volume,
            wineCellarWineData.imageUrl,
            wineCellarWineData.purchasePriceWovat,
            wineCellarWineData.purchasePriceWvat,
            wineCellarWineData.currency,
            wineCellarWineData.drinkingWindowFrom,
            wineCellarWineData.drinkingWindowTo,
            wineCellarWineData.categoryName,
            wineCellarWineData.countryName,
            wineCellarWineData.regionName,
            wineCellarWineData.subRegionName,
            wineCellarWineData.sellingPrice,
            wineCellarWineData.sellingPricePerGlass,
            wineCellarWineData.buyingPlace,
            wineCellarWineData.purchaseNote,
            wineCellarWineData.isConfirmed,
            wineCellarWineData.isSoldByGlass,
            wineCellarWineData.isSellingPriceLocked,
            wineCellarWineData.colorId,
            wineCellarWineData.color,
            wineCellarWineData.mainCategory,
            wineCellarWineData.country,
            wineCellarWineData.region,
            wineCellarWineData.subRegion,
            wineCellarWineData.grape,
            wineCellarWineData.grapes,
            wineCellarWineData.searchText,
            listOf(),
            wineCellarWineData.wine,
            wineCellarWineData.unallocatedCount,
            wineCellarWineData.comment,
            wineCellarWineData.glassSize
        )
    }
}
