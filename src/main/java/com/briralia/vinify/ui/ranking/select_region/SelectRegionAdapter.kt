/*
 * Lists regions with a country image and a name, marks the one whose id equals selectedRegionId,
 * and forwards row taps to a listener. Items reach the rows through ListAdapter diffing keyed by
 * region id. The selection is kept outside the items, so changing it rebinds every row instead of
 * going through the diff.
 */
package com.briralia.vinify.ui.ranking.select_region

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.databinding.SelectOriginItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class SelectRegionAdapter(
    private val clickListener: SelectRegionClickListener
) : ListAdapter<Region, SelectRegionAdapter.SelectRegionViewHolder>(RegionComparator()) {

    /**
     * Starting at -1 means no row shows the indicator until an id is assigned, unless a region has
     * that id.
     */
    var selectedRegionId: Int = -1
        set(value) {
            field = value
            // The diff compares only Region objects and cannot see a change of selection, so all
            // rows are rebound to move the indicator.
            notifyDataSetChanged()
        }

    interface SelectRegionClickListener {
        fun onRegionItemClick(region: Region)
    }

    inner class SelectRegionViewHolder(
        private val binding: SelectOriginItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                // The position is read when the row is tapped because holders are reused;
                // NO_POSITION, while the row is detached or being removed, skips the callback.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position) ?: return@setOnSafeClickListener
                    clickListener.onRegionItemClick(item)
                }
            }
        }

        fun bind(region: Region) = binding.apply {
            Glide.with(root.context).load(region.country?.imageUrl).centerCrop().into(originImage)
            originName.text = region.name

            // The hide branch clears the indicator on recycled holders that showed it for a
            // previously selected region.
            if (region.id == selectedRegionId)
                selectedItemIndicator.show() else selectedItemIndicator.hide()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectRegionViewHolder {
        val binding = SelectOriginItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectRegionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectRegionViewHolder, position: Int) {
        val currentItem = getItem(position) ?: return
        holder.bind(currentItem)
    }

    class RegionComparator : DiffUtil.ItemCallback<Region>() {
        override fun areItemsTheSame(oldItem: Region, newItem: Region): Boolean {
            // Rows are matched by id, so a region that keeps its id but changes fields is rebound
            // in place once areContentsTheSame reports the difference.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Region, newItem: Region): Boolean {
            return oldItem == newItem
        }
    }
}
