/*
 * Shows a list of Vintage items in one of two row layouts, chosen once per adapter by
 * isExtendedView. ListAdapter diffs each submitted list with Comparator, onCreateViewHolder
 * inflates the binding for the chosen layout, and onBindViewHolder casts the holder to that same
 * type and fills it. The compact layout shows price, availability text and both scores, and sends
 * taps to OnItemClickedListener. The extended layout shows year, a single available label and both
 * scores with not-rated placeholders, and takes no taps.
 */
package com.briralia.vinify.ui.wineprofile.vintage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.getPrice
import com.briralia.vinify.databinding.VintageItemBinding
import com.briralia.vinify.databinding.WineProfileVintageItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

// Points are mapped from the 50..100 scale onto a 0..100 progress bar
private const val POINTS_OFFSET = 50
/**
 * For example, 90 points gives (90 - 50) * 2 = 80 on the bar, and 100 points gives 100.
 */
private const val PROGRESS_MULTIPLIER = 2

/**
 * isExtendedView is fixed for the adapter's lifetime, so every row in one list uses the same
 * layout.
 */
class VintageAdapter(
    private val onWineItemClickedListener: OnItemClickedListener,
    private val isExtendedView: Boolean = false
) : ListAdapter<Vintage, RecyclerView.ViewHolder>(Comparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not used; the layout depends only on isExtendedView, which is what keeps the
        // casts in onBindViewHolder valid.
        return if (isExtendedView) {
            ExtendedVintagesListViewHolder(
                VintageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            WineProfileVintagesViewHolder(
                WineProfileVintageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Each cast matches the holder type that onCreateViewHolder built from the same flag.
        if (isExtendedView) {
            (holder as ExtendedVintagesListViewHolder).bindTo(item)
        } else {
            (holder as WineProfileVintagesViewHolder).bindTo(item)
        }
    }

    inner class WineProfileVintagesViewHolder(private val binding: WineProfileVintageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, not per bind, so they look up the current item by
         * bindingAdapterPosition at tap time. The NO_POSITION check drops taps on a holder that no
         * longer maps to an adapter position.
         */
        init {
            binding.rateVintageButton.setOnSafeClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val item = getItem(bindingAdapterPosition) ?: return@setOnSafeClickListener
                onWineItemClickedListener.onRateItemClick(item)
            }
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val item = getItem(bindingAdapterPosition) ?: return@setOnSafeClickListener
                onWineItemClickedListener.onVintageItemClick(item)
            }
        }

        fun bindTo(selectedVintage: Vintage) {
            binding.apply {
                // Both flags are nullable Booleans and are null when the vintage has no wine.
                val isAvailable = selectedVintage.wine?.isStoreAvailable
                val isOnlineAvailable = selectedVintage.wine?.isOnlineAvailable
                vintageYear.text =
                    if (selectedVintage.vintage != 0) selectedVintage.vintage.toString() else "NA"
                // With no wine the let yields null, which clears any price left from a recycled
                // row.
                vintagePrice.text =
                    selectedVintage.wine?.let {
                        it.getPrice()
                    }
                vintageStoreAvailable.text =
                    selectedVintage.wine?.let { getStoreAvailability(it, root.context) }
                // The grey colour is used only when both flags are false. A null wine leaves both
                // null, so that row gets the highlight colour and empty text.
                if ((isAvailable == false) && (isOnlineAvailable == false))
                    vintageStoreAvailable.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.light_text_color
                        )
                    )
                else
                    vintageStoreAvailable.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.wine_store_selected_color
                        )
                    )

                // Zero means no ratings. Each branch shows its views for a score and hides them
                // when the score is zero.
                if (selectedVintage.expertAveragePoints > 0) {
                    // Progress is the score rescaled, e.g. 75 points gives (75 - 50) * 2 = 50.
                    vintageExpertRating.text = selectedVintage.expertAveragePoints.toString()
                    vintageExpertRating.show()
                    vintageExpertRatingProgressBar.progress =
                        (selectedVintage.expertAveragePoints - POINTS_OFFSET) * PROGRESS_MULTIPLIER
                    vintageExpertRatingProgressBar.show()
                } else {
                    // The expert number is made invisible while its bar is hidden.
                    vintageExpertRating.invisible()
                    vintageExpertRatingProgressBar.hide()
                }
                if (selectedVintage.averagePoints > 0) {
                    vintageRating.text = selectedVintage.averagePoints.toString()
                    vintageRating.show()
                    vintageRatingProgressBar.progress =
                        (selectedVintage.averagePoints - POINTS_OFFSET) * PROGRESS_MULTIPLIER
                    vintageRatingProgressBar.show()
                } else {
                    vintageRating.hide()
                    vintageRatingProgressBar.hide()
                }
                // A zero score has its views reset above, so a recycled holder does not keep the
                // previous row's value.
                if (selectedVintage.expertAveragePoints == 0 && selectedVintage.averagePoints == 0) {
                    vintageExpertRating.invisible()
                    vintageRating.hide()
                    vintageExpertRatingProgressBar.hide()
                    vintageRatingProgressBar.hide()
                    rateVintageButton.show()
                } else {
                    rateVintageButton.hide()
                }
            }
        }
    }

    /**
     * Maps the two availability flags to one of four strings, store and online, store only, online
     * only or neither. A null wine returns an empty string, though bindTo only calls this with a
     * non-null wine.
     */
    private fun getStoreAvailability(wine: Vintage.VintageWine?, context: Context): String {
        wine?.let {
            return if (wine.isStoreAvailable) {
                if (wine.isOnlineAvailable) {
                    context.getString(R.string.available_store_and_online)
                } else {
                    context.getString(R.string.available_only_store)
                }
            } else {
                if (wine.isOnlineAvailable) {
                    context.getString(R.string.available_only_online)
                } else {
                    context.getString(R.string.unavailable_store_and_online)
                }
            }
        } ?: return ""
    }

    inner class ExtendedVintagesListViewHolder(private val binding: VintageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(vintage: Vintage) {
            binding.apply {
                vintageNo.text = if (vintage.vintage != 0) vintage.vintage.toString() else "NA"
                // This uses the Vintage's own isAvailable and isOnlineAvailable flags, not the
                // wine's, and reads available when either one is true.
                wineAvailability.text =
                    if (vintage.isAvailable || vintage.isOnlineAvailable) root.context.getString(
                        R.string.available
                    )
                    else root.context.getString(R.string.unavailable)
                // Each score branch sets the bar, the number and the not-rated placeholder every
                // time, so a recycled holder never keeps the previous row's state.
                if (vintage.expertAveragePoints > 0) {
                    expertRatingProgressBar.show()
                    expertRatingProgressBar.progress =
                        (vintage.expertAveragePoints - POINTS_OFFSET) * PROGRESS_MULTIPLIER
                    expertRating.show()
                    expertRating.text = vintage.expertAveragePoints.toString()
                    notRatedExpertContainer.hide()
                } else {
                    // An unrated score makes its bar invisible, hides its number and shows the
                    // not-rated placeholder instead.
                    expertRatingProgressBar.invisible()
                    expertRating.hide()
                    notRatedExpertContainer.show()
                }
                if (vintage.averagePoints > 0) {
                    userRatingProgressBar.show()
                    userRatingProgressBar.progress =
                        (vintage.averagePoints - POINTS_OFFSET) * PROGRESS_MULTIPLIER
                    userRating.show()
                    userRating.text = vintage.averagePoints.toString()
                    notRatedUserContainer.hide()
                } else {
                    userRatingProgressBar.invisible()
                    userRating.hide()
                    notRatedUserContainer.show()
                }
            }
        }
    }

    /**
     * Rows match by id, and a matched row is rebound only when Vintage's equals reports a change.
     */
    class Comparator : DiffUtil.ItemCallback<Vintage>() {
        override fun areItemsTheSame(oldItem: Vintage, newItem: Vintage): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Vintage, newItem: Vintage): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Callbacks come only from the compact layout: onRateItemClick from the rate button and
     * onVintageItemClick from the row itself.
     */
    interface OnItemClickedListener {
        fun onRateItemClick(vintage: Vintage)
        fun onVintageItemClick(vintage: Vintage)
    }
}
