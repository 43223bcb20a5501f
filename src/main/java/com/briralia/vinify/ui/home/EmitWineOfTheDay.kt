/*
 * Emits the wine-of-the-day payload into the view model's flow; a resource without data emits
 * null.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineOfTheDayList
import com.briralia.vinify.util.Resource

internal suspend fun HomeViewModel.emitWineOfTheDay(wineOfTheDayResource: Resource<Response<WineOfTheDayList>>) {
    _wineOfTheDay.emit(wineOfTheDayResource.data?.payload)
}
