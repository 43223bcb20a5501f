@file:JvmName("UpdateCellarWineRequestKt")

package com.briralia.vinify.data.models.requests

/**
 * Throws NullPointerException when the create request has no ownWineId. The create request holds
 * no location, subregion or currency, so those stay null; every other shared field is copied
 * unchanged.
 */
fun CreateCellarWineRequest.getUpdateCellarWineRequest() = UpdateCellarWineRequest(
    id = ownWineId!!,
    wineName = wineName,
    vintageNo = vintage,
    volume = volume,
    sellingPrice = sellingPrice,
    sellingPricePerGlass = sellingPricePerGlass,
    buyingPlace = buyingPlace,
    comment = comment,
    drinkingWindowTo = drinkingWindowTo,
    drinkingWindowFrom = drinkingWindowFrom,
    imageUrl = wineImageUrl,
    manufacturerName = manufacturer,
    countryId = countryCode,
    regionId = regionCode,
    purchasePriceWovat = purchasePriceWovat,
    purchasePriceWvat = purchasePriceWvat,
    countryAndRegionName = country,
    grapeId = grapeSortCode
)
