/*
 * Shows SingleListFilterChoice items as closable chips through a ListAdapter. Each adapter is tied
 * to one mapKey string. When a chip's close icon is tapped, the adapter passes the chosen item,
 * the whole current list and that key to the callback, so the caller can work out the new list for
 * that key.
 */
package com.briralia.vinify.ui.filterwine.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.databinding.FilterChipDefaultItemBinding

/**
 * mapKey is stored and never read here except to hand it back in close callbacks, telling the
 * caller which group the chips belong to.
 */
class DefaultChipAdapter(
    private val onChipCloseButtonClick: OnChipCloseButtonClick,
    private val mapKey: String
) : ListAdapter<SingleListFilterChoice, DefaultChipAdapter.DefaultChipViewHolder>(DefaultChipComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultChipViewHolder {

        val binding = FilterChipDefaultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DefaultChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DefaultChipViewHolder, position: Int) {
        val currentItem = getItem(position)

        if (currentItem != null) {
            holder.bindTo(currentItem)
        }
    }

    inner class DefaultChipViewHolder(private val binding: FilterChipDefaultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.chipView.setOnCloseIconClickListener {
                // The position is read when the tap happens; it is NO_POSITION if the holder was
                // removed or an update has not yet been laid out, and in that case the tap is
                // ignored.
                val position = adapterPosition

                if (position == RecyclerView.NO_POSITION) {
                    return@setOnCloseIconClickListener
                } else {
                    // currentList is the list the adapter shows right now, not including the
                    // tapped item's removal; the callback gets that list, not a copy made by this
                    // adapter.
                    onChipCloseButtonClick.onCloseButtonClick(getItem(position), currentList, mapKey)
                }
            }
        }

        fun bindTo(chip: SingleListFilterChoice) {
            // Only the name is shown; value is used just to tell chips apart when diffing.
            binding.chipView.text = chip.name
        }
    }

    class DefaultChipComparator : DiffUtil.ItemCallback<SingleListFilterChoice>() {

        override fun areItemsTheSame(oldItem: SingleListFilterChoice, newItem: SingleListFilterChoice): Boolean {
            // Choices are the same item when their value matches, even if the name differs; a
            // changed name then counts as a content change.
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: SingleListFilterChoice, newItem: SingleListFilterChoice): Boolean {
            return oldItem == newItem
        }
    }

    interface OnChipCloseButtonClick {
        fun onCloseButtonClick(chipItem: SingleListFilterChoice, currentList: List<SingleListFilterChoice>, mapKey: String)
    }
}
