/*
 * Shows a ranked list of CountryItem rows in a RecyclerView. Each row has a place number, the
 * name, a plural count of rated wines, the rounded average points and an optional image loaded
 * with Glide. ListAdapter diffs each submitted list with CountryListComparator and binds only the
 * changed rows through onBindViewHolder. Row clicks go to the listener passed to the constructor,
 * together with the row's position.
 */
package com.briralia.vinify.ui.userprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.CountryItem
import com.briralia.vinify.databinding.StatsCountryExpandedItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class CountryItemAdapter(private val onCountryItemClickedListener: OnCountryItemClickedListener) :
    ListAdapter<CountryItem, CountryItemAdapter.ViewHolder>(CountryListComparator()) {

    /**
     * Rows with the same id count as the same item, so a changed name or score is shown as an
     * update in place. Full equality then decides whether that row is bound again.
     */
    class CountryListComparator : DiffUtil.ItemCallback<CountryItem>() {
        override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean {
            return oldItem == newItem
        }
    }

    interface OnCountryItemClickedListener {
        fun onItemClick(countryItem: CountryItem, position: Int)
    }

    inner class ViewHolder(private val binding: StatsCountryExpandedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(countryItem: CountryItem) {
            // The rank comes from the holder's position, not from CountryItem, so row 0 shows "1."
            // and row 4 shows "5.".
            binding.countryNumber.text = (absoluteAdapterPosition + 1).toString() + "."
            binding.countryText.text = countryItem.name

            // getQuantityString uses numberOfRates twice: once to pick the plural form of
            // wines_rated and once as its format argument.
            binding.countryNumRated.text =
                binding.root.context.resources.getQuantityString(
                    R.plurals.wines_rated,
                    countryItem.numberOfRates,
                    countryItem.numberOfRates
                )
            binding.countryPoints.text = countryItem.averagePoints.roundTo(1).toString()
            binding.countryIcon.apply {
                // A null image hides the icon. Holders are reused, so the else branch must call
                // show() again before loading.
                if (countryItem.image == null) {
                    hide()
                } else {
                    show()
                    Glide.with(itemView).load(countryItem.image).centerCrop()
                        .into(binding.countryIcon)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StatsCountryExpandedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { currentItem ->
            holder.bindTo(currentItem)
            holder.itemView.setOnSafeClickListener {
                onCountryItemClickedListener.onItemClick(currentItem, position)
            }
        }
    }

    /**
     * All rows use one layout, so its resource id serves as the single view type value.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.stats_country_expanded_item
    }
}
