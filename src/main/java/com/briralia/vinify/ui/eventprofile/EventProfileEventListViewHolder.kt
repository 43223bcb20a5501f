package com.briralia.vinify.ui.eventprofile

import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.databinding.HorizontalConcatRowBinding
import com.briralia.vinify.ui.events.EventsAdapter
import com.briralia.vinify.util.setupRecyclerView

/**
 * Horizontal row that shows a nested list of events inside the profile list.
 */
class EventProfileEventListViewHolder(
    private val binding: HorizontalConcatRowBinding,
    viewPool: RecyclerView.RecycledViewPool?,
    onEventClickListener: EventsAdapter.OnEventClickListener
) :
    EventProfileViewHolder(binding.root) {

    private var eventAdapter: EventsAdapter? = null

    /**
     * The inner adapter is created once per holder and reused on every rebind; only its list
     * changes.
     */
    init {
        eventAdapter = EventsAdapter(onEventClickListener)
        binding.recView.apply {
            setupRecyclerView(recViewAdapter = eventAdapter!!)
            // A null pool leaves the nested list with its own private pool.
            setRecycledViewPool(viewPool)
        }
    }

    fun bindTo(
        eventList: List<EventList.Event>?
    ) {
        // Submitting null clears the nested list.
        eventAdapter?.submitList(eventList)
    }
}
