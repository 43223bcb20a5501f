package com.briralia.vinify.ui.eventprofile

import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.databinding.HorizontalConcatRowBinding
import com.briralia.vinify.ui.events.EventsAdapter
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.LinearLayoutManagerWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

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
    private val scope = MainScope()
    private var submitJob: Job? = null

    /**
     * The inner adapter is created once per holder and reused on every rebind; only its list
     * changes.
     */
    init {
        eventAdapter = EventsAdapter(onEventClickListener)
        binding.recView.apply {
            // EventsAdapter is a PagingDataAdapter, so the ListAdapter-only setupRecyclerView is
            // spelled out here with its defaults (horizontal, 25 px spacing).
            adapter = eventAdapter
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LinearSpaceItemDecorator(25, RecyclerView.HORIZONTAL))
            // A null pool leaves the nested list with its own private pool.
            setRecycledViewPool(viewPool)
        }
    }

    fun bindTo(
        eventList: List<EventList.Event>?
    ) {
        // Submitting null clears the nested list. The static list is wrapped as one page; the
        // previous submission is cancelled so a quick rebind cannot present stale rows.
        submitJob?.cancel()
        submitJob = scope.launch { eventAdapter?.submitData(PagingData.from(eventList.orEmpty())) }
    }
}
