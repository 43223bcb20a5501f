/*
 * Declares the pricing edits a cellar wine profile can make: buying and selling prices, the
 * selling-price lock, market value, price and size by the glass, availability by the glass, and
 * purchase location.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.pricing

interface PricingSlice {

    fun updateBuyingPriceWoVat(buyingPriceWoVat: Double?)
    fun updateBuyingPriceWVat(buyingPriceWVat: Double?)
    fun updateSellingPrice(sellingPrice: Double?)
    fun updateLockSellingPrice(isSellingPriceLocked: Boolean)
    fun refreshMarketValue()
    fun updatePriceByGlass(priceByGlass: Double?)
    fun updateGlassSize(glassSize: Int?)
    fun updateAvailableByGlass(isAvailableByGlass: Boolean)
    fun updatePurchaseLocation(purchaseLocation: String)

}
