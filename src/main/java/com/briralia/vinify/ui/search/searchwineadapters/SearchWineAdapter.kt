/*
 * Shows search results as rows that hold either a wine or a VecturaLabel, both drawn into the same
 * row layout. ListAdapter diffs each submitted list with SearchWineComparator, and
 * onBindViewHolder passes the row's wine or label to the matching bindTo overload. That overload
 * sets the overlay, bookmark, ratings, price and availability for the row. Row taps and bookmark
 * taps go out through the two listener interfaces. The optional event decides which price a wine
 * row shows.
 */
package com.briralia.vinify.ui.search.searchwineadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.VecturaLabel
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.data.models.getName
import com.briralia.vinify.data.models.getPrice
import com.briralia.vinify.databinding.SearchItemWineBinding
import com.briralia.vinify.ui.eventprofile.WineItemType
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

/**
 * With a null event, neither price branch in the wine bind runs, so wine rows show an empty price.
 */
class SearchWineAdapter(private val onWineItemClickedListener: OnWineItemClickedListener,
                        private val onSearchWineBookmarkClick: OnSearchWineBookmarkClick,
                        private val event: EventList.Event?) :
    ListAdapter<WineItemType, SearchWineAdapter.SearchWineViewHolder>(SearchWineComparator()) {
    class SearchWineComparator : DiffUtil.ItemCallback<WineItemType>() {
        override fun areItemsTheSame(oldItem: WineItemType, newItem: WineItemType): Boolean {
            // Identity is the wine id only, so two label-only items (wine null on both) compare as
            // the same item, since null == null.
            return oldItem.wine?.id == newItem.wine?.id
        }

        /**
         * Content equality relies on WineItemType's own equals.
         */
        override fun areContentsTheSame(oldItem: WineItemType, newItem: WineItemType): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchWineViewHolder {
        val binding = SearchItemWineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchWineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchWineViewHolder, position: Int) {
        val wineItemType = getItem(position)
        // Both checks run, so an item carrying both a wine and a label is bound as a wine and then
        // overwritten as a label.
        wineItemType?.wine?.let {
            holder.bindTo(it)
        }
        wineItemType?.vecturaLabel?.let {
            holder.bindTo(it)
        }
    }

    /**
     * Every row reports the same type (the layout id), so all rows share one pool of recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.search_item_wine
    }

    inner class SearchWineViewHolder(private val binding: SearchItemWineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(wine: Wine) {
            binding.apply {


                // A recycled holder may last have shown a label, so the overlay is hidden and the
                // checkbox re-enabled here.
                vecturaLabelOverlay.hide()
                bookmarkCheckbox.isEnabled = true
                // wine image
                if (wine.imageUrl.checkIfImageIsFromTastingNote()) {
                    wineImage.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                else {
                    wineImage.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                Glide.with(itemView)
                    .load(wine.imageUrl)
                    .into(wineImage)

                // Setting isChecked from code does not fire the click listener set in init, so
                // binding sends no bookmark event.
                bookmarkCheckbox.isChecked = wine.isBookmarked
                // text data
                wineText.text = wine.getName()
                // category name
                wineType.text = wine.category?.name

                // rating
                val expertRatingExists = (wine.vintage.expertAveragePoints > 0)
                val userRatingExists = (wine.vintage.averagePoints > 0)

                val expertMainRatingExists = wine.mainProfile.expertAveragePoints > 0
                val userMainRatingExists = wine.mainProfile.averagePoints > 0

                // The vintage rating takes precedence over the main profile rating, and a score
                // counts only when it is above zero.
                when {
                    expertRatingExists -> {
                        expertAvgRatingImage.hide()
                        expertRatingProgressBar.show()
                        expertRatingContainer.show()
                        userRating.show()
                        expertRating.text = wine.vintage.expertAveragePoints.toString()
                        // Maps a 50–100 score onto the bar, e.g. 92 gives (92 - 50) * 2 = 84.
                        expertRatingProgressBar.progress = (wine.vintage.expertAveragePoints - 50) * 2
                    }
                    expertMainRatingExists -> {
                        expertAvgRatingImage.show()
                        expertRatingContainer.show()
                        userRating.show()
                        expertRating.text = wine.mainProfile.expertAveragePoints.toString()
                        // invisible rather than hide keeps the bar's space in the layout, so the
                        // main-profile number lines up with vintage rows.
                        expertRatingProgressBar.invisible()
                    }
                    else -> {
                        expertRatingContainer.hide()
                    }
                }

                when {
                    userRatingExists -> {
                        userAvgRatingImage.hide()
                        userRatingProgressBar.show()
                        userRatingProgressContainer.show()
                        userRating.text = wine.vintage.averagePoints.toString()
                        // Same mapping as the expert bar, e.g. 88 gives (88 - 50) * 2 = 76.
                        userRatingProgressBar.progress = (wine.vintage.averagePoints - 50) * 2
                    }
                    userMainRatingExists -> {
                        userRatingProgressBar.invisible()
                        userRatingProgressContainer.show()
                        userAvgRatingImage.show()
                        userRating.text = wine.mainProfile.averagePoints.toString()
                    }
                    else -> {
                        userRatingProgressContainer.hide()
                    }
                }

                // Cleared first so a recycled row never keeps an old price, and any event type
                // other than Horeca or Regular leaves it empty.
                winePrice.text = ""
                // Horeca events prefer the horeca price
                if(event?.wineEventType?.name == "Horeca"){
                    if(wine.horecaPrice != null){
                        winePrice.text = "Kr ${wine.horecaPrice.getPrice()}"
                    }else if(wine.price != null){
                        wine.price?.getPrice()?.let { price ->
                            winePrice.text = "Kr $price"
                        }
                    }
                }

                // price
                if(event?.wineEventType?.name == "Regular" && wine.price != null){
                    wine.price?.getPrice()?.let { price ->
                        winePrice.text = "Kr $price"
                    }
                }

                // Re-registered on every bind so the click carries this row's current wine rather
                // than one from an earlier bind.
                root.setOnSafeClickListener {
                    onWineItemClickedListener.onWineItemClick(wine)
                }

                // store and online availability
                wineAvailability.text = getStoreAvailability(wine)
                // availability text
                wineAvailability.show()
                wineAvailability.text = getStoreAvailability(wine)
            }

        }

        /**
         * Registered once per holder, so the position is read when the click happens rather than
         * captured at bind time.
         */
        init {
            binding.bookmarkCheckbox.setOnSafeClickListener {
                val position: Int = bindingAdapterPosition
                // Label rows have no wine and are skipped, as are holders that have already been
                // removed from the adapter.
                if (position == RecyclerView.NO_POSITION || getItem(position).wine == null) return@setOnSafeClickListener

                val item = getItem(position).wine
                // Read after the click has toggled the box, so this is the new bookmark state.
                val isChecked = binding.bookmarkCheckbox.isChecked
                onSearchWineBookmarkClick.onBookmarkCheckboxClicked(bindingAdapterPosition,isChecked , item!!.id)
            }
        }

        /**
         * Shows a label as a read-only row, with no bookmark, no ratings and no tap action.
         */
        fun bindTo(vecturaLabel: VecturaLabel) {
            binding.apply {
                //hide availability text
                wineAvailability.hide()
                // disable bookmark
                bookmarkCheckbox.isEnabled = false
                vecturaLabelOverlay.show()
                // Removes the wine click listener a recycled holder may still carry.
                root.setOnClickListener(null)
                Glide.with(root.context)
                    .load(vecturaLabel.imageUrl)
                    .fitCenter()
                    .into(wineImage)
                //text data
                wineText.text = vecturaLabel.wineName
                // Labels always show their horeca price, whatever the event type.
                winePrice.text = "Kr ${vecturaLabel.horecaPrice.getPrice()}"
                wineType.text = vecturaLabel.categoryName

                // hide rating
                expertRatingContainer.hide()
                // Rating containers are hidden here, and the wine bind shows them again based on
                // its scores.
                userRatingProgressContainer.hide()
            }
        }

        /**
         * Checks if wine is available in the store or online and returns [String] based on that.
         */
        private fun getStoreAvailability(wine: Wine?): String {
            // A null wine gives an empty string, and each of the four store/online combinations
            // maps to its own string resource.
            return if (wine == null) ""
            else {
                if (wine.isStoreAvailable) {
                    if (wine.isOnlineAvailable) {
                        itemView.context.getString(R.string.available_store_and_online)
                    } else {
                        itemView.context.getString(R.string.available_only_store)
                    }
                } else {
                    if (wine.isOnlineAvailable) {
                        itemView.context.getString(R.string.available_only_online)
                    } else {
                        itemView.context.getString(R.string.unavailable_store_and_online)
                    }
                }
            }
        }

    }
    /**
     * Receives the tapped wine from a row click.
     */
    interface OnWineItemClickedListener {
        fun onWineItemClick(wineItem: Wine)
    }
    /**
     * Receives the adapter position, the box's new checked state and the wine id after a bookmark
     * tap.
     */
    interface OnSearchWineBookmarkClick {
        fun onBookmarkCheckboxClicked(position: Int, isChecked: Boolean, wineId:Int)
    }
}
