/*
 * Shows a row of filter chips in a RecyclerView and reports taps on them.
 * HorizontalFiltersComparator diffs each submitted list, and onCreateViewHolder inflates one item
 * binding per holder. onBindViewHolder hands each HorizontalFilter to the holder's bind, which
 * sets the icon, label, margin and colours. Each holder sets its click handler once, at creation,
 * and looks up the item by its current position when tapped.
 */
package com.briralia.vinify.ui.horizontalfilters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HorizontalFilterItemBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class HorizontalFiltersAdapter(
    private val clickListener: HorizontalFilterClickListener
) :
    ListAdapter<HorizontalFilter, HorizontalFiltersAdapter.HorizontalFiltersViewHolder>(
        HorizontalFiltersComparator()
    ) {

    /**
     * Receives the tapped filter. The adapter never changes isSelected itself, so a selection
     * change shows only after a new list is submitted.
     */
    interface HorizontalFilterClickListener {
        fun onFilterClick(horizontalFilter: HorizontalFilter)
    }

    inner class HorizontalFiltersViewHolder(private val binding: HorizontalFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClickListener {
                // The position is read at tap time rather than captured in bind, because recycled
                // holders show different items. It is NO_POSITION while the holder is being
                // removed or an update is pending layout, and the tap is then ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnSafeClickListener
                }
                val item = getItem(position)
                if (item != null) {
                    clickListener.onFilterClick(item)
                }
            }
        }

        fun bind(horizontalFilter: HorizontalFilter) {
            // Both branches set the icon's visibility and the label's start margin because holders
            // are recycled. Otherwise a holder that last showed an icon would keep it, and its 6
            // dp gap, for a filter without one.
            horizontalFilter.iconRes?.let {
                binding.filterIcon.show()
                binding.filterIcon.setImageResource(it)
                binding.filterName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 6.getDp()
                }
            } ?: run {
                binding.filterIcon.hide()
                binding.filterName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 0
                }
            }
            binding.filterName.text = horizontalFilter.name

            if(horizontalFilter.isSelected) {
                binding.root.strokeColor = ContextCompat.getColor(binding.root.context, R.color.red_300)
                binding.root.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.red_50))

                val primaryColor = ContextCompat.getColor(binding.root.context, R.color.primary_color)
                binding.filterIcon.imageTintList = ColorStateList.valueOf(primaryColor)
                binding.filterName.setTextColor(primaryColor)
            } else {
                val mainTextColor = ContextCompat.getColor(binding.root.context, R.color.main_text_color)

                setCustomColorsForFilters(horizontalFilter.key)

                binding.filterName.setTextColor(mainTextColor)

                binding.root.strokeColor = ContextCompat.getColor(binding.root.context, R.color.navy_300)
                binding.root.setCardBackgroundColor(Color.WHITE)
            }
        }

        /**
         * Sets the icon tint on every unselected bind, so a recycled holder never keeps the
         * primary tint from a selected chip. Keys not listed here fall back to the main text
         * colour.
         */
        private fun setCustomColorsForFilters(key: String) {
            val mainTextColor = ContextCompat.getColor(binding.root.context, R.color.main_text_color)

            when (key) {
                "includeStores" -> {
                    val color = ContextCompat.getColor(binding.root.context, R.color.green_600)
                    binding.filterIcon.imageTintList = ColorStateList.valueOf(color)
                }
                "includeVerified" -> {
                    val color = ContextCompat.getColor(binding.root.context, R.color.blue_500)
                    binding.filterIcon.imageTintList = ColorStateList.valueOf(color)
                }
                "includeLocations" -> {
                    val color = ContextCompat.getColor(binding.root.context, R.color.primary_color)
                    binding.filterIcon.imageTintList = ColorStateList.valueOf(color)
                }
                else -> binding.filterIcon.imageTintList = ColorStateList.valueOf(mainTextColor)
            }
        }
    }

    class HorizontalFiltersComparator : DiffUtil.ItemCallback<HorizontalFilter>() {
        override fun areItemsTheSame(oldItem: HorizontalFilter, newItem: HorizontalFilter): Boolean {
            // Identity rests on the key alone, so two filters with the same key count as one item
            // that moved or changed.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: HorizontalFilter,
            newItem: HorizontalFilter
        ): Boolean {
            // Data class equality compares every field, including isSelected, so a new instance
            // with its selection toggled causes that chip to be rebound.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalFiltersViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the item layout's params are applied.
        return HorizontalFiltersViewHolder(
            HorizontalFilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HorizontalFiltersViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }
}
