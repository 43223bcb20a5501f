/*
 * Shows one row per place vintage in a RecyclerView list. Items arrive through submitList, each
 * row gets a holder built from the inflated item binding, and bind maps the item's year, price and
 * bottle volume onto the row's labels, hiding any label that has nothing to show. The comparator
 * lets the list compute row changes from whole-item equality.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.databinding.PlaceVintageItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

class PlaceVintageAdapter :
    ListAdapter<PlaceVintageAdapter.PlaceVintage, PlaceVintageAdapter.PlaceVintageViewHolder>(
        PlaceVintageComparator(),
    ) {

    /**
     * Data for one row; bind treats a vintage of 0 and a null or zero price as absent.
     */
    data class PlaceVintage(
        val vintage: Int,
        val volume: Double,
        val price: Double?
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceVintageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PlaceVintageViewHolder(
            PlaceVintageItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlaceVintageViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    inner class PlaceVintageViewHolder(private val binding: PlaceVintageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(vintageWithPrice: PlaceVintage) {
            binding.vintageNo.text =
                if (vintageWithPrice.vintage == 0) "NV" else vintageWithPrice.vintage.toString()
            // Zero counts as no price, so the price and its divider are hidden together; otherwise
            // a price of 199.0 prints as "Kr 199.0", using the Double's default text.
            if (vintageWithPrice.price != null && vintageWithPrice.price != 0.0) {
                binding.price.show()
                binding.divider.show()
                binding.price.text = "Kr ${vintageWithPrice.price}"
            } else {
                binding.price.hide()
                binding.divider.hide()
            }
            // This is an exact Double match: 0.75 hides the size label, 1.5 shows "MAG", and any
            // other volume such as 3.0 shows "3.0 L".
            when (vintageWithPrice.volume) {
                0.75 -> binding.bottleSize.hide()
                1.5 -> {
                    binding.bottleSize.show()
                    binding.bottleSize.text = "MAG"
                }
                else -> {
                    binding.bottleSize.show()
                    binding.bottleSize.text = "${vintageWithPrice.volume} L"
                }
            }
        }
    }

    class PlaceVintageComparator : DiffUtil.ItemCallback<PlaceVintage>() {
        /**
         * Identity uses full equality, so a changed price or volume makes the diff treat the row
         * as removed and re-added rather than updated.
         */
        override fun areItemsTheSame(oldItem: PlaceVintage, newItem: PlaceVintage): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PlaceVintage, newItem: PlaceVintage): Boolean {
            return oldItem == newItem
        }
    }
}
