/*
 * Shows a list of places for a wine as RecyclerView rows, diffed by PlacesComparator.
 * onBindViewHolder passes each WineClosestLocation to PlacesViewHolder.bind. bind fills the row's
 * image and texts, and feeds a nested horizontal list of vintage/volume/price cells built by
 * getVintagesWithPricesList. Click handlers are set once per holder in init and look up the
 * current item by position at click time. The isViewPager flag is fixed at construction and
 * switches every row between a full-height paged card and a wrap-content list row.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.core.R
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.databinding.PlaceItemBinding
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.getAgoTime
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class PlacesListAdapter(
    private val clickListener: PlacesListClickListener,
    private val isViewPager: Boolean = true
) : ListAdapter<WineClosestLocation, PlacesListAdapter.PlacesViewHolder>(PlacesListAdapter.PlacesComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesViewHolder {
        return PlacesViewHolder(
            PlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Flattens each vintage's volumes into one cell per vintage, volume and price, in input order.
     * A cell equal to one already kept is dropped, so two identical volume entries for the same
     * vintage produce a single cell. The caller turns null vintages into an empty list before
     * calling.
     */
    private fun getVintagesWithPricesList(vintages: List<WineClosestLocation.ClosestLocationVintage>): MutableList<PlaceVintageAdapter.PlaceVintage> {
        val vintageCellList = mutableListOf<PlaceVintageAdapter.PlaceVintage>()
        vintages.forEach { vintage ->
            vintage.volumes.forEach { volume ->
                val newCell = PlaceVintageAdapter.PlaceVintage(
                    vintage = vintage.vintage,
                    volume = volume.volume,
                    price = volume.price.price
                )
                if (!vintageCellList.contains(newCell)) {
                    vintageCellList.add(newCell)
                }
            }
        }
        return vintageCellList
    }

    inner class PlacesViewHolder(
        private val binding: PlaceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one nested adapter, created once and reused across binds; every bind
         * replaces its content through submitList.
         */
        private val placeVintagesAdapter = PlaceVintageAdapter()

        init {
            binding.placeVintages.apply {
                adapter = placeVintagesAdapter
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(LinearSpaceItemDecorator(8.getDp(), 0))
            }

            binding.directionContainer.setOnSafeClickListener {
                // The position is read when the click happens, not at bind time, because the
                // holder is recycled. NO_POSITION is returned while the item is being removed or
                // the layout is pending, and the click is then ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val location = getItem(position) ?: return@setOnSafeClickListener

                clickListener.onDirectionsClick(location.lat, location.long)
            }

            // A tap anywhere on the row reports the whole location; the directions container has
            // its own handler above.
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val location = getItem(position) ?: return@setOnSafeClickListener
                clickListener.onPlaceClick(location)
            }
        }

        fun bind(location: WineClosestLocation) {
            Glide.with(binding.root.context)
                .load(location.imageUrl)
                .centerCrop()
                .error(R.drawable.ic_vinify_image_placeholder)
                .into(binding.placeImage)

            binding.placeName.text = location.name
            // Only these two type values set placeType. Any other value leaves the text the view
            // already had from the layout or an earlier bind.
            location.type.also {
                when (it) {
                    "STORE" ->
                        binding.placeType.text = binding.root.context.getString(com.briralia.vinify.R.string.store)

                    "TASTING_LOCATION" ->
                        binding.placeType.text = binding.root.context.getString(com.briralia.vinify.R.string.restaurant)
                }
            }

            // A missing distance hides the view rather than clearing it, so a recycled row never
            // shows the previous place's distance.
            location.distance?.let {
                binding.distance.text = "${it.toDouble().roundTo(1)} km"
                binding.distance.show()
            } ?: run {
                binding.distance.hide()
            }

            location.listUpdatedAt?.let {
                val agoTime = it.getAgoTime()
                // agoTime.unit is used as a plurals resource id. agoTime.value both selects the
                // plural form and fills the format argument.
                binding.lastUpdated.text = itemView.resources.getQuantityString(
                    agoTime.unit,
                    agoTime.value,
                    agoTime.value
                )
            } ?: run {
                // Cleared explicitly so a recycled row does not keep the previous place's update
                // time.
                binding.lastUpdated.text = ""
            }

            // Null vintages are treated as empty, which hides the divider and the nested list
            // below.
            val prices = getVintagesWithPricesList(location.vintages ?: emptyList())
            placeVintagesAdapter.submitList(prices)

            if (prices.isEmpty()) {
                binding.infoDivider.hide()
                binding.placeVintages.hide()
            } else {
                binding.infoDivider.show()
                binding.placeVintages.show()
            }


            // Both branches set the same height, divider, padding and margins on every bind, so a
            // recycled row never keeps settings from the other mode.
            if (isViewPager) {
// View pager
                binding.root.layoutParams =
                    (binding.root.layoutParams as RecyclerView.LayoutParams).let {
                        it.height = RecyclerView.LayoutParams.MATCH_PARENT
                        it
                    }

                binding.itemDivider.hide()
                binding.container.setPadding(0,0,0,12.getDp())

                // Both horizontal margins are 8dp here and 0 in the list branch.
                binding.container.layoutParams =
                    (binding.container.layoutParams as ConstraintLayout.LayoutParams).let {
                        it.marginStart = 8.getDp()
                        it.marginEnd = 8.getDp()
                        it
                    }
            } else {
// Full list
                binding.root.layoutParams =
                    (binding.root.layoutParams as RecyclerView.LayoutParams).let {
                        it.height = RecyclerView.LayoutParams.WRAP_CONTENT
                        it
                    }

                binding.itemDivider.show()
                binding.container.setPadding(0,0,0,0)

                binding.container.layoutParams =
                    (binding.container.layoutParams as ConstraintLayout.LayoutParams).let {
                        it.marginStart = 0.getDp()
                        it.marginEnd = 0.getDp()
                        it
                    }
            }
        }
    }

    /**
     * Rows are matched by id. Their contents are compared with equals, so a change in any compared
     * field of a kept location triggers a rebind.
     */
    class PlacesComparator : DiffUtil.ItemCallback<WineClosestLocation>() {
        override fun areItemsTheSame(
            oldItem: WineClosestLocation,
            newItem: WineClosestLocation
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WineClosestLocation,
            newItem: WineClosestLocation
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Implemented by the host; the adapter only forwards taps with the bound location or its
     * coordinates.
     */
    interface PlacesListClickListener {
        fun onDirectionsClick(latitude: Double, longitude: Double)
        fun onPlaceClick(location: WineClosestLocation)
    }
}
