/*
 * Shows a paged list of events, each bound to a row with an image, category, title, location line
 * and a small month/day box. DiffUtil matches rows by event id and redraws them when the events
 * differ by equality. A row tap reports only the event id to the optional listener.
 */
package com.briralia.vinify.ui.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.core.R
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.databinding.EventItemBinding
import com.briralia.vinify.util.hide
import java.time.LocalDate

class EventsAdapter (
    private val onEventClickListener: OnEventClickListener?

): PagingDataAdapter<EventList.Event, EventsAdapter.EventsViewHolder>(EventsComparator()) {

    class EventsComparator : DiffUtil.ItemCallback<EventList.Event>() {
        override fun areItemsTheSame(oldItem: EventList.Event, newItem: EventList.Event): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EventList.Event, newItem: EventList.Event): Boolean = oldItem == newItem
    }

    inner class EventsViewHolder(
        val binding: EventItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time because the row may have moved since binding.
                // NO_POSITION and null placeholder items are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) getItem(position)?.let {
                    onEventClickListener?.onEventClick(it.id)
                }
            }
        }
        fun bindTo(eventItem: EventList.Event) {

            Glide.with(itemView)
                .load(eventItem.imageUrl)
                .placeholder(R.drawable.ic_vinify_image_placeholder)
                .into(binding.eventImage)

            binding.eventType.text = eventItem.wineEventCategory.name
            binding.eventTitle.text = eventItem.title
            // A location "Porto" with organiser "Ana" renders as "Porto • by Ana".
            binding.eventLocation.text = "${eventItem.location} • by ${eventItem.organiserName}"

            try {
                // openingDate must be an ISO yyyy-MM-dd string. A March date gives "MAR" and its
                // day number without leading zero.
                val dateOfEvent = LocalDate.parse(eventItem.openingDate)
                binding.monthName.text = dateOfEvent.month.name.uppercase().take(3)
                binding.dayOfMonth.text = dateOfEvent.dayOfMonth.toString()
                // Visibility is set explicitly because a recycled holder may still have the box
                // hidden from an earlier bad date.
                binding.dateContainer.visibility = View.VISIBLE

            } catch (e: Exception) {
                e.printStackTrace()
                // The date box is shown again when a recycled holder is later bound to a valid
                // date.
                binding.dateContainer.hide()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventsViewHolder(
        EventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: EventsViewHolder, position: Int) {
        // Items that are not yet loaded come back null and are not bound.
        getItem(position)?.let { holder.bindTo(it) }
    }

    interface OnEventClickListener {
        fun onEventClick(eventId: Int)
    }
}
