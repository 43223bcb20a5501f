/*
 * Shows Filter items as checkable chips through a ListAdapter, with DiffUtil matching items by id
 * and comparing their contents by equality. Each view holder sets one click listener when it is
 * created. On a click, the listener looks up the current item at the holder's position and reports
 * it, with the chip's new checked state, to the listener given to the constructor.
 */
package com.briralia.vinify.ui.filterwine.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.FilterChipCategoryItemBinding

class CategoryChipAdapter(
    private val clickListener: CategoryChipAdapterClickListener
) : ListAdapter<Filter, RecyclerView.ViewHolder>(CategoryChipComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = FilterChipCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryChipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        // ListAdapter items are non-null here, so this check only skips binding if a null ever
        // gets through.
        if (currentItem != null) {
            (holder as CategoryChipViewHolder).bindTo(currentItem)
        }
    }

    inner class CategoryChipViewHolder(private val binding: FilterChipCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.chipView.setOnClickListener {
                // The position is looked up at click time because the holder may have moved since
                // it was bound, and it is NO_POSITION while an update is pending.
                val position = bindingAdapterPosition

                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                } else {
                    val filter = getItem(position) ?: return@setOnClickListener
                    // Chip toggles its checked state before calling the click listener, so
                    // isChecked is the state after the click.
                    clickListener.onFilterClick(filter, binding.chipView.isChecked)
                }
            }
        }

        fun bindTo(chip: Filter) {
            binding.chipView.text = chip.name
            binding.chipView.isChecked = chip.isFilterChecked
        }
    }

    interface CategoryChipAdapterClickListener {
        fun onFilterClick(filter: Filter, isChecked: Boolean)
    }

    class CategoryChipComparator : DiffUtil.ItemCallback<Filter>() {

        override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            // Items with the same id count as the same chip, so a change to the checked flag
            // animates in place instead of replacing the chip.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            // This relies on Filter's equals; if Filter is a data class, that compares every
            // constructor field, including the checked flag.
            return oldItem == newItem
        }
    }
}
