/*
 * Fetches cellar locations with the session's credentials and hands each emitted result to the
 * resource handler.
 */
package com.briralia.vinify.ui.cellar

import kotlinx.coroutines.flow.collectLatest

suspend fun CellarViewModel.loadCellarLocations(parentId: Int) {
    // A zero parent id clears the stored structure and loads every location instead.
    if (parentId == 0) {
        locationsStructure = emptyList()
        loadAllWineCellarLocations()
        return
    }

    // Without a user id or token the load stops quietly and sends no event.
    val userId = sessionRepository.getUserId() ?: return
    val accessToken = sessionRepository.getAccessToken() ?: return

    cellarRepository.getWineCellarLocations(
        isRoot = true,
        userId = userId,
        authorization = "Bearer $accessToken"
    ).collectLatest { resource ->
        handleCellarLocationsResource(resource)
    }
}
