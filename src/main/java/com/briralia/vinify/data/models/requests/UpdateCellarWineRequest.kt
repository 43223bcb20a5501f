/*
 * Carries the fields of one cellar wine update: only id is required, and every other field
 * defaults to null, so a caller can build a request naming just the fields it sets.
 */
package com.briralia.vinify.data.models.requests

/**
 * Being a data class, it gets equals, hashCode and copy, so a variant request can be derived from
 * an existing one by naming only the changed fields.
 */
data class UpdateCellarWineRequest(
    val id: Int,
    val wineName: String? = null,
    val vintageNo: Int? = null,
    val volume: Double? = null,
    val locationId: Int? = null,
    val sellingPrice: Double? = null,
    val sellingPricePerGlass: Double? = null,
    val buyingPlace: String? = null,
    val comment: String? = null,
    val drinkingWindowFrom: Int? = null,
    val drinkingWindowTo: Int? = null,
    val imageUrl: String? = null,
    val manufacturerName: String? = null,
    val countryId: Int? = null,
    val regionId: Int? = null,
    val subregionId: Int? = null,
    val purchasePriceWovat: Double? = null,
    val purchasePriceWvat: Double? = null,
    val currency: String? = null,
    val countryAndRegionName: String? = null,
    val grapeId: Int? = null
)
