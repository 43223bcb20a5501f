/*
 * Shows a list of origin entries, each row with an image loaded through Glide and a text label,
 * and reports taps to the listener given at construction. The ListAdapter uses the diff callback
 * to work out row changes when a new list is submitted. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the item at that position to bind. The click handler is set once per
 * holder in init and looks up the item at tap time, so it never holds on to a stale bound item.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_origin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.databinding.SelectOriginItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class SelectOriginAdapter(private val originClickListener: OriginClickListener) :
    ListAdapter<OriginDropdown, SelectOriginAdapter.SelectOriginViewHolder>(SelectOriginDiffUtil()) {

    /**
     * The parameter is nullable, but the adapter only passes items that are not null.
     */
    interface OriginClickListener {
        fun onOriginClick(origin: OriginDropdown?)
    }

    inner class SelectOriginViewHolder(private val binding: SelectOriginItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            init {
                // This is registered once per holder, so a recycled holder reports the item it
                // currently shows, not the item it was first created for.
                binding.root.setOnSafeClickListener {
                    // NO_POSITION means the holder has no current adapter position, for example
                    // while it is being removed, so taps at that moment are dropped.
                    bindingAdapterPosition
                        .takeUnless { position -> position == RecyclerView.NO_POSITION }
                        ?.let { position ->
                            getItem(position)
                                ?.let(originClickListener::onOriginClick)
                        }
                }
            }

            fun bind(origin: OriginDropdown) = binding.run {
                Glide.with(root.context)
                    .load(origin.imageUrl)
                    .centerCrop()
                    .into(originImage)

                originName.text = origin.label
            }
        }

    class SelectOriginDiffUtil : DiffUtil.ItemCallback<OriginDropdown>() {
        /**
         * Both callbacks compare with ==, so an entry whose equality changes counts as a different
         * item and is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(
            oldItem: OriginDropdown,
            newItem: OriginDropdown
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: OriginDropdown,
            newItem: OriginDropdown
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectOriginViewHolder {
        return SelectOriginViewHolder(
            binding = SelectOriginItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectOriginViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
