/*
 * Receives event-list results and, for each event opening today, sends a ShowToast home event
 * through the view model's channel. Its own code only reads the preferences and never records the
 * seen date.
 */
package com.briralia.vinify.ui.home

import android.text.format.DateUtils

import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class HomeViewModelFetchTodayEventCollector(private val homeViewModel: HomeViewModel) :
    FlowCollector<Resource<Response<EventList>>> {
    override suspend fun emit(value: Resource<Response<EventList>>) {
        value.data?.payload?.events?.let { events ->

            for (eventItem in events) {
                // Without a break, several events opening today each send their own toast in one
                // emit.
                if (eventItem.isOpeningDateToday) {
                    val appPrefs = homeViewModel.appPreferences.first()
                    // A null seen date becomes 0L, an epoch time that is never today, so the toast
                    // is sent.
                    if (!DateUtils.isToday(appPrefs.eventToastSeenDate ?: 0L)) {
                        homeViewModel._eventToastEvent.send(
                            HomeViewModel.HomeEvent.EventOnHomeEvent.ShowToast(
                                eventItem
                            )
                        )
                    }
                }
            }
        }
    }

}
