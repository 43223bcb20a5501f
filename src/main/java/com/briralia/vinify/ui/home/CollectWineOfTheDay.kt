/*
 * Passes each wine-of-the-day emission unchanged to the controller when one exists.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.collectWineOfTheDay() {
    viewModel.wineOfTheDay.collectLatest { wineOfTheDayList ->
        controller?.wineOfTheDayList = wineOfTheDayList
    }
}
