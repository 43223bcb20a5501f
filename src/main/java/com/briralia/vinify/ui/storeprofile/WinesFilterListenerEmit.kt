package com.briralia.vinify.ui.storeprofile

import androidx.paging.PagingData

import com.briralia.vinify.data.models.Wine

/**
 * Передає нову сторінку вин у стан _wines.
 */
internal suspend fun StoreProfileViewModel.emitWines(data: PagingData<Wine>) {
    // Suspends until the value has been emitted into _wines.
    _wines.emit(data)
}
