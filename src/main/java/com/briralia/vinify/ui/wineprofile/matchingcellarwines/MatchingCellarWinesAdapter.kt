/*
 * Lists the cellar entries that match a wine, one row each, showing vintage, price, bottle volume,
 * livexPrice and quantity. ListAdapter diffs each submitted list with
 * MatchingCellarWineComparator, keyed on cellarWineId. In bind, each nullable field hides its view
 * when null and shows it otherwise, so a recycled row never keeps stale visibility.
 */
package com.briralia.vinify.ui.wineprofile.matchingcellarwines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.databinding.CellarMatchingWineItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.show

class MatchingCellarWinesAdapter: ListAdapter<MatchingCellarWine, MatchingCellarWinesAdapter.MatchingCellarWinesViewHolder>(MatchingCellarWineComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingCellarWinesViewHolder {
        val binding = CellarMatchingWineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchingCellarWinesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MatchingCellarWinesViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    inner class MatchingCellarWinesViewHolder(private val binding: CellarMatchingWineItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(matchingCellarWine: MatchingCellarWine) {
            // A vintageNo of 0 stands for non-vintage and prints "NV".
            binding.wineVintage.text = if (matchingCellarWine.vintageNo == 0) "NV" else matchingCellarWine.vintageNo.toString()
            if (matchingCellarWine.price == null) binding.winePrice.hide()
            else {
                binding.winePrice.show()
                // The text is a bullet, "Kr", then the price passed through roundTo(2).
                binding.winePrice.text = "\u2022 Kr " + matchingCellarWine.price.roundTo(2)
            }
            if (matchingCellarWine.volume == null) binding.wineVolume.hide()
            else {
                binding.wineVolume.show()
                binding.wineVolume.text = "${matchingCellarWine.volume} L"
                // Non-standard bottle sizes are highlighted
                if (matchingCellarWine.volume != 0.75) binding.wineVolume.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.red_500, null))
                else binding.wineVolume.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.navy_800, null))
            }
            if (matchingCellarWine.livexPrice == null) binding.livexPrice.hide()
            else {
                binding.livexPrice.show()
                binding.livexPrice.text = "\u2022 Kr " + matchingCellarWine.livexPrice.roundTo(2)
            }
            // Quantity is not nullable, so this view is set on every bind and never hidden.
            binding.winesCount.text = matchingCellarWine.quantity.toString()
        }
    }

    /**
     * Rows are matched on cellarWineId. Contents use data-class equality over all six fields, so a
     * change in any one, such as quantity, rebinds the row.
     */
    class MatchingCellarWineComparator : DiffUtil.ItemCallback<MatchingCellarWine>() {
        override fun areItemsTheSame(oldItem: MatchingCellarWine, newItem: MatchingCellarWine): Boolean {
            return oldItem.cellarWineId == newItem.cellarWineId
        }

        override fun areContentsTheSame(oldItem: MatchingCellarWine, newItem: MatchingCellarWine): Boolean {
            return oldItem == newItem
        }
    }
}
