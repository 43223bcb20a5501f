/*
 * Fetches a user's cellars and hands each emitted result to collectUserCellars, which then
 * requests the summary that fills the caller's refs.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal suspend fun HomeViewModel.loadUserCellars(
    userId: Int?,
    token: String,
    buyingPrice: Ref.DoubleRef,
    cellarValue: Ref.DoubleRef,
    cellarBottlesCount: Ref.IntRef
) {
    cellarRepository.getUserCellars(
        userId = userId ?: return,
        authorization = "Bearer " + token
    ).collectLatest { cellarsResource ->
        collectUserCellars(
            cellarsResource,
            userId,
            token,
            buyingPrice,
            cellarValue,
            cellarBottlesCount
        )
    }
}
