/*
 * Copies cellar totals from a successful summary response into three mutable refs owned by the
 * caller, so the caller sees the values through the refs rather than a return value.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlin.jvm.internal.Ref

internal fun collectCellarSummary(
    summaryResource: Resource<Response<CellarSummary>>,
    buyingPrice: Ref.DoubleRef,
    cellarValue: Ref.DoubleRef,
    cellarBottlesCount: Ref.IntRef
) {
    if (summaryResource is Resource.Success) {
        val response = summaryResource.data
        val summary = response?.payload
        // A loading or error state, a null response or a null payload leaves all three refs at
        // their previous values.
        summary?.let {
            buyingPrice.element = it.buyingPriceSum
            cellarValue.element = it.sellingPriceSum
            cellarBottlesCount.element = it.bottlesCount
        }
    }
}
