/*
 * Shows a cellar's featured region and manufacturer tags as one flat RecyclerView list. Assigning
 * cellarFeaturedTags splits it into two lists and redraws every row. Positions below the region
 * count map to region tags, and the rest map to manufacturer tags offset by that count. Binding
 * and click dispatch use the same mapping, and each bind overload sets the icon and label for its
 * tag kind.
 */
package com.briralia.vinify.ui.cellar.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.databinding.CellarTagItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class FeaturedTagsAdapter(
    private val clickListener: CellarFeaturedTagsClickListener
) : RecyclerView.Adapter<FeaturedTagsAdapter.CellarFeaturedTagsViewHolder>() {

    interface CellarFeaturedTagsClickListener {
        fun onCellarRegionTagClick(cellarRegionTag: CellarFeaturedTags.RegionTag)
        fun onCellarManufacturerTagClick(cellarManufacturerTag: CellarFeaturedTags.ManufacturerTag)

    }

    private var regionTags: List<CellarFeaturedTags.RegionTag> = emptyList()
    private var manufacturerTags: List<CellarFeaturedTags.ManufacturerTag> = emptyList()

    /**
     * Assigning null empties both lists, which gives zero items.
     */
    var cellarFeaturedTags: CellarFeaturedTags? = null
        set(value) {
            field = value
            regionTags = value?.regionTags ?: emptyList()
            manufacturerTags = value?.manufacturerTags ?: emptyList()
            // Redraws the whole list, since no diff between old and new tags is computed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // For example, 3 region tags and 2 manufacturer tags give 5 items at positions 0 to 4.
        return regionTags.size + manufacturerTags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellarFeaturedTagsViewHolder {
        val binding = CellarTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CellarFeaturedTagsViewHolder(binding)
    }

    // Region tags are listed first, followed by manufacturer tags
    override fun onBindViewHolder(holder: CellarFeaturedTagsViewHolder, position: Int) {
        // With 3 region tags, position 4 binds manufacturer index 1. getOrNull skips binding for
        // an out-of-range index instead of throwing.
        if (position < regionTags.size)
            regionTags.getOrNull(position)?.let { holder.bind(it) }
        else
            manufacturerTags.getOrNull(position - regionTags.size)?.let { holder.bind(it) }
    }

    inner class CellarFeaturedTagsViewHolder(
        private val binding: CellarTagItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the click happens, not at bind time. If the holder has no
            // position, bindingAdapterPosition is -1, getOrNull(-1) returns null, and no listener
            // call fires.
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition < regionTags.size)
                    regionTags.getOrNull(bindingAdapterPosition)?.let { clickListener.onCellarRegionTagClick(it) }
                else
                    manufacturerTags.getOrNull(bindingAdapterPosition - regionTags.size)?.let { clickListener.onCellarManufacturerTagClick(it) }

            }
        }

        fun bind(manufacturerTag: CellarFeaturedTags.ManufacturerTag) {
            binding.apply {
                // The icon is hidden here because holders are reused for both tag kinds; the
                // region bind shows it again.
                tagIcon.hide()
                tagLabel.text = "\uD83D\uDC68\uD83C\uDFFB\u200D\uD83C\uDF3E ${manufacturerTag.count} ${manufacturerTag.manufacturerName}"
            }
        }

        fun bind(regionTag: CellarFeaturedTags.RegionTag) {
            binding.apply {
                tagIcon.show()

                // Loads the region image into the icon, center-cropped to the view's bounds.
                Glide.with(root.context).load(regionTag.region.imageUrl)
                    .centerCrop()
                    .into(tagIcon)

                tagLabel.text = "${regionTag.count} ${regionTag.region.name}"
            }
        }
    }
}
