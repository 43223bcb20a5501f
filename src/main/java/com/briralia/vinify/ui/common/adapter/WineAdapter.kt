/*
 * Shows a list of wines and wine labels as cards in a RecyclerView, with an optional trailing "see
 * all" row. `ListAdapter` diffs the submitted `WineItemType` list with `WineComparator`, and
 * `getItemCount` and `getItemViewType` add one extra position at the end when `includeSeeAllItem`
 * is true. `onBindViewHolder` sends each item to the `bindTo` overload for its wine or label.
 * Clicks on a card, its bookmark box or the last row go to the listeners. The last-row click
 * carries `currentFilterQuery`, which must be set beforehand.
 */
package com.briralia.vinify.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.VecturaLabel
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.data.models.getName
import com.briralia.vinify.data.models.getPrice
import com.briralia.vinify.databinding.ExploreWineItemBinding
import com.briralia.vinify.databinding.WineLastItemBinding
import com.briralia.vinify.ui.eventprofile.WineItemType
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

/**
 * `exploreWineAdapter` is not used here except to be passed through to the bookmark listener.
 * `includeSeeAllItem` controls whether a final row follows the items of `currentList`.
 */
open class WineAdapter(
    private val onWineItemClickedListener: OnWineItemClickedListener? = null,
    private val onBookmarkCheckBoxClickListener: OnBookmarkCheckBoxClickListener,
    private val exploreWineAdapter: ExploreWineAdapter? = null,
    private val includeSeeAllItem: Boolean = true
) : ListAdapter<WineItemType, RecyclerView.ViewHolder>(WineComparator()) {

    /**
     * Passed unchanged to `OnWineItemClickedListener.onLastItemClicked` when the trailing row is
     * tapped. It stays null until set here or through `setFilterParams`.
     */
    var currentFilterQuery: FilterQuery? = null

    interface OnBookmarkCheckBoxClickListener {
        /**
         * `isChecked` is read from the box after the click has toggled it. `position` is the
         * holder's `bindingAdapterPosition` at click time, not the position it was bound at.
         */
        fun onBookmarkCheckboxClick(
            position: Int,
            isChecked: Boolean,
            wineId: Int,
            exploreWineAdapter: ExploreWineAdapter?
        )
    }

    interface OnWineItemClickedListener {
        fun onWineItemClick(wineItem: Wine)
        fun onLastItemClicked(currentFilterQuery: FilterQuery?)
    }

    companion object {
        /**
         * These are the values returned by `getItemViewType`. `onCreateViewHolder` only tests for
         * `VIEW_WINE` and treats any other value as the last row.
         */
        const val VIEW_LAST_WINE = 1
        const val VIEW_WINE = 2
    }

    /**
     * Has nothing to bind. Its click listener is set in `onBindViewHolder`.
     */
    inner class LastWineViewHolder(private val binding: WineLastItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class WineViewHolder(private val binding: ExploreWineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(wine: Wine) {
            with(binding) {
                // Listeners are set again on every bind, so a recycled holder reports the wine it
                // currently shows rather than an earlier one.
                root.setOnSafeClickListener {
                    onWineItemClicked(wine)
                }
                bookmarkCheckbox.setOnSafeClickListener {
                    onBookmarkCheckBoxClickListener.onBookmarkCheckboxClick(
                        bindingAdapterPosition,
                        (it as CheckBox).isChecked,
                        wine.id,
                        exploreWineAdapter
                    )
                }

                // Holders are recycled between wine and label rows, so the label overlay is hidden
                // again here, and the bookmark box, expert rating and availability text that the
                // label binding disables or hides are restored.
                vecturaLabelOverlay.hide()
                bookmarkCheckbox.isEnabled = true
                expertRating.show()
                onlineAndStoreAvailabilityText.show()

                // Images flagged as coming from a tasting note are cropped to fill the frame. Any
                // other image is scaled to fit whole.
                if (wine.imageUrl.checkIfImageIsFromTastingNote()) {
                    wineImage.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    wineImage.scaleType = ImageView.ScaleType.FIT_CENTER
                }

                Glide.with(itemView)
                    .load(wine.imageUrl)
                    .into(wineImage)

                wineText.text = wine.getName()
                bookmarkCheckbox.isChecked = wine.isBookmarked

                val expertAveragePoints = wine.vintage.expertAveragePoints
                // A value of zero or below counts as having no rating of that kind.
                val mainProfileHasAverage = wine.mainProfile.averagePoints > 0
                val hasVintageExpert = expertAveragePoints > 0
                val hasVintageAverage = wine.vintage.averagePoints > 0
                val hasMainProfileExpert = wine.mainProfile.expertAveragePoints > 0

                // Progress maps points 50..100 onto 0..100
                when {
                    // A vintage rating takes precedence over the main profile's. Only the vintage
                    // rating drives a progress bar; the main-profile branch shows an icon instead.
                    hasVintageExpert -> {
                        expertAvgRatingImage.hide()
                        expertRatingProgressBar.show()
                        expertRatingContainer.show()
                        userRating.show()
                        expertRating.text = wine.vintage.expertAveragePoints.toString()
                        // For example, 92 points gives (92 - 50) * 2 = 84.
                        expertRatingProgressBar.progress =
                            (wine.vintage.expertAveragePoints - 50) * 2
                    }
                    hasMainProfileExpert -> {
                        expertAvgRatingImage.show()
                        expertRatingContainer.show()
                        userRating.show()
                        expertRating.text = wine.mainProfile.expertAveragePoints.toString()
                        // `invisible` rather than `hide`, so the bar keeps its space in the layout
                        // while showing nothing.
                        expertRatingProgressBar.invisible()
                    }
                    else -> {
                        // With neither expert rating, the whole expert block is removed.
                        expertRatingContainer.hide()
                    }
                }

                when {
                    // User ratings follow the same order as expert ones: vintage average first,
                    // then the main profile, otherwise hidden.
                    hasVintageAverage -> {
                        userAvgRatingImage.hide()
                        userRatingProgressBar.show()
                        userRatingProgressContainer.show()
                        userRating.show()
                        userRating.text = wine.vintage.averagePoints.toString()
                        userRatingProgressBar.progress = (wine.vintage.averagePoints - 50) * 2
                    }
                    mainProfileHasAverage -> {
                        userRatingProgressBar.invisible()
                        userRatingProgressContainer.show()
                        userAvgRatingImage.show()
                        userRating.show()
                        userRating.text = wine.mainProfile.averagePoints.toString()
                    }
                    else -> {
                        userRatingProgressContainer.hide()
                    }
                }

                val price = wine.price
                // With no price or no formatted price text, winePrice is left empty.
                winePrice.text = ""
                if (price != null) {
                    val priceText = price.getPrice()
                    if (priceText != null) {
                        // `priceText` is used exactly as `getPrice` formats it, after a "Kr "
                        // prefix.
                        winePrice.text = "Kr $priceText"
                    }
                }

                when {
                    // The two availability flags give four cases, each with its own string
                    // resource. Only the case where the wine is in neither store nor online also
                    // changes the text colour.
                    wine.isStoreAvailable.not() && wine.isOnlineAvailable.not() -> {
                        onlineAndStoreAvailabilityText.text =
                            itemView.context.resources.getString(R.string.unavailable_store_and_online)
                        onlineAndStoreAvailabilityText.setTextColor(itemView.context.resources.getColor(R.color.divider_color_dark))
                    }
                    wine.isStoreAvailable && wine.isOnlineAvailable.not() -> {
                        onlineAndStoreAvailabilityText.text =
                            itemView.context.resources.getString(R.string.available_only_store)
                    }
                    wine.isStoreAvailable.not() && wine.isOnlineAvailable -> {
                        onlineAndStoreAvailabilityText.text =
                            itemView.context.resources.getString(R.string.available_only_online)
                    }
                    else -> {
                        onlineAndStoreAvailabilityText.text =
                            itemView.context.resources.getString(R.string.available_store_and_online)
                    }
                }
            }
        }

        /**
         * Label rows show only image, name and the horeca price; a root click listener is set only
         * by a wine binding.
         */
        fun bindTo(vecturaLabel: VecturaLabel) {
            with(binding) {
                vecturaLabelOverlay.show()
                // Label images are fitted through the Glide request, and the view's `scaleType` is
                // left as it was.
                Glide.with(root.context)
                    .load(vecturaLabel.imageUrl)
                    .fitCenter()
                    .into(wineImage)

                wineText.text = vecturaLabel.wineName
                // Label rows show the horeca price, and this text is always set, even when that
                // price is null.
                winePrice.text = "Kr ${vecturaLabel.horecaPrice}"

                userRatingProgressBar.hide()
                userRating.hide()
                expertRating.hide()
                expertRatingProgressBar.hide()
                onlineAndStoreAvailabilityText.hide()
                bookmarkCheckbox.isEnabled = false
            }
        }
    }

    /**
     * Items are matched by wine id. Label-only items have no wine, so any two of them both have a
     * null id and count as the same item; `areContentsTheSame` then decides whether they are
     * rebound.
     */
    class WineComparator : DiffUtil.ItemCallback<WineItemType>() {
        override fun areItemsTheSame(oldItem: WineItemType, newItem: WineItemType): Boolean {
            return oldItem.wine?.id == newItem.wine?.id
        }

        override fun areContentsTheSame(oldItem: WineItemType, newItem: WineItemType): Boolean {
            // Relies on the `equals` of `WineItemType`.
            return oldItem == newItem
        }
    }

    /**
     * Any view type other than `VIEW_WINE` is given the "see all" layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_WINE) {
            val binding = ExploreWineItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WineViewHolder(binding)
        } else {
            val binding = WineLastItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LastWineViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is checked before `getItem`, because the trailing row's position lies one past
        // the end of `currentList`.
        if (getItemViewType(position) == VIEW_WINE) {
            val wine = getItem(position)
            wine?.let {
                // Clears any plain click listener before binding. A wine binding then sets its own
                // listener, while a label binding sets none, so label rows are left without a root
                // click.
                holder.itemView.setOnClickListener(null)
                wine.wine?.let { (holder as WineViewHolder).bindTo(wine.wine) }
                // If an item had both a wine and a label, this second bind would run last and its
                // label display would win.
                wine.vecturaLabel?.let { (holder as WineViewHolder).bindTo(wine.vecturaLabel) }
            }
        } else if (getItemViewType(position) == VIEW_LAST_WINE) {
            holder.itemView.setOnSafeClickListener {
                onLastItemClicked()
            }
        }
    }

    /**
     * Open so subclasses can change what the "see all" tap does. Nothing happens without a
     * listener.
     */
    open fun onLastItemClicked() {
        onWineItemClickedListener?.onLastItemClicked(currentFilterQuery)
    }

    /**
     * Open for the same reason as `onLastItemClicked`. Without a listener, a card tap does
     * nothing.
     */
    open fun onWineItemClicked(wine: Wine) {
        onWineItemClickedListener?.onWineItemClick(wine)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with three items `itemCount` is 4, and position 3 becomes the last row.
        // Positions 0 to 2 are wine rows.
        if (position == itemCount - 1 && includeSeeAllItem)
            return VIEW_LAST_WINE
        return VIEW_WINE
    }

    override fun getItemCount(): Int = if (includeSeeAllItem) {
        // An empty list gives zero rows, so the "see all" row never appears alone.
        if (currentList.isEmpty()) 0 else currentList.size + 1
    } else currentList.size

    /**
     * Has the same effect as assigning `currentFilterQuery` directly.
     */
    fun setFilterParams(filters: FilterQuery) {
        currentFilterQuery = filters
    }
}
