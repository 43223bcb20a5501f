/*
 * Builds the rows from selectedFilters: one chip per filter at positions 0 to size-1, then a
 * single clear-all row, and no rows at all for an empty list. Chip close clicks and the clear-all
 * click go to the listener; a close click passes the clicked filter together with the adapter's
 * whole current list.
 */
package com.briralia.vinify.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.databinding.ClearAllFiltersItemBinding
import com.briralia.vinify.databinding.FilterChipDefaultItemBinding

/**
 * The chosen filters as closable chips, followed by a "clear all" item while any are chosen.
 * setSelectedFilters does not notify; updateList does.
 */
class SelectedFilterAdapter(
    private val selectedFiltersClickListener: SelectedFiltersClickListener,
    private var selectedFilters: List<SelectedFilter>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SelectedFiltersClickListener {
        fun onCloseButtonClick(chipItem: SelectedFilter, currentList: List<SelectedFilter>)
        fun onClearAllFiltersClick()
    }

    fun setSelectedFilters(selectedFilters: List<SelectedFilter>) {
        // Swaps the list reference only; updateList adds the full refresh.
        this.selectedFilters = selectedFilters
    }

    fun updateList(selectedFilters: List<SelectedFilter>) {
        setSelectedFilters(selectedFilters)
        notifyDataSetChanged()
    }

    /**
     * Positions past the chips map to CLEAR_ALL, e.g. with 3 filters, 0 to 2 are chips and 3 is
     * clear-all.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < selectedFilters.size) CHIP else CLEAR_ALL

    /**
     * An empty list gives 0, so no clear-all row stands alone; otherwise size plus one, e.g. 3
     * filters give 4 rows.
     */
    override fun getItemCount(): Int =
        if (selectedFilters.isEmpty()) 0 else selectedFilters.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CHIP) {
            ChipViewHolder(FilterChipDefaultItemBinding.inflate(inflater, parent, false))
        } else {
            ClearAllViewHolder(ClearAllFiltersItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Clear-all rows have nothing to bind; their click listener is set once when the holder is
        // created.
        if (holder is ChipViewHolder) holder.bind(selectedFilters[position])
    }

    inner class ChipViewHolder(private val binding: FilterChipDefaultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.chipView.setOnCloseIconClickListener {
                // Read at click time, so it reflects the current list; NO_POSITION or an index
                // past the list is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && position < selectedFilters.size) {
                    selectedFiltersClickListener.onCloseButtonClick(selectedFilters[position], selectedFilters)
                }
            }
        }

        fun bind(selectedFilter: SelectedFilter) {
            binding.chipView.text = selectedFilter.name
        }
    }

    inner class ClearAllViewHolder(binding: ClearAllFiltersItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clearAllButton.setOnClickListener {
                selectedFiltersClickListener.onClearAllFiltersClick()
            }
        }
    }

    private companion object {
        const val CHIP = 0
        const val CLEAR_ALL = 1
    }
}
