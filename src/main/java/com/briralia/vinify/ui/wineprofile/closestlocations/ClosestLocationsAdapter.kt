/*
 * Shows the places near the user that stock a wine, one row per location with its name, distance,
 * a store or restaurant icon and up to three vintage cards. ListAdapter diffs each submitted list
 * with ClosestLocationComparator. Each bind first flattens the location's vintages into one entry
 * per vintage and bottle size. The first two cards show the first two entries, and the third card
 * shows how many entries remain. Every card and label is shown or hidden on each bind, so a
 * recycled row keeps none of the previous location's state.
 */
package com.briralia.vinify.ui.wineprofile.closestlocations

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.data.models.WineClosestLocation.ClosestLocationVintage
import com.briralia.vinify.databinding.WineClosestLocationItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.show

class ClosestLocationsAdapter : ListAdapter<WineClosestLocation, ClosestLocationsAdapter.ClosestLocationsViewHolder>(
    ClosestLocationComparator()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosestLocationsViewHolder {
        val binding = WineClosestLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClosestLocationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClosestLocationsViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    inner class ClosestLocationsViewHolder(private val binding: WineClosestLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(location: WineClosestLocation) {
            binding.locationName.text = location.name
            // A null distance clears the text, so a recycled view never shows another
            // location's distance.
            if (location.distance != null) {
                binding.locationDistance.text = "${location.distance.roundTo(1)} km"
            } else {
                binding.locationDistance.text = ""
            }
            // Any type other than exactly "STORE", including null, gets the restaurant icon. Both
            // branches set the drawable, so a recycled row never keeps the previous icon.
            if (location.type == "STORE") {
                binding.locationTypeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_store2
                    )
                )
            } else {
                binding.locationTypeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_restaurant
                    )
                )
            }
            // A null vintage list counts as empty and hides all three cards. Entries are counted
            // per bottle size, so a single vintage sold in 0.75 L and 1.5 L fills two cards.
            val vintagesWithBottleSizes = getVintagesWithBottleSizes(location.vintages ?: emptyList())

            // Example: five entries put entries 0 and 1 on cards 1 and 2, and card 3 reads "+3".
            when (vintagesWithBottleSizes.size) {
                0 -> {
                    binding.vintageCard1.hide()
                    binding.vintageCard2.hide()
                    binding.vintageCard3.hide()
                }
                1 -> {
                    binding.vintageCard1.show()
                    binding.vintageCard2.hide()
                    binding.vintageCard3.hide()

                    bindVintageCard(binding.vintageNo1, binding.volume1, vintagesWithBottleSizes.first())
                }
                2 -> {
                    binding.vintageCard1.show()
                    binding.vintageCard2.show()
                    binding.vintageCard3.hide()

                    bindVintageCard(binding.vintageNo1, binding.volume1, vintagesWithBottleSizes.first())
                    bindVintageCard(binding.vintageNo2, binding.volume2, vintagesWithBottleSizes[1])
                }
                // More than two: the third card shows how many are left over
                else -> {
                    binding.vintageCard1.show()
                    binding.vintageCard2.show()
                    binding.vintageCard3.show()

                    bindVintageCard(binding.vintageNo1, binding.volume1, vintagesWithBottleSizes.first())
                    bindVintageCard(binding.vintageNo2, binding.volume2, vintagesWithBottleSizes[1])

                    // With exactly three entries this reads "+1". Card 3 counts the entries left
                    // off cards 1 and 2 rather than showing the third one.
                    binding.vintageNo3.text = "+${vintagesWithBottleSizes.size - 2}"
                }
            }
        }

        /**
         * A vintage of 0 means non-vintage and prints "NV". A null size hides the volume label,
         * and show() is called otherwise because a recycled card may have hidden it.
         */
        private fun bindVintageCard(
            vintageTextView: TextView,
            volumeTextView: TextView,
            vintageWithBottleSize: Pair<Int, String?>
        ) {
            vintageTextView.text = if (vintageWithBottleSize.first == 0) "NV" else vintageWithBottleSize.first.toString()
            if (vintageWithBottleSize.second == null) volumeTextView.hide()
            else {
                volumeTextView.show()
                volumeTextView.text = vintageWithBottleSize.second
            }
        }

        // Standard 0.75 L bottles get no size label
        private fun getVintagesWithBottleSizes(vintages: List<ClosestLocationVintage>): List<Pair<Int, String?>> {
            // Entries follow the order of vintages and then of their volumes. A vintage with an
            // empty volumes list adds nothing and so appears on no card. Example: vintage 2015
            // with volumes 0.75 and 1.5 yields (2015, null) and (2015, "1.5 L"). The 0.75 check is
            // exact Double equality.
            val vintagesWithBottleSizes: MutableList<Pair<Int, String?>> = mutableListOf()
            for (vintage in vintages) {
                for (volume in vintage.volumes) {
                    if (volume.volume == 0.75) {
                        vintagesWithBottleSizes.add(vintage.vintage to null)
                    } else {
                        vintagesWithBottleSizes.add(vintage.vintage to "${volume.volume} L")
                    }
                }
            }
            return vintagesWithBottleSizes
        }
    }

    /**
     * Rows are matched by id, so a location that moves in a new list animates as a move. Contents
     * are compared with ==, and any difference rebinds the row.
     */
    class ClosestLocationComparator : DiffUtil.ItemCallback<WineClosestLocation>() {
        override fun areItemsTheSame(oldItem: WineClosestLocation, newItem: WineClosestLocation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WineClosestLocation, newItem: WineClosestLocation): Boolean {
            return oldItem == newItem
        }
    }
}
