@file:JvmName("UpdateCellarWineRequestKt")

package com.briralia.vinify.data.models.requests

/**
 * Throws NullPointerException when the create request has no id. subregionId is never copied, so
 * the result always leaves it null; every other shared field is copied unchanged.
 */
fun CreateCellarWineRequest.getUpdateCellarWineRequest() = UpdateCellarWineRequest(
    id = id!!,
    wineName = wineName,
    vintageNo = vintageNo,
    volume = volume,
    locationId = locationId,
    sellingPrice = sellingPrice,
    sellingPricePerGlass = sellingPricePerGlass,
    buyingPlace = buyingPlace,
    comment = comment,
    drinkingWindowTo = drinkingWindowTo,
    drinkingWindowFrom = drinkingWindowFrom,
    imageUrl = imageUrl,
    manufacturerName = manufacturerName,
    countryId = countryId,
    regionId = regionId,
    purchasePriceWovat = purchasePriceWovat,
    purchasePriceWvat = purchasePriceWvat,
    currency = currency,
    countryAndRegionName = countryAndRegionName,
    grapeId = grapeId
)
