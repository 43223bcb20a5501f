/*
 * Holds the loading flag, error flag and wine list for the wines-of-the-day slice, defaulting to
 * idle and empty.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_of_the_day

import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay

data class WinesOfTheDayUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val wines: List<WineOfTheDay> = emptyList()
)
