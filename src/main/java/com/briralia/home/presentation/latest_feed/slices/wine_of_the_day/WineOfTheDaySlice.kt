/*
 * Exposes the wines-of-the-day state and a way to reload it.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_of_the_day

import kotlinx.coroutines.flow.StateFlow

interface WineOfTheDaySlice {
    val winesOfTheDayUiState: StateFlow<WinesOfTheDayUiState>
    fun fetchWinesOfTheDay()
}
