/*
 * Implements those pricing edits on top of the `_uiState` and `doUpdate` that `ViewModelSlice`
 * provides. Each update method sends `doUpdate` a one-entry map from a backend field name to the
 * new value, and changes `_uiState` only inside the `onSuccess` callback it passes along. Most
 * update methods first return early when the value equals what the state already holds, so no
 * request is sent. Price edits also recompute the sell/buy ratio, the cost percentage and the
 * surcharge from the buying price with VAT and the selling price, using the private helpers.
 * `afterInit` runs the same recomputation over the loaded summary.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.pricing

import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileUiState
import com.briralia.vinify.ui.cellar.cellarprofile.ViewModelSlice
import com.briralia.vinify.util.absOrNull
import com.briralia.vinify.util.div
import com.briralia.vinify.util.minus
import com.briralia.vinify.util.roundTo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.update

/**
 * Receives the repository and login preferences by injection and hands both straight to
 * `ViewModelSlice`. It keeps no fields of its own.
 */
class PricingSliceImpl @Inject constructor(
    cellarRepository: WineCellarRepository,
    loginPreferencesSource: LoginPreferencesSource
) : ViewModelSlice(cellarRepository, loginPreferencesSource), PricingSlice {

    /**
     * Fills the three derived pricing fields from the prices already held in `wineSummary`, so
     * they agree before any edit. The ratio is selling over buying with VAT: a selling price of
     * 250 and a buying price of 100 give 2.5.
     */
    override fun afterInit() {
        _uiState.update {
            it.copy(
                pricing = it.pricing.copy(
                    costWoVat = calculateCostWVat(
                        sellingPrice = it.wineSummary.sellingPrice,
                        buyingPriceWVat = it.wineSummary.buyingPriceWVat
                    ),
                    sellBuyRatio = calculateSellBuyRatio(
                        sellingPrice = it.wineSummary.sellingPrice,
                        buyingPriceWVat = it.wineSummary.buyingPriceWVat
                    ),
                    surcharge = calculateSurcharge(
                        buyingPriceWVat = it.wineSummary.buyingPriceWVat,
                        sellingPrice = it.wineSummary.sellingPrice
                    )
                )
            )
        }
    }

    // Pricing
    override fun updateBuyingPriceWoVat(buyingPriceWoVat: Double?) {
        // A null input while the state is also null returns here too. This guard reads
        // `pricing.buyingPriceWoVat`, while the other price guards read `wineSummary`.
        if (buyingPriceWoVat == _uiState.value.pricing.buyingPriceWoVat) {
            return
        }

        // The request carries only the price without VAT. The price with VAT is derived locally
        // (100 gives 125) and written into `wineSummary`, so later ratio and surcharge
        // calculations use it. The derived fields pair this new value with the current selling
        // price.
        doUpdate(hashMapOf("purchasePriceWovat" to buyingPriceWoVat), onSuccess = {
            val wVat = calculateBuyingPriceWVat(buyingPriceWoVat)
            _uiState.update { us ->
                us.copy(
                    pricing = us.pricing.copy(
                        buyingPriceWoVat = buyingPriceWoVat,
                        costWoVat = calculateCostWVat(
                            sellingPrice = us.wineSummary.sellingPrice,
                            buyingPriceWVat = wVat
                        ),
                        sellBuyRatio = calculateSellBuyRatio(
                            sellingPrice = us.wineSummary.sellingPrice,
                            buyingPriceWVat = wVat
                        ),
                        surcharge = calculateSurcharge(
                            buyingPriceWVat = wVat,
                            sellingPrice = us.wineSummary.sellingPrice
                        )
                    ),
                    wineSummary = us.wineSummary.copy(
                        buyingPriceWVat = wVat
                    )
                )
            }
        })
    }

    override fun updateBuyingPriceWVat(buyingPriceWVat: Double?) {
        // This guard checks `wineSummary`, where the price with VAT is stored, not the `pricing`
        // block.
        if (buyingPriceWVat == _uiState.value.wineSummary.buyingPriceWVat) {
            return
        }

        doUpdate(hashMapOf("purchasePriceWvat" to buyingPriceWVat), onSuccess = {
            _uiState.update {
                // Derives `pricing.buyingPriceWoVat` by dividing by 1.25 (125 gives 100) and
                // recomputes the ratio, cost percentage and surcharge from the new price and the
                // current selling price.
                it.copy(
                    pricing = it.pricing.copy(
                        buyingPriceWoVat = calculateBuyingPriceWoVat(buyingPriceWVat),
                        costWoVat = calculateCostWVat(
                            sellingPrice = it.wineSummary.sellingPrice,
                            buyingPriceWVat = buyingPriceWVat
                        ),
                        sellBuyRatio = calculateSellBuyRatio(
                            sellingPrice = it.wineSummary.sellingPrice,
                            buyingPriceWVat = buyingPriceWVat
                        ),
                        surcharge = calculateSurcharge(
                            buyingPriceWVat = buyingPriceWVat,
                            sellingPrice = it.wineSummary.sellingPrice
                        )
                    ),
                    wineSummary = it.wineSummary.copy(
                        buyingPriceWVat = buyingPriceWVat
                    )
                )
            }
        })

    }

    override fun updateSellingPrice(sellingPrice: Double?) {
        // Skips the request when the selling price is unchanged, including null to null.
        if (sellingPrice == _uiState.value.wineSummary.sellingPrice) {
            return
        }

        doUpdate(hashMapOf("sellingPrice" to sellingPrice), onSuccess = {
            _uiState.update {
                // Stores the new selling price and recomputes the three derived fields against the
                // unchanged buying price with VAT. Neither buying price is touched.
                it.copy(
                    wineSummary = it.wineSummary.copy(
                        sellingPrice = sellingPrice
                    ),
                    pricing = it.pricing.copy(
                        sellBuyRatio = calculateSellBuyRatio(
                            sellingPrice = sellingPrice,
                            buyingPriceWVat = it.wineSummary.buyingPriceWVat
                        ),
                        costWoVat = calculateCostWVat(
                            sellingPrice = sellingPrice,
                            buyingPriceWVat = it.wineSummary.buyingPriceWVat
                        ),
                        surcharge = calculateSurcharge(
                            buyingPriceWVat = it.wineSummary.buyingPriceWVat,
                            sellingPrice = sellingPrice
                        )
                    )
                )
            }
        })
    }

    override fun updateLockSellingPrice(isSellingPriceLocked: Boolean) {
        // Has no equality guard, so every call sends the flag even when it matches the current
        // state.
        doUpdate(hashMapOf("isSellingPriceLocked" to isSellingPriceLocked), onSuccess = {
            _uiState.update {
                it.copy(
                    pricing = it.pricing.copy(
                        isSellingPriceLocked = isSellingPriceLocked
                    )
                )
            }
        })
    }

    override fun refreshMarketValue() {
        _uiState.update {
            it.copy(
            )
        }
    }

    override fun updatePriceByGlass(priceByGlass: Double?) {
        // Compares the nullable glass price with the stored one, so repeating a value sends
        // nothing.
        if (priceByGlass == _uiState.value.pricing.priceByGlass) {
            return
        }

        // Only the stored glass price changes. It feeds none of the derived pricing fields.
        doUpdate(hashMapOf("sellingPricePerGlass" to priceByGlass), onSuccess = {
            _uiState.update {
                it.copy(
                    pricing = it.pricing.copy(
                        priceByGlass = priceByGlass
                    )
                )
            }
        })
    }

    override fun updateGlassSize(glassSize: Int?) {
        // The guard compares integers, so it runs before the value is scaled for the request.
        if (glassSize == _uiState.value.pricing.glassSize) {
            return
        }

        // The backend receives the integer divided by 100, so 15 is sent as 0.15, while the state
        // keeps the integer 15. A null size is sent as null.
        doUpdate(hashMapOf("glassSize" to glassSize?.let { gs -> gs.toDouble() / 100 }), onSuccess = {
            _uiState.update {
                it.copy(
                    pricing = it.pricing.copy(
                        glassSize = glassSize
                    )
                )
            }
        })
    }

    override fun updateAvailableByGlass(isAvailableByGlass: Boolean) {
        // Has no equality guard, so every call sends a request, even for the value already shown.
        doUpdate(hashMapOf("isSoldByGlass" to isAvailableByGlass), onSuccess = {
            _uiState.update {
                it.copy(
                    pricing = it.pricing.copy(
                        isWineAvailableByGlass = isAvailableByGlass
                    )
                )
            }
        })
    }

    override fun updatePurchaseLocation(purchaseLocation: String) {
        // An identical string, including an empty one, returns early without a request.
        if (purchaseLocation == _uiState.value.pricing.purchaseLocation) {
            return
        }

        // The state field `purchaseLocation` is sent under the backend key `buyingPlace`.
        doUpdate(hashMapOf("buyingPlace" to purchaseLocation), onSuccess = {
            _uiState.update {
                it.copy(
                    pricing = it.pricing.copy(
                        purchaseLocation = purchaseLocation
                    )
                )
            }
        })
    }

    // Utilities
    private fun calculateSellBuyRatio(sellingPrice: Double?, buyingPriceWVat: Double?) =
        sellingPrice?.div(buyingPriceWVat)?.roundTo(2)

    /**
     * Gives the buying price with VAT as a share of the selling price, times 100 and rounded to
     * one fraction digit: 100 over 250 gives 40.0. A null buying price yields null through the
     * safe call.
     */
    private fun calculateCostWVat(sellingPrice: Double?, buyingPriceWVat: Double?) =
        buyingPriceWVat?.div(sellingPrice)?.times(100)?.roundTo(numFractionDigits = 1)

    /**
     * Passes the buying price minus the selling price to `absOrNull`: 100 and 250 give -150 before
     * that call.
     */
    private fun calculateSurcharge(buyingPriceWVat: Double?, sellingPrice: Double?) =
        absOrNull(buyingPriceWVat?.minus(sellingPrice))

    /**
     * Multiplies by 1.25, the inverse of `calculateBuyingPriceWoVat`. Null stays null, and no
     * rounding is applied.
     */
    private fun calculateBuyingPriceWVat(buyingPriceWoVat: Double?) =
        buyingPriceWoVat?.times(1 + 0.25)

    /**
     * Divides by 1.25 without rounding, so 100 gives 80.0. A null price stays null.
     */
    private fun calculateBuyingPriceWoVat(buyingPriceWVat: Double?) =
        buyingPriceWVat?.div((1 + 0.25))

    private fun formatDate(lastUpdatedAt: String?): String? {
        lastUpdatedAt ?: return null
        val past = Calendar.getInstance()
        val lastUpdatedDate: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .parse(lastUpdatedAt) as Date

        past.time = lastUpdatedDate
        val now = Calendar.getInstance()

        val sdf = SimpleDateFormat("dd.MM", Locale("no", "NO"))
        return if (past[Calendar.YEAR] == now[Calendar.YEAR] &&
            past[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
        ) {
            "today"
        } else {
            sdf.format(past.time)
        }

    }
}
