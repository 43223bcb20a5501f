/*
 * Binds search results into rows. Each row gets a category label, one of four image areas chosen
 * by the result's type string, an optional guide line, and a title in which the first
 * case-insensitive match of searchQueryText is bold. Clicks go to OnSearchItemClickListener, again
 * chosen by type, and region, sub-region and producer results also carry a Guide when the item has
 * guide text. searchQueryText is read only while binding, so a new value reaches only rows bound
 * after it is set.
 */
package com.briralia.vinify.ui.search.searchwineadapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.SearchResultItem
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.databinding.SearchItemBinding
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

/**
 * Displays the search result list
 *
 * @param onSearchItemClickListener listens to item clicks
 */

class SearchAdapter(
    val onSearchItemClickListener: OnSearchItemClickListener,
    private val areOnlyWines : Boolean = false
) : ListAdapter<SearchResultItem, SearchAdapter.SearchItemViewHolder>(SearchComparator()) {

    /**
     * Type strings matched against item.type in both when blocks of bindTo; a type not listed here
     * falls into the else branches.
     */
    companion object {
        const val EXPERT = "expert"
        const val USER = "user"
        const val CATEGORY = "category"
        const val COUNTRY = "country"
        const val REGION = "region"
        const val SUB_REGION = "subRegion"
        const val WINE = "wine"
        const val TASTING_LOCATION = "tastingLocation"
        const val WINE_EVENT = "wineEvent"
        const val MANUFACTURER = "manufacturer"
        const val GRAPE = "grape"
    }

    private var previousSearchQuery = ""

    var searchQueryText: String = ""
        set(value) {
            // The backing field is read before it is overwritten, so previousSearchQuery ends up
            // holding the value this setter replaces.
            previousSearchQuery = searchQueryText
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemViewHolder {
        val binding =
            SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchItemViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bindTo(item)
        }
    }

    inner class SearchItemViewHolder(private val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: SearchResultItem) {

            // This is only a default: the category, event, producer, grape and tasting-location
            // branches below overwrite it, so it shows for the other types.
            if (areOnlyWines) {
                binding.itemCategory.text = item.wineCategory
            } else {
                binding.itemCategory.text = item.type
            }

            // Every branch shows exactly one of eventImageHolder, itemImageIcons, itemRoundedImage
            // and itemImage and hides the rest. Holders are recycled, so a view left visible by a
            // previous item would otherwise stay on screen.
            when (item.type) {

                CATEGORY -> {
                    Glide.with(itemView)
                        .load(R.drawable.ic_search)
                        .into(binding.itemImageIcons)
                    binding.eventImageHolder.hide()
                    binding.itemImageIcons.show()
                    binding.itemRoundedImage.hide()
                    binding.itemImage.hide()
                    binding.itemCategory.text = itemView.context.getString(R.string.category_label)
                }

                EXPERT,
                REGION,
                SUB_REGION,
                USER,
                COUNTRY -> {
                    Glide.with(itemView)
                        .load(item.imageUrl)
                        .centerCrop()
                        .into(binding.itemRoundedImage)
                    binding.eventImageHolder.hide()
                    binding.itemRoundedImage.show()
                    binding.itemImage.hide()
                    binding.itemImageIcons.hide()
                }

                WINE_EVENT -> {
                    // Both date parts become null when eventInfo is null, which leaves the date
                    // box without text.
                    binding.eventImageMonth.text = item.eventInfo?.getOpeningDateMonth()
                    binding.eventImageDay.text = item.eventInfo?.getOpeningDateDay()
                    binding.eventImageHolder.show()
                    binding.itemRoundedImage.hide()
                    binding.itemImage.hide()
                    binding.itemImageIcons.hide()
                    // With a null eventInfo the string interpolation writes the text "null" after
                    // the dash.
                    binding.itemCategory.text =
                        itemView.context.getString(R.string.event) + " - ${item.eventInfo?.category}"
                }

                MANUFACTURER -> {
                    Glide.with(itemView)
                        .load(R.drawable.ic_producer)
                        .into(binding.itemImageIcons)
                    binding.eventImageHolder.hide()
                    binding.itemImageIcons.show()
                    binding.itemRoundedImage.hide()
                    binding.itemImage.hide()
                    binding.itemCategory.text = itemView.context.getString(R.string.producer)
                }

                GRAPE -> {
                    Glide.with(itemView)
                        .load(R.drawable.ic_filter_grapes)
                        .into(binding.itemImageIcons)
                    binding.eventImageHolder.hide()
                    binding.itemImageIcons.show()
                    binding.itemRoundedImage.hide()
                    binding.itemImage.hide()
                    binding.itemCategory.text = itemView.context.getString(R.string.grapes)
                }

                TASTING_LOCATION -> {
                    Glide.with(itemView)
                        .load(R.drawable.ic_wine_glass)
                        .into(binding.itemImageIcons)
                    binding.eventImageHolder.hide()
                    binding.itemImageIcons.show()
                    binding.itemRoundedImage.hide()
                    binding.itemImage.hide()
                    binding.itemCategory.text = itemView.context.getString(R.string.wine_place)
                }

                else -> {
                    // Both paths set a scale type, so a recycled view never keeps the previous
                    // item's setting.
                    if (item.imageUrl.checkIfImageIsFromTastingNote()) {
                        binding.itemImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        binding.itemImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    Glide.with(itemView)
                        .load(item.imageUrl)
                        .into(binding.itemImage)
                    binding.eventImageHolder.hide()
                    binding.itemRoundedImage.hide()
                    binding.itemImage.show()
                    binding.itemImageIcons.hide()
                }
            }

            // A new listener is set on each bind and replaces the one from the item this holder
            // showed before. WINE rows get a click target here even though they use the image
            // branch above.
            when (item.type) {
                EXPERT,
                USER -> {
                    binding.root.setOnSafeClickListener {
                        onSearchItemClickListener.onUserClick(item.id)
                    }
                }
                TASTING_LOCATION -> {
                    binding.root.setOnSafeClickListener {
                        onSearchItemClickListener.onLocationClick(item.id)
                    }
                }
                WINE -> {
                    binding.root.setOnSafeClickListener {
                        onSearchItemClickListener.onWineItemClick(item.id)
                    }
                }
                WINE_EVENT -> {
                    binding.root.setOnSafeClickListener {
                        onSearchItemClickListener.onEventClick(item.id)
                    }
                }
                else -> {
                    // Category, country, region, sub-region, producer, grape and any unknown type
                    // end up here.
                    binding.root.setOnSafeClickListener {
                        // When filters is null the click does nothing.
                        item.filters?.let { filters ->
                            var guideType: Guide.GuideType? = null
                            when (item.type) {
                                REGION -> {
                                    guideType = Guide.GuideType.REGION
                                }
                                SUB_REGION -> {
                                    guideType = Guide.GuideType.SUBREGION
                                }
                                MANUFACTURER -> {
                                    guideType = Guide.GuideType.PRODUCER
                                }
                            }
                            val itemGuide = item.guide
                            // A Guide is built only for region, sub-region and producer results
                            // that also have guide text. For example, a region with guide "Loire"
                            // gives Guide(id, REGION, null, label, null, null, "Loire"). Every
                            // other case passes null.
                            val guide = if (guideType != null && itemGuide != null) {
                                Guide(
                                    item.id,
                                    guideType,
                                    null,
                                    item.label,
                                    null,
                                    null,
                                    itemGuide
                                )
                            } else {
                                null
                            }
                            onSearchItemClickListener.onSearchItemClick(filters, guide)
                        }
                    }
                }
            }

            // Visibility is reset on every bind for the same recycling reason as the images.
            if (item.guide == null) {
                binding.guideText.hide()
            } else {
                binding.guideText.show()
                binding.guideText.text = item.guide
            }

            // Only the first match is found. An empty query returns 0, so the bold branch runs
            // with start equal to end and nothing appears bold.
            val underlinedWineQueryLabel: Int =
                item.label
                    .indexOf(searchQueryText, ignoreCase = true)

            if (underlinedWineQueryLabel == -1) {
                binding.itemTitle.text = item.label
            } else {
                // The end is offset by the query's own length, so for "Merlot" with query "erl"
                // the match starts at 1 and bold covers characters 1 to 4. The match is found in
                // the label itself, so this end stays within the label.
                val endIndex = underlinedWineQueryLabel + searchQueryText.length
                val spannableStringHelper = SpannableStringBuilder(item.label)
                spannableStringHelper.setSpan(
                    StyleSpan(Typeface.BOLD),
                    underlinedWineQueryLabel, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.itemTitle.text = spannableStringHelper
            }
        }
    }

    /**
     * Each method receives only the item's id, except onSearchItemClick, which gets the item's
     * filters and the optional Guide.
     */
    interface OnSearchItemClickListener {
        fun onEventClick(eventId: Int)
        fun onSearchItemClick(queryString: FilterQuery, guide: Guide?)
        fun onUserClick(userId: Int)
        fun onLocationClick(locationId: Int)
        fun onWineItemClick(wineId: Int)
    }

    /**
     * All rows return the same view type, the row layout's id.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.search_item
    }

    /**
     * Rows are matched by id, and a matched row is rebound only when equals reports a difference.
     */
    class SearchComparator : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
