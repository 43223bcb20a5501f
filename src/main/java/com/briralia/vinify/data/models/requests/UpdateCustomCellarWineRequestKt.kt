/*
 * Copies a cellar wine entry into an update request, so it can be edited and sent back. The
 * JvmName annotation fixes the Java class name that holds this top-level function. Nested objects
 * become their ids, and the origin label is built from the country and region names.
 */
@file:JvmName("UpdateCustomCellarWineRequestKt")

package com.briralia.vinify.data.models.requests

import com.briralia.vinify.data.models.WinesCellarWinesList

/**
 * Missing main category, country, region or grape objects give null ids rather than failing.
 */
fun WinesCellarWinesList.WineCellarWine.createUpdateCustomCellarWineRequest() = UpdateCustomCellarWineRequest(
    id = this.id,
    wineName = this.wineName,
    vintageNo = this.vintageNo,
    volume = this.volume,
    manufacturerName = this.manufacturerName,
    categoryName = this.categoryName,
    mainCategoryId = this.mainCategory?.id,
    purchasePriceWvat = this.purchasePriceWvat,
    sellingPrice = this.sellingPrice,
    sellingPricePerGlass = this.sellingPricePerGlass,
    countryId = this.country?.id,
    regionId = this.region?.id,
    // "country, region" when a region is known, otherwise just the country (or empty when neither is)
    originName = when {
        // Blank counts the same as null, so when both names are missing or empty the label is an
        // empty string, not null.
        this.region?.name.isNullOrBlank() && this.country?.name.isNullOrBlank() -> ""
        // This branch runs only when the country name is non-blank, so a country "Italy" with no
        // region gives "Italy".
        this.region?.name.isNullOrBlank() -> this.country?.name
        else -> "${this.country?.name ?: ""}, ${this.region?.name ?: ""}"
    },
    grapeId = this.grape?.id,
    grapeName = this.grape?.name,
    drinkingWindowFrom = this.drinkingWindowFrom,
    drinkingWindowTo = this.drinkingWindowTo,
    comment = this.comment,
    buyingPlace = this.buyingPlace,
    imageUrl = this.imageUrl
)
