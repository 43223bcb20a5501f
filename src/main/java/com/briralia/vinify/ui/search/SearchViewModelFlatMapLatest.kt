/*
 * Looks up the saved access token and forwards wine search results for the query parameters to the
 * caller's collector.
 */
package com.briralia.vinify.ui.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

internal suspend inline fun SearchViewModel.searchWineFlow(
    collector: FlowCollector<Any?>,
    queryParams: Map<String, String>?,
) {
    val accessToken = loginPreferences.first().accessToken
    // A missing token yields null, not "Bearer null".
    val bearerAccess = if (accessToken == null) null else "Bearer $accessToken"

    // Without query parameters a single null is emitted instead of searching.
    val flow = if (queryParams == null) flowOf(null)
    else searchRepository.getWine(queryParams, bearerAccess)

    // Returns only after the chosen flow completes.
    collector.emitAll(flow)
}
