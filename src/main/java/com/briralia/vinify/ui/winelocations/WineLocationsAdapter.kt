/*
 * Shows LocationNearYou rows in a RecyclerView, diffed by WineLocationComparator, and reports taps
 * through WineLocationsClickListener. The isViewPager flag switches every row between a
 * full-height paged card with side margins and no visible divider, and a wrap-content list row
 * with a divider. Each bind fills in category, name, distance and a Glide-loaded image, then
 * decides the checkmark and the chip from the wine count and wine list URL. Click handling is
 * attached once per holder and looks up the item by position at tap time.
 */
package com.briralia.vinify.ui.winelocations

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.databinding.WineLocationItemBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class WineLocationsAdapter(
    private val clickListener: WineLocationsClickListener
) : ListAdapter<LocationNearYou, WineLocationsAdapter.WineLocationViewHolder>(WineLocationComparator()) {

    /**
     * The setter calls notifyDataSetChanged because the flag changes the layout of every row,
     * which DiffUtil would not detect since no item changed.
     */
    var isViewPager = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface WineLocationsClickListener {
        fun onWineLocationClick(location: LocationNearYou)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WineLocationItemBinding.inflate(inflater, parent, false)
        return WineLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WineLocationViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) } ?: return
    }

    inner class WineLocationViewHolder(
        private val binding: WineLocationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once when the holder is created rather than in bind, so the item is resolved from
         * the current bindingAdapterPosition at tap time and follows any moves in the list.
         */
        init {
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION comes back while the holder is being removed or has no adapter
                // position, and such a tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnSafeClickListener
                }
                getItem(position)?.let {
                    clickListener.onWineLocationClick(it)
                }
            }
        }

        /**
         * Every layout property is set in both branches because holders are recycled, and values
         * from a holder's earlier mode would otherwise carry over.
         */
        fun bind(location: LocationNearYou) {
            binding.locationName.ellipsize = TextUtils.TruncateAt.END
            binding.locationName.maxLines = 2
            binding.container.setPadding(0, 16.getDp(), 0, 16.getDp())

            if (isViewPager) {
                binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                    height = RecyclerView.LayoutParams.MATCH_PARENT
                }
                binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 8.getDp()
                    marginEnd = 8.getDp()
                }
                binding.divider.invisible()
            } else {
                binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                    height = RecyclerView.LayoutParams.WRAP_CONTENT
                }
                binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 0.getDp()
                    marginEnd = 0.getDp()
                }
                binding.divider.show()
            }

            binding.locationType.text = location.category.uppercase()
            binding.locationName.text = location.name
            binding.distance.text = "${location.distance?.roundTo(1)} km ${binding.root.context.getString(R.string.away)}"

            Glide.with(binding.root.context)
                .load(location.imageUrl)
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(binding.root.context, com.briralia.core.R.drawable.ic_vinify_image_placeholder))
                .into(binding.locationImage)

            // Shows the checkmark when the location has either a wine list URL or at least one
            // counted wine.
            if (location.wineListUrl != null || location.winesCount > 0) {
                binding.verifiedCheckmark.show()
            } else {
                binding.verifiedCheckmark.hide()
            }

            // A positive count wins over the URL: winesCount 12 shows "12" even with a wine list
            // URL, winesCount 0 with a URL shows "PDF", and with neither the chip is hidden.
            if (location.winesCount > 0) {
                binding.bottlesCountChip.show()
                binding.bottlesCount.text = location.winesCount.toString()
            } else {
                if (location.wineListUrl != null) {
                    binding.bottlesCountChip.show()
                    binding.bottlesCount.text = "PDF"
                } else {
                    binding.bottlesCountChip.hide()
                }
            }

            // Chip colour depends on type, not category: only "STORE" gets green_500, and any
            // other type gets blue_500.
            val color: Int = if (location.type == "STORE") {
               ContextCompat.getColor(binding.root.context, R.color.green_500)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.blue_500)
            }

            binding.bottlesCountChip.setCardBackgroundColor(ColorStateList.valueOf(color))
        }
    }

    class WineLocationComparator : DiffUtil.ItemCallback<LocationNearYou>() {
        override fun areItemsTheSame(oldItem: LocationNearYou, newItem: LocationNearYou): Boolean {
            // Identity is id together with type, so two locations sharing an id but differing in
            // type are distinct rows.
            return oldItem.id == newItem.id && oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: LocationNearYou,
            newItem: LocationNearYou
        ): Boolean {
            // Uses the model's equals, and when it returns true DiffUtil leaves the row as it is
            // without rebinding it.
            return oldItem == newItem
        }
    }
}
