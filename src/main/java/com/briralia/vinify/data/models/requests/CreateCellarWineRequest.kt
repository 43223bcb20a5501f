/*
 * Defines a parcelable payload describing a cellar wine and an extension that builds it from an
 * existing cellar entry. The extension copies plain fields straight across and takes ids from the
 * nested category, grape, country, region and catalogue objects. It substitutes defaults for a
 * missing vintage, quantity and volume, and joins country and region into one string.
 */
package com.briralia.vinify.data.models.requests

import android.os.Parcelable
import com.briralia.vinify.data.models.WinesCellarWinesList
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the request can travel between Android components; the four fields defaulting to
 * null are left out by the extension below.
 */
@Parcelize
data class CreateCellarWineRequest(
    val ownWineId: Int?,
    val wineName: String,
    val manufacturer: String?,
    val vintage: Int?,
    val quantity: Int,
    val volume: Double,
    val purchasePriceWovat: Double?,
    val purchasePriceWvat: Double?,

    val alcoholLevel: Double? = null,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
    val categoryName: String?,
    val categoryId: Int?,
    val country: String?,
    val grapesName: String?,
    val sellingPrice: Double?,
    val sellingPricePerGlass: Double?,
    val buyingPlace: String?,
    val comment: String?,
    val colorHex: String? = null,
    val countryCode: Int?,
    val regionCode: Int?,
    val grapeSortCode: Int?,
    val wineCatalogueId: Int?,
    val wineDescription: String? = null,
    val wineSpecification: String? = null,
    val wineImageUrl: String?,
) : Parcelable

fun WinesCellarWinesList.WineCellarWine.getCreateWineRequest(): CreateCellarWineRequest {
    // A missing quantity becomes 1 and a missing volume 0.75. Country gives "France, Bordeaux"
    // when country France has region Bordeaux, "France" with no region, and null whenever country
    // is null.
    return CreateCellarWineRequest(
        wineName = wineName,
        // A vintage of 0 means no vintage
        vintage = if (vintageNo == 0 || vintageNo == null) null else vintageNo,
        quantity = quantity ?: 1,
        volume = volume ?: 0.75,
        categoryName = categoryName,
        categoryId = mainCategory?.id,
        country = if (country == null) null else if (region == null) country.name else "${country.name}, ${region.name}",
        grapesName = grape?.name,
        grapeSortCode = grape?.id,
        countryCode = country?.id,
        regionCode = region?.id,
        wineCatalogueId = wine?.id,
        ownWineId = id,
        manufacturer = manufacturerName,
        comment = comment,
        drinkingWindowFrom = drinkingWindowFrom,
        drinkingWindowTo = drinkingWindowTo,
        buyingPlace = buyingPlace,
        sellingPrice = sellingPrice,
        sellingPricePerGlass = sellingPricePerGlass,
        wineImageUrl = imageUrl,
        purchasePriceWvat = purchasePriceWvat,
        purchasePriceWovat = purchasePriceWovat,
    )
}
