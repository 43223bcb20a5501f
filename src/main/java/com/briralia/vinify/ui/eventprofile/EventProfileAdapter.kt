/*
 * Shows an event profile as one vertical list of mixed rows. Each EventProfileViewItem carries an
 * int view type and untyped content: getItemViewType returns that type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the content to match the
 * holder's class. The wine-list and event-list rows host nested horizontal lists that draw their
 * child views from one shared RecycledViewPool. The three constructor listeners go only to the
 * holders that use them, and EventProfileComparator decides how list updates are diffed.
 */
package com.briralia.vinify.ui.eventprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.databinding.EventProfileHeaderLayoutBinding
import com.briralia.vinify.databinding.HorizontalConcatRowBinding
import com.briralia.vinify.databinding.WineListHeaderItemBinding
import com.briralia.vinify.databinding.WineProfileSectionTitleLayoutBinding
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.ui.eventprofile.EventProfileViewType.TYPE_EVENT_LIST
import com.briralia.vinify.ui.eventprofile.EventProfileViewType.TYPE_HEADER
import com.briralia.vinify.ui.eventprofile.EventProfileViewType.TYPE_WINE_LIST
import com.briralia.vinify.ui.eventprofile.EventProfileViewType.TYPE_WINE_TITLE
import com.briralia.vinify.ui.events.EventWineAdapter
import com.briralia.vinify.ui.events.EventsAdapter

class EventProfileAdapter(
    private val onEventProfileListener: EventProfileListener,
    private val onWineItemClickedListener: WineAdapter.OnWineItemClickedListener,
    private val onBookmarkCheckBoxClickListener: WineAdapter.OnBookmarkCheckBoxClickListener
) :
    ListAdapter<EventProfileViewItem, EventProfileViewHolder>(
        EventProfileComparator()
    ) {

    /**
     * Shared by the nested RecyclerViews of every wine-list and event-list row, so child views
     * scrolled out of one row can be reused in another instead of each row inflating its own.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): EventProfileViewHolder {

        // Dispatches on the value from getItemViewType; anything not matched, including TYPE_TITLE
        // (2) or an unknown number, gets the section-title layout and holder.
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = EventProfileHeaderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                EventProfileHeaderViewHolder(binding)
            }
            TYPE_WINE_TITLE -> {
                val binding = WineListHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                WineListHeaderViewHolder(binding)
            }
            TYPE_WINE_LIST -> {
                val binding = HorizontalConcatRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The wine-list row receives all three listeners; the event-list row below needs
                // only onEventProfileListener, which already includes
                // EventsAdapter.OnEventClickListener.
                EventWineListViewHolder(
                    binding,
                    viewPool,
                    onEventProfileListener,
                    onWineItemClickedListener,
                    onBookmarkCheckBoxClickListener,
                )
            }

            TYPE_EVENT_LIST -> {
                val binding = HorizontalConcatRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                EventProfileEventListViewHolder(
                    binding,
                    viewPool,
                    onEventProfileListener
                )
            }
            else -> {
                val binding = WineProfileSectionTitleLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                EventProfileTitleViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: EventProfileViewHolder, position: Int) {
        // Each cast below must agree with the content stored for that item's view type, e.g. a
        // TYPE_WINE_LIST item must hold an EventWineListContent; any other content throws
        // ClassCastException here at bind time.
        when (holder) {
            is EventProfileHeaderViewHolder -> {
                holder.bindTo(
                    getItem(position).content as EventList.Event,
                    onEventProfileListener
                )
            }
            is EventProfileTitleViewHolder -> {
                holder.bindTo(getItem(position).content as String)
            }
            is WineListHeaderViewHolder -> {
                holder.bindTo(
                    getItem(position).content as EventWineListTitleContent,
                    onEventProfileListener
                )
            }
            is EventWineListViewHolder -> {
                holder.bindTo(
                    getItem(position).content as EventWineListContent
                )
            }
            is EventProfileEventListViewHolder -> {
                // The content may be null; the holder treats null as an empty event list.
                @Suppress("UNCHECKED_CAST")
                holder.bindTo(
                    getItem(position).content as List<EventList.Event>?
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }

    /**
     * Item identity is content equality only, so two title rows with the same text count as the
     * same item. A change of itemViewType with equal content is reported by areContentsTheSame as
     * a content change, not as a new item.
     */
    class EventProfileComparator : DiffUtil.ItemCallback<EventProfileViewItem>() {
        override fun areItemsTheSame(
            oldItem: EventProfileViewItem,
            newItem: EventProfileViewItem
        ): Boolean =
            oldItem.content == newItem.content

        override fun areContentsTheSame(
            oldItem: EventProfileViewItem,
            newItem: EventProfileViewItem
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Combines four callback interfaces so one object can be passed to every holder, each of which
     * accepts it as the narrower interface it calls.
     */
    interface EventProfileListener : OnEventProfileHeaderClickListener, OnEventWineListClickListener,
        EventWineAdapter.OnEventWineItemClickedListener, EventsAdapter.OnEventClickListener
}
