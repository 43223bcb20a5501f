/*
 * Lists filter names as tappable rows and reports the tapped name through the listener passed to
 * the constructor. Names arrive via submitList and each row shows one name. The comparator matches
 * rows by string equality, so duplicate names look like the same item to the diff.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.databinding.SelectPlacesFilterItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class PlacesFilterSelectionAdapter(private val clickListener: PlacesFilterSelectionClickListener) :
    ListAdapter<String, PlacesFilterSelectionAdapter.PlacesFilterSelectionViewHolder>(
        PlacesFilterSelectionComparator(),
    ) {

    interface PlacesFilterSelectionClickListener {
        fun onFilterClick(name: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PlacesFilterSelectionViewHolder {
        return PlacesFilterSelectionViewHolder(
            SelectPlacesFilterItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ),
        )
    }

    override fun onBindViewHolder(holder: PlacesFilterSelectionViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class PlacesFilterSelectionViewHolder(private val binding: SelectPlacesFilterItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is attached once per holder and reads the position at click time, so a
         * reused holder reports the item it shows now rather than the one it was created for.
         */
        init {
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs when the row is no longer tied to an adapter position, for
                // example while it is being removed; such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position) ?: return@setOnSafeClickListener
                    clickListener.onFilterClick(item)
                }
            }
        }

        fun bind(name: String) {
            binding.filterName.text = name
        }
    }

    class PlacesFilterSelectionComparator : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
