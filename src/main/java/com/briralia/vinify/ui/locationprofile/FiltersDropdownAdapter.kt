/*
 * RecyclerView adapter that shows dropdown filter chips, optionally preceded by a single filters
 * button at position 0. When the button is included, every filter position shifts by one, and the
 * view type, binding, item count and click lookup all apply the same offset. Chip clicks report
 * the DropdownFilter to FilterClickListener and button clicks call onFiltersButtonClick. Each
 * chip's styling depends on whether it is selected, on its filter type and on
 * showCloseIconOnSelectedFilter.
 */
package com.briralia.vinify.ui.locationprofile

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.databinding.FilterDropdownItemBinding
import com.briralia.vinify.databinding.FiltersButtonItemBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.setOnSafeClickListener

/**
 * filters is replaced through submitFilters, while includeFilterButton and
 * showCloseIconOnSelectedFilter stay fixed for the adapter's lifetime.
 */
class FiltersDropdownAdapter(private var filters: List<DropdownFilter>,
                             private val filterClickListener: FilterClickListener,
                             private val includeFilterButton: Boolean = false,
                             private val showCloseIconOnSelectedFilter: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only position 0 can be the button, and only when includeFilterButton is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (includeFilterButton && position == 0) {
            FilterDropdownTypes.FILTERS_BUTTON.value
        } else {
            FilterDropdownTypes.DROPDOWN_FILTER.value
        }
    }

    /**
     * Only swaps the backing list; nothing here notifies the RecyclerView, so the rows on screen
     * change once the caller triggers a notify or rebind.
     */
    fun submitFilters(filters: List<DropdownFilter>) {
        this.filters = filters
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // fromInt throws if viewType matches no enum value, which cannot happen for values
        // returned by getItemViewType.
        return when (FilterDropdownTypes.fromInt(viewType)) {
            FilterDropdownTypes.DROPDOWN_FILTER -> {
                val binding = FilterDropdownItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FiltersDropdownViewHolder(binding)
            }
            FilterDropdownTypes.FILTERS_BUTTON -> {
                val binding = FiltersButtonItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FiltersButtonViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FiltersButtonViewHolder) holder.bind()
        else if (holder is FiltersDropdownViewHolder) {
            // Undo the button offset, e.g. with the button shown, position 3 binds filters[2].
            val filter = if (includeFilterButton)
                filters[position - 1] else filters[position]
            holder.bind(filter)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the button, so an empty filter list with the button gives a count of
        // 1.
        return if (includeFilterButton) filters.size + 1 else filters.size
    }

    inner class FiltersDropdownViewHolder(private val binding: FilterDropdownItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder and looks up the filter at click time, so
            // it follows the holder's current position; NO_POSITION, seen while the item is being
            // removed or not yet laid out, is ignored.
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val clickedFilterIndex = if (includeFilterButton)
                        bindingAdapterPosition - 1 else bindingAdapterPosition
                    val clickedItem = filters[clickedFilterIndex]
                    filterClickListener.onFilterClick(clickedItem)
                }
            }
        }

        fun bind(filter: DropdownFilter) {

            binding.filterName.text = filter.name

            // Selected chips take the chip background and primary text colour, and the trailing
            // icon then depends on showCloseIconOnSelectedFilter.
            if (filter.isSelected) {
                val primaryColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.primary_color
                )
                val chipTagBackground = ContextCompat.getColor(
                    binding.root.context,
                    R.color.chip_bg_color
                )
                binding.root.backgroundTintList = ColorStateList.valueOf(chipTagBackground)
                binding.filterName.setTextColor(primaryColor)

                // Without the close icon, a selected chip gets a 1dp outline and a down arrow,
                // except UNCOUNTED_ONLY, which gets no icon.
                if (!showCloseIconOnSelectedFilter) {
                    binding.root.strokeWidth = getDp(1)

                    val icon = if (filter.filterType != DropdownFilter.FilterType.UNCOUNTED_ONLY) {
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_down)
                    } else null

                    // SRC_IN recolours the drawable to primaryColor; a null icon is skipped.
                    icon?.colorFilter = PorterDuffColorFilter(
                        primaryColor,
                        PorterDuff.Mode.SRC_IN
                    )
                    // Passing a null end drawable clears any icon left on a recycled view.
                    binding.filterName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        icon,
                        null
                    )
                } else {
                    // Stroke is reset to 0 because a recycled view may still carry the 1dp
                    // outline.
                    binding.root.strokeWidth = getDp(0)

                    val icon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_close)
                    icon?.colorFilter = PorterDuffColorFilter(
                        primaryColor,
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.filterName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        icon,
                        null
                    )
                }
            } else {
                // Unselected chips reset the stroke, background, text colour and icon, so nothing
                // from an earlier selected binding remains.
                binding.root.strokeWidth = getDp(0)

                val bgColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.wine_price_bg_light
                )
                binding.root.backgroundTintList = ColorStateList.valueOf(bgColor)

                val textColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.main_text_color
                )
                binding.filterName.setTextColor(textColor)
                // STORE, RESTAURANT and UNCOUNTED_ONLY show no arrow when unselected; every other
                // type shows a down arrow tinted with the text colour.
                val icon = if (filter.filterType !in listOf(DropdownFilter.FilterType.STORE, DropdownFilter.FilterType.RESTAURANT, DropdownFilter.FilterType.UNCOUNTED_ONLY)) {
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_down)
                } else null

                icon?.colorFilter = PorterDuffColorFilter(
                    textColor,
                    PorterDuff.Mode.SRC_IN
                )
                binding.filterName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    icon,
                    null
                )
            }
        }
    }

    inner class FiltersButtonViewHolder(private val binding: FiltersButtonItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Button clicks carry no filter, and the position check only skips clicks that arrive
            // while the item has no adapter position.
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    filterClickListener.onFiltersButtonClick()
                }
            }
        }

        fun bind() {
            // Height and margin are set in code, making the button 36dp tall, as wide as its icon
            // and word, with a 4dp end margin.
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.height = getDp(36)
            params.marginEnd = getDp(4)
            binding.root.layoutParams = params

            val bgColor = ContextCompat.getColor(
                binding.root.context,
                R.color.divider_color
            )
            binding.root.backgroundTintList = ColorStateList.valueOf(bgColor)

            val iconColor = ContextCompat.getColor(
                binding.root.context,
                R.color.main_text_color
            )
            binding.imgFilters.imageTintList = ColorStateList.valueOf(iconColor)
        }
    }

    /**
     * Callbacks for chip and button clicks; onFilterClick gets the item from the list held at
     * click time.
     */
    interface FilterClickListener {
        fun onFilterClick(dropdownFilter: DropdownFilter)
        fun onFiltersButtonClick()
    }

    /**
     * value is the int view type used by getItemViewType and onCreateViewHolder.
     */
    enum class FilterDropdownTypes (val value: Int){
        DROPDOWN_FILTER(0),
        FILTERS_BUTTON(1);

        companion object {
            fun fromInt(value: Int): FilterDropdownTypes = values().first { it.value == value }
        }
    }
}
