/*
 * Holds the values sent to update one custom cellar wine, which is identified by its id.
 */
package com.briralia.vinify.data.models.requests

/**
 * Only id is required, and every other field defaults to null, so a caller can build it with just
 * the values it has. Linked entries are sent as ids (main category, country, region, grape),
 * alongside free-text names.
 */
data class UpdateCustomCellarWineRequest(
    val id: Int,
    val wineName: String? = null,
    val vintageNo: Int? = null,
    val volume: Double? = null,
    val manufacturerName: String? = null,
    val categoryName: String? = null,
    val mainCategoryId: Int? = null,
    val purchasePriceWvat: Double? = null,
    val purchasePriceWovat: Double? = null,
    val sellingPrice: Double? = null,
    val sellingPricePerGlass: Double? = null,
    val countryId: Int? = null,
    val regionId: Int? = null,
    val originName: String? = null,
    val grapeId: Int? = null,
    val grapeName: String? = null,
    val drinkingWindowFrom: Int? = null,
    val drinkingWindowTo: Int? = null,
    val comment: String? = null,
    val buyingPlace: String? = null,
    val imageUrl: String? = null
)
