/*
 * Displays a paged list that can have a guide card first, then a sort header, then wine rows.
 * getItemViewType chooses the layout only from the position and the two include flags.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder binds only when the
 * item's subtype matches the holder's class. Each holder handles clicks by reading
 * bindingAdapterPosition at click time, looking up that item with getItem and passing it to the
 * listeners given to the constructor. Wine rows also choose which ratings to show and build the
 * price, availability and location text.
 */
package com.briralia.vinify.ui.search.searchwineadapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.data.models.getName
import com.briralia.vinify.data.models.getPrice
import com.briralia.vinify.databinding.GuideItemBinding
import com.briralia.vinify.databinding.SearchWineItemBinding
import com.briralia.vinify.databinding.SortWinesWithListViewTypeItemBinding
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.guide.GuideAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

/**
 * Listeners are fixed at construction, and a null header or guide listener makes those clicks do
 * nothing. The include flags must match where the paging source puts its guide and header items,
 * because the view types are assigned by position alone.
 */
@SuppressLint("SetTextI18n")
class SearchWinePagingAdapter(
    private val wineItemClickListener: WineItemClickListener,
    private val includeSortAndListViewTypeHeader: Boolean = false,
    private val headerClickListener: HeaderClickListener? = null,
    private val includeGuides: Boolean = false,
    private val guideClickListener: GuideAdapter.GuideClickListener? = null,
) : PagingDataAdapter<SearchWinePagingAdapter.WineListType, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. WINE_ITEM
     * is 0, the same as the adapter's default view type, so a list with neither flag set is all
     * wine rows.
     */
    companion object {
        const val WINE_ITEM = 0
        const val HEADER_ITEM = 1
        const val GUIDE_ITEM = 2
    }

    /**
     * Both checks use equals, which for these data classes compares every field. An edited item is
     * therefore treated as a different item, shown as a removal plus an insertion rather than an
     * in-place content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<WineListType>() {

        override fun areItemsTheSame(oldItem: WineListType, newItem: WineListType): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: WineListType, newItem: WineListType): Boolean =
            oldItem == newItem
    }

    /**
     * Item model for the list. Each subtype is bound only by the holder made for it.
     */
    sealed interface WineListType {
        data class SortWinesListType(var sort: String, var count: String?) : WineListType
        data class WineType(val wine: Wine) : WineListType
        data class GuideListType(val guide: Guide) : WineListType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            WINE_ITEM -> {
                val wineItemBinding = SearchWineItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SearchWinePagingViewHolder(wineItemBinding)
            }
            HEADER_ITEM -> {
                val sortWinesWithListViewTypeItemBinding =
                    SortWinesWithListViewTypeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SortWinesViewHolder(sortWinesWithListViewTypeItemBinding)
            }
            GUIDE_ITEM -> {
                val guideItemBinding = GuideItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GuideItemViewHolder(guideItemBinding)
            }
            else -> throw Exception("Invalid view type")
        }
    }

    /**
     * Example with both flags set: position 0 is the guide, 1 is the header and 2 onward are
     * wines. With only the header flag, position 0 is the header. The else branch (no flags) falls
     * back to the default type 0, which is WINE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            includeGuides && includeSortAndListViewTypeHeader ->
                when (position) {
                    0 -> GUIDE_ITEM
                    1 -> HEADER_ITEM
                    else -> WINE_ITEM
                }
            !includeGuides && includeSortAndListViewTypeHeader ->
                when (position) {
                    0 -> HEADER_ITEM
                    else -> WINE_ITEM
                }
            includeGuides && !includeSortAndListViewTypeHeader ->
                when (position) {
                    0 -> GUIDE_ITEM
                    else -> WINE_ITEM
                }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for paging placeholders. The holder is then left showing whatever
        // it was last bound to.
        val item = getItem(position) ?: return

        // If the item at a position doesn't match the holder chosen by getItemViewType, no branch
        // matches and nothing is bound.
        when {
            item is WineListType.SortWinesListType && holder is SortWinesViewHolder ->
                holder.bind(item.sort, item.count)
            item is WineListType.WineType && holder is SearchWinePagingViewHolder ->
                holder.bind(item.wine)
            item is WineListType.GuideListType && holder is GuideItemViewHolder ->
                holder.bind(item.guide)
        }
    }

    interface HeaderClickListener {
        fun onSortClick()
    }

    interface WineItemClickListener {
        fun onWineItemClick(wineItem: Wine)
        fun onAddToCellarClick(wine: Wine)
        fun onTasteClick(wine: Wine)
        /**
         * position is the row's adapter position when the checkbox was tapped, and isChecked is
         * the checkbox state after the tap.
         */
        fun onBookmarkCheckBoxClick(position: Int, isChecked: Boolean, wineId: Int)
    }

    inner class SortWinesViewHolder(
        private val binding: SortWinesWithListViewTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The header is only reported when the item at the tapped position really is a sort
            // item. NO_POSITION occurs while the row is being removed or laid out again.
            binding.currentSort.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)
                        ?.takeIf { it is WineListType.SortWinesListType }
                        ?.let { headerClickListener?.onSortClick() }
                }
            }
        }

        fun bind(sort: String, winesCount: String?) {
            with(binding) {
                currentSort.text = sort
                // A null count and the literal text "null" both leave the count view unchanged.
                // Otherwise "42" becomes "42 " followed by the lowercased results string.
                if (winesCount != "null" && winesCount != null) {
                    this@SortWinesViewHolder.binding.winesCount.text =
                        """$winesCount ${
                            binding.root.context.getString(R.string.results).lowercase()
                        }"""
                }
            }
        }
    }

    inner class SearchWinePagingViewHolder(
        private val binding: SearchWineItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // These listeners are set once per holder and find the wine at click time, so a
            // recycled holder reports its current row rather than the wine it was created for.
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)
                        ?.let { it as WineListType.WineType }
                        ?.let { wineItemClickListener.onWineItemClick(it.wine) }
                }
            }

            binding.addToCellarImg.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)
                        ?.let { it as WineListType.WineType }
                        ?.let { wineItemClickListener.onAddToCellarClick(it.wine) }
                }
            }

            binding.taste.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)
                        ?.let { it as WineListType.WineType }
                        ?.let { wineItemClickListener.onTasteClick(it.wine) }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(wine: Wine) {
            with(binding) {

                // Tasting-note images are cropped to fill the frame. Other images are scaled to
                // fit whole.
                if (wine.imageUrl.checkIfImageIsFromTastingNote())
                    wineImage.scaleType = ImageView.ScaleType.CENTER_CROP
                else
                    wineImage.scaleType = ImageView.ScaleType.FIT_CENTER

                Glide.with(itemView)
                    .load(wine.imageUrl)
                    .into(wineImage)

                wineText.text = wine.getName()
                wineType.text = wine.category?.name
                bookmarkCheckbox.isChecked = wine.isBookmarked

                Glide.with(itemView).asBitmap()
                    .load(wine.country?.imageUrl).into(wineCountryImage)

                wineLocation.text = getFormattedWineLocationText(
                    wine.manufacturer?.name ?: "",
                    wine.country?.name,
                    wine.region?.name,
                    wine.subRegion?.name
                    )

                // A rating counts as available only when it is above zero. Vintage ratings take
                // priority, and the main profile is the fallback.
                val isVintageExpertRatingAvailable =
                    wine.vintage.expertAveragePoints > 0
                val isVintageAverageRatingAvailable =
                    wine.vintage.averagePoints > 0
                val isMainProfileExpertAverageRatingAvailable =
                    wine.mainProfile.expertAveragePoints > 0
                val isMainProfileAverageRatingAvailable =
                    wine.mainProfile.averagePoints > 0

                // Progress bars map the 50-100 point scale onto 0-100
                if (isVintageExpertRatingAvailable) {
                    expertAvgRatingImage.hide()
                    expertRatingProgressBar.show()
                    expertRatingContainer.show()
                    userRating.show()
                    expertRating.text = wine.vintage.expertAveragePoints
                        .toString()
                    // Example: 90 points gives (90 - 50) * 2 = 80 progress.
                    expertRatingProgressBar.progress =
                        (wine.vintage.expertAveragePoints - 50) * 2
                } else if (isMainProfileExpertAverageRatingAvailable) {
                    // Fallback case: an icon replaces the bar. invisible keeps the bar's space in
                    // the layout, while hide on the container removes the whole expert block.
                    expertAvgRatingImage.show()
                    expertRatingContainer.show()
                    userRating.show()
                    expertRating.text =
                        wine.mainProfile.expertAveragePoints
                            .toString()
                    expertRatingProgressBar.invisible()
                } else expertRatingContainer.hide()

                // Follows the same priority as the expert rating. The progress bar is filled only
                // from the vintage average, for example 75 points gives 50.
                if (isVintageAverageRatingAvailable) {
                    userAvgRatingImage.hide()
                    userRatingProgressBar.show()
                    userRatingProgressContainer.show()
                    userRating.text = wine.vintage.averagePoints.toString()
                    userRatingProgressBar.progress = (wine.vintage.averagePoints - 50) * 2
                } else if (isMainProfileAverageRatingAvailable) {
                    userRatingProgressBar.invisible()
                    userRatingProgressContainer.show()
                    userAvgRatingImage.show()
                    userRating.text = wine.mainProfile.averagePoints.toString()
                } else userRatingProgressContainer.hide()

                // The text is cleared first, so a wine with no price shows no price on a recycled
                // view.
                winePrice.text = ""
                wine.price?.let {
                    // getPrice may still return null. In that case the text stays blank.
                    it.getPrice()?.let { price ->
                        winePrice.text = "Kr $price"
                    }
                }

                // The default color is set on every bind because the unavailable case below
                // changes it, and a recycled view would otherwise keep that color.
                onlineAndStoreAvailabilityText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.open_color))

                // The two availability flags pick one of four strings: neither, store only, online
                // only, or both.
                if (!wine.isStoreAvailable && !wine.isOnlineAvailable) {
                    onlineAndStoreAvailabilityText.text =
                        itemView.context.resources.getString(
                            R.string.unavailable_store_and_online
                        )
                    onlineAndStoreAvailabilityText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.divider_color_dark))
                }
                else if(wine.isStoreAvailable && !wine.isOnlineAvailable)
                    onlineAndStoreAvailabilityText.text =
                            itemView.context.resources.getString(
                                R.string.available_only_store
                            )
                else if(!wine.isStoreAvailable && wine.isOnlineAvailable)
                    onlineAndStoreAvailabilityText.text =
                            itemView.context.resources.getString(
                                R.string.available_only_online
                            )
                else onlineAndStoreAvailabilityText.text =
                    itemView.context.resources.getString(
                        R.string.available_store_and_online
                    )

                // This re-binds the root click to the wine captured at bind time instead of
                // looking the wine up by position.
                root.setOnSafeClickListener {
                    wineItemClickListener.onWineItemClick(wine)
                }

                // Reports the position at click time and the checkbox's new state, so the listener
                // can update the wine's bookmark and the row.
                bookmarkCheckbox.setOnSafeClickListener { view ->
                    wineItemClickListener.onBookmarkCheckBoxClick(
                        bindingAdapterPosition,
                        (view as CheckBox).isChecked,
                        wine.id
                    )
                }
            }
        }

        /**
         * Joins the parts with ", ". Region and sub-region are added only when non-null, so "A",
         * "B", null, "D" gives "A, B, D".
         */
        private fun getFormattedWineLocationText(
                manufacturer: String,
                country: String?,
                region: String?,
                subRegion: String?
        ):String{
            return "$manufacturer, $country${region?.let { ", $it" } ?: ""}${subRegion?.let { ", $it" } ?: ""}"
        }
    }

    inner class GuideItemViewHolder(
        private val binding: GuideItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The safe cast means a tap on a row that no longer holds a guide is ignored.
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)
                        ?.let { it as? WineListType.GuideListType }
                        ?.let { guideClickListener?.onGuideClick(it.guide) }
                }
            }
        }

        fun bind(guide: Guide) {
            // The text is set inside a one-shot layout listener because the view's height is only
            // known after layout. Until that pass runs, the view keeps its previous text.
            binding.guideText.viewTreeObserver.addOnGlobalLayoutListener(object :

                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener at once keeps it to one run per bind, since layout
                    // passes repeat.
                    binding.guideText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Fit as many lines as the laid-out height allows, then ellipsize
                    val lineCount = binding.guideText.height / binding.guideText.lineHeight
                    binding.guideText.text = guide.guideText
                    binding.guideText.maxLines = lineCount
                    binding.guideText.ellipsize = TextUtils.TruncateAt.END
                }
            })
        }
    }
}
