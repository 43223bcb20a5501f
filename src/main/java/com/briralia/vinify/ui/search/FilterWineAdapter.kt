/*
 * Shows search results as rows of wines, each with images, name, category, location, ratings,
 * price, availability and a bookmark checkbox. ListAdapter diffs each submitted list with
 * FilterWineComparator and calls bindTo with the wine at each visible position. Holders are reused
 * for other wines, so bindTo rewrites every view on each bind. Row clicks and bookmark clicks go
 * to the two listener interfaces passed into the adapter's constructor.
 */
package com.briralia.vinify.ui.search

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.data.models.getName
import com.briralia.vinify.data.models.getPrice
import com.briralia.vinify.databinding.SearchWineItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class FilterWineAdapter(private val onWineItemClickedListener: OnWineItemClickedListener,
                        private val onBookmarkCheckBoxClickListener: OnBookmarkCheckBoxClickListener)
    : ListAdapter<Wine, FilterWineAdapter.FilterWineViewHolder>(FilterWineComparator()) {

    /**
     * Each holder gets a new item binding inflated without attaching to the parent, since
     * RecyclerView attaches it, plus the same two listeners the adapter holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterWineViewHolder =
        FilterWineViewHolder(
            SearchWineItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onWineItemClickedListener, onBookmarkCheckBoxClickListener
        )

    override fun onBindViewHolder(holder: FilterWineViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bindTo(it)
        }
    }

    open class FilterWineViewHolder(private val binding: SearchWineItemBinding,
                                    private val onWineItemClickedListener: OnWineItemClickedListener,
                                    private val onBookmarkCheckBoxClickListener: OnBookmarkCheckBoxClickListener)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(wine: Wine) {

            // A URL that checkIfImageIsFromTastingNote accepts is cropped to fill the view; any
            // other is scaled to fit whole inside it.
            if (wine.imageUrl.checkIfImageIsFromTastingNote()) {
                binding.wineImage.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                binding.wineImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            Glide.with(itemView).load(wine.imageUrl)
                .into(binding.wineImage)
            binding.wineText.text = wine.getName()
            binding.wineType.text = wine.category?.name

            binding.bookmarkCheckbox.isChecked = wine.isBookmarked

            // The flag is loaded as a bitmap so the custom target can show it as a circle.
            Glide.with(itemView)
                .asBitmap()
                .load(wine.country?.imageUrl)
                .into(object : BitmapImageViewTarget(binding.wineCountryImage) {
                    override fun setResource(resource: Bitmap?) {
                    // A null bitmap leaves the view unchanged; otherwise a bitmap made from it is
                    // wrapped in a RoundedBitmapDrawable flagged circular and set on the view.
                    if (resource == null) {return}
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(itemView.resources, Bitmap.createBitmap(resource))
                    circularBitmapDrawable.isCircular = true
                    binding.wineCountryImage.setImageDrawable(circularBitmapDrawable)
                    }
                })

            binding.wineLocation.text = getFormattedWineLocationText(
                    manufacturer = wine.manufacturer?.name ?: "",
                    country = wine.country?.name,
                    region = wine.region?.name,
                    subRegion = wine.subRegion?.name
                )
            // Points range 50..100, mapped onto a 0..100 progress bar
            if (wine.vintage.expertAveragePoints > 0) {
                binding.expertRating.show()
                binding.expertRating.text = wine.vintage.expertAveragePoints.toString()
                binding.expertRatingProgressBar.show()
                // Example: 90 points gives (90 - 50) * 2 = 80; a score of 0 or below hides both
                // views instead.
                binding.expertRatingProgressBar.progress = (wine.vintage.expertAveragePoints - 50) * 2
            } else {
                binding.expertRating.hide()
                binding.expertRatingProgressBar.hide()
            }
            if (wine.vintage.averagePoints > 0) {
                binding.userRating.show()
                binding.userRating.text = wine.vintage.averagePoints.toString()
                binding.userRatingProgressBar.show()
                binding.userRatingProgressBar.progress = (wine.vintage.averagePoints - 50) * 2
            } else {
                binding.userRating.hide()
                binding.userRatingProgressBar.hide()
            }

            // Cleared first so a reused row does not keep the previous wine's price when this wine
            // has none.
            binding.winePrice.text = ""
            wine.price?.getPrice()?.let {
                binding.winePrice.text = "Kr $it"
            }

            when {
                // The branches cover all four combinations of the two flags; the else case means
                // available both in store and online.
                !wine.isStoreAvailable && !wine.isOnlineAvailable -> {
                    binding.onlineAndStoreAvailabilityText.text = itemView.context.resources.getString(R.string.unavailable_store_and_online)
                    binding.onlineAndStoreAvailabilityText.setTextColor(itemView.context.resources.getColor(R.color.divider_color_dark))
                }
                wine.isStoreAvailable && !wine.isOnlineAvailable -> {
                    binding.onlineAndStoreAvailabilityText.text = itemView.context.resources.getString(R.string.available_only_store)
                }
                !wine.isStoreAvailable && wine.isOnlineAvailable -> {
                    binding.onlineAndStoreAvailabilityText.text = itemView.context.resources.getString(R.string.available_only_online)
                }
                else -> binding.onlineAndStoreAvailabilityText.text = itemView.context.resources.getString(R.string.available_store_and_online)
            }

            // The listener captures this wine, so a click reports the wine bound most recently to
            // this holder.
            binding.root.setOnSafeClickListener {
                onWineItemClickedListener.onWineItemClick(wine)
            }

            binding.bookmarkCheckbox.setOnSafeClickListener {
                val checkBox = it as CheckBox
                // bindingAdapterPosition is read at click time rather than bind time, so it gives
                // the row's current place in the adapter; the checked state is read from the
                // checkbox when the listener runs.
                onBookmarkCheckBoxClickListener.onBookmarkCheckboxClick(this.bindingAdapterPosition, checkBox.isChecked, wine.id)
            }
        }

        /**
         * Joins manufacturer, a bullet and country, then region and subRegion, each prefixed with
         * a comma; a null region or subRegion adds nothing, but its separating space remains.
         * Example: "M", "C", "R", null gives "M • C , R ".
         */
        private fun getFormattedWineLocationText(manufacturer: String, country: String?, region: String?, subRegion: String?) : String {
            val text = StringBuilder()
            text.append(manufacturer)
            text.append(" \u2022 ")
            text.append(country)
            text.append(" ")
            text.append(region?.let { ", $it" } ?: "")
            text.append(" ")
            text.append(subRegion?.let { ", $it" } ?: "")
            return text.toString()
        }
    }

    class FilterWineComparator : DiffUtil.ItemCallback<Wine>() {
        /**
         * Rows are matched by wine id; equal ids with Wine objects that are not equal make
         * DiffUtil rebind that row instead of treating it as a removal and insert.
         */
        override fun areItemsTheSame(oldItem: Wine, newItem: Wine) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Wine, newItem: Wine) = oldItem == newItem
    }

    interface OnWineItemClickedListener {
        fun onWineItemClick(wineItem: Wine)
    }

    interface OnBookmarkCheckBoxClickListener {
        fun onBookmarkCheckboxClick(position: Int, isChecked: Boolean, wineId: Int)
    }
}
