/*
 * Feeds a RecyclerView whose first row is a filters button, followed by one checkable chip per
 * category. The adapter position is shifted by one against the categories list throughout:
 * getItemViewType marks position 0 as the button, and onBindViewHolder and the chip click handler
 * subtract one to reach the category. Taps are not applied here. They are reported to the
 * listener, which owns the checked state and passes back a new list through setCategories.
 */
package com.briralia.vinify.ui.storeprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.FilterChipCategoryItemBinding
import com.briralia.vinify.databinding.FiltersButtonItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class CategoriesWithFiltersButtonAdapter(
    private var categories: List<Filter.Category>,
    private val categoriesWithFilterButtonClickListener: CategoriesWithFilterButtonClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type constants; the chosen viewType picks which binding onCreateViewHolder inflates.
     */
    companion object {
        private const val FILTERS_BUTTON_ITEM = 1
        private const val FILTER_CATEGORY_ITEM = 0
    }


    /**
     * Swaps the list that onBindViewHolder and the chip clicks read from; redrawing depends on the
     * caller notifying the adapter afterwards.
     */
    fun setCategories( categories: List<Filter.Category>){
        this.categories = categories
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FILTER_CATEGORY_ITEM) {
            val binding = FilterChipCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CategoriesListViewHolder(binding)
        } else {
            val binding = FiltersButtonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FiltersButtonViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == FILTER_CATEGORY_ITEM) {
            // Position 1 maps to categories[0], because position 0 is always the button.
            val category = categories[position - 1]  // Adjust for the filters button
            (holder as CategoriesListViewHolder).bind(category)
        } else {
            (holder as FiltersButtonViewHolder).bind()
        }
    }

    override fun getItemCount(): Int{
        // One extra row for the button, so an empty list still shows the filters button alone.
        return categories.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the button; every other position is a category chip.
        return if (position == 0) return FILTERS_BUTTON_ITEM
        else FILTER_CATEGORY_ITEM
    }

    inner class CategoriesListViewHolder(private val binding: FilterChipCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.chipView.setOnSafeClickListener {
                // Position 0 gives -1 and NO_POSITION (-1) gives -2, and the check below rejects
                // both.
                val categoryIndex = bindingAdapterPosition-1
                if(categoryIndex >= 0)
                {
                    val category = categories[categoryIndex]
                    // Sends a copy with isFilterChecked flipped plus the category index, not the
                    // adapter position. A chip at position 3 reports index 2, and the stored list
                    // stays unchanged until the listener supplies a new one.
                    categoriesWithFilterButtonClickListener.onCategoryClick(category.copy(isFilterChecked = !category.isFilterChecked), categoryIndex)
                }
            }
        }

        fun bind(category: Filter.Category) {
            // Padding is read from dimension resources in pixels and truncated to whole pixels on
            // each bind.
            binding.chipView.setPadding(
                binding.root.context.resources.getDimension(R.dimen.category_chip_padding_horizontal).toInt(),
                binding.root.context.resources.getDimension(R.dimen.category_chip_padding_vertical).toInt(),
                binding.root.context.resources.getDimension(R.dimen.category_chip_padding_horizontal).toInt(),
                binding.root.context.resources.getDimension(R.dimen.category_chip_padding_vertical).toInt()
            )
            binding.chipView.text = category.name
            binding.chipView.isChecked = category.isFilterChecked


        }
    }

    interface CategoriesWithFilterButtonClickListener{
        fun onCategoryClick(category: Filter.Category, position: Int)
        fun onFiltersButtonClick()
    }

    inner class FiltersButtonViewHolder(binding: FiltersButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                // Ignores taps that arrive while the holder is detached from an adapter position.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    categoriesWithFilterButtonClickListener.onFiltersButtonClick()
            }
        }

        fun bind() {
            //not needed
        }
    }
}
