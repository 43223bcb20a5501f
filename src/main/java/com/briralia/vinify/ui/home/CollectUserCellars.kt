/*
 * Takes the first cellar from a user's cellars result, requests that cellar's summary, and passes
 * each summary state to collectCellarSummary to fill the caller's refs. It suspends until the
 * summary flow completes or is cancelled.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.CellarsList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal suspend fun HomeViewModel.collectUserCellars(
    cellarsResource: Resource<Response<CellarsList>>,
    userId: Int?,
    token: String,
    buyingPrice: Ref.DoubleRef,
    cellarValue: Ref.DoubleRef,
    cellarBottlesCount: Ref.IntRef
) {
    val cellars = cellarsResource.data?.payload?.rows
    // Only the first row is used. An empty or missing list skips the summary request.
    val cellar = cellars?.firstOrNull()

    cellar?.let {
        cellarRepository.getCellarSummary(
            userId = userId ?: return,
            cellarId = it.id,
            authorization = "Bearer " + token
        ).collectLatest { summaryResource ->
            collectCellarSummary(
                summaryResource,
                buyingPrice,
                cellarValue,
                cellarBottlesCount
            )
        }
    }
}
