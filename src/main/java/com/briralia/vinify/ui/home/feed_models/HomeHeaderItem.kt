/*
 * Lists the kinds of home header entry: store choice, all events, or a single event.
 */
package com.briralia.vinify.ui.home.feed_models

import com.briralia.vinify.data.models.EventList

sealed class HomeHeaderItem {
    object ChooseStore : HomeHeaderItem()
    object AllEvents : HomeHeaderItem()
    data class Event(val event: EventList.Event) : HomeHeaderItem()
}
