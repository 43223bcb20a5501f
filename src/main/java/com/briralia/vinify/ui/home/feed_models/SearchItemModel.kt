/*
 * Renders one search result row whose look and click action both depend on the item's type string,
 * compared against the companion constants. bind switches on the type twice. The first switch
 * chooses which of four image views to show and what category label to print. The second installs
 * a row click that sends the item's id to a detail callback or its filters to onSearchItemClick.
 * Region, sub-region and producer results can also pass a Guide built from their guide text, and
 * bind ends by filling the guide text and the title with the query match in bold.
 */
package com.briralia.vinify.ui.home.feed_models

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.SearchResultItem
import com.briralia.vinify.data.models.checkIfImageIsFromTastingNote
import com.briralia.vinify.databinding.SearchItemBinding
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.guide.Guide.GuideType
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

@EpoxyModelClass
abstract class SearchItemModel : EpoxyModelWithHolder<SearchItemModel.SearchItemHolder>() {

    /**
     * When null, bind returns before touching any view, so the row keeps what a previous bind put
     * there.
     */
    @EpoxyAttribute
    var searchItem: SearchResultItem? = null
    @EpoxyAttribute
    lateinit var clickListener: SearchItemClickListener
    @EpoxyAttribute
    var searchQueryText: String = ""

    override fun getDefaultLayout(): Int = R.layout.search_item

    override fun bind(holder: SearchItemHolder) {
        super.bind(holder)
        val searchItemNonNull = searchItem ?: return
        val binding = holder.binding
        // This is the default category text. The event, grape, producer, wine place and category
        // branches overwrite it with a localized label, while region, country and user types keep
        // the raw type string.
        binding.itemCategory.text = searchItemNonNull.type
        // Every branch sets the visibility of all four image views (eventImageHolder,
        // itemRoundedImage, itemImageIcons, itemImage) and shows exactly one of them, because a
        // recycled holder still carries the previous row's visibility; "wine" has no branch here
        // and falls to the else case.
        when (searchItemNonNull.type) {
            WINE_EVENT -> {
                // With no eventInfo, both date views are given null text.
                binding.eventImageMonth.text = searchItemNonNull.eventInfo?.getOpeningDateMonth()
                binding.eventImageDay.text = searchItemNonNull.eventInfo?.getOpeningDateDay()
                binding.eventImageHolder.show()
                binding.itemRoundedImage.hide()
                binding.itemImage.hide()
                binding.itemImageIcons.hide()
                binding.itemCategory.text =
                    "${binding.root.context.getString(R.string.event)} - ${searchItemNonNull.eventInfo?.category}"
            }
            // These types share a rounded image loaded from the item's own URL and center-cropped.
            REGION, SUB_REGION, COUNTRY, USER, EXPERT -> {
                Glide.with(binding.root.context)
                    .load(searchItemNonNull.imageUrl)
                    .centerCrop()
                    .into(binding.itemRoundedImage)
                binding.eventImageHolder.hide()
                binding.itemRoundedImage.show()
                binding.itemImage.hide()
                binding.itemImageIcons.hide()
            }
            // Grapes, producers, wine places and categories show a fixed drawable in
            // itemImageIcons rather than the item's image URL.
            GRAPE -> {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_filter_grapes)
                    .into(binding.itemImageIcons)
                binding.eventImageHolder.hide()
                binding.itemImageIcons.show()
                binding.itemRoundedImage.hide()
                binding.itemImage.hide()
                binding.itemCategory.text = binding.root.context.getString(R.string.grapes)
            }
            MANUFACTURER -> {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_producer)
                    .into(binding.itemImageIcons)
                binding.eventImageHolder.hide()
                binding.itemImageIcons.show()
                binding.itemRoundedImage.hide()
                binding.itemImage.hide()
                binding.itemCategory.text = binding.root.context.getString(R.string.producer)
            }
            TASTING_LOCATION -> {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_wine_glass)
                    .into(binding.itemImageIcons)
                binding.eventImageHolder.hide()
                binding.itemImageIcons.show()
                binding.itemRoundedImage.hide()
                binding.itemImage.hide()
                binding.itemCategory.text = binding.root.context.getString(R.string.wine_place)
            }
            CATEGORY -> {
                Glide.with(binding.root.context)
                    .load(R.drawable.ic_search)
                    .into(binding.itemImageIcons)
                binding.eventImageHolder.hide()
                binding.itemImageIcons.show()
                binding.itemRoundedImage.hide()
                binding.itemImage.hide()
                binding.itemCategory.text = binding.root.context.getString(R.string.category_label)
            }
            else -> {
                // Covers wine and any type without a named branch: tasting-note images are cropped
                // to fill the view, and other images are fitted whole inside it.
                binding.itemImage.scaleType = if (
                    searchItemNonNull.checkIfImageIsFromTastingNote()
                ) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
                binding.itemCategory.text = searchItemNonNull.type
                Glide.with(binding.root.context)
                    .load(searchItemNonNull.imageUrl)
                    .into(binding.itemImage)
                binding.eventImageHolder.hide()
                binding.itemRoundedImage.hide()
                binding.itemImage.show()
                binding.itemImageIcons.hide()
            }
        }

        // Only events, wines, wine places, experts and users open a detail screen by id. Every
        // other type, including region, country, grape, producer, category and unknown strings,
        // goes through the filter path below.
        when (searchItemNonNull.type) {
            WINE_EVENT -> {
                // Each click lambda captures searchItemNonNull, so a click reports the item from
                // the latest bind of this row.
                binding.root.setOnSafeClickListener {
                    clickListener.onEventClick(searchItemNonNull.id)
                }
            }
            WINE -> {
                binding.root.setOnSafeClickListener {
                    clickListener.onWineItemClick(searchItemNonNull.id)
                }
            }
            TASTING_LOCATION -> {
                binding.root.setOnSafeClickListener {
                    clickListener.onLocationClick(searchItemNonNull.id)
                }
            }
            EXPERT, USER -> {
                binding.root.setOnSafeClickListener {
                    clickListener.onUserClick(searchItemNonNull.id)
                }
            }
            else -> {
                binding.root.setOnSafeClickListener {
                    // When the item has no filters, the click does nothing.
                    searchItemNonNull.filters?.let { filters ->

                        val guideType  = when (searchItemNonNull.type) {
                            REGION -> GuideType.REGION
                            SUB_REGION -> GuideType.SUBREGION
                            MANUFACTURER -> GuideType.PRODUCER
                            else -> null
                        }

                        val guideString = searchItemNonNull.guide

                        // A Guide needs both a mapped type and guide text. For example, a region
                        // result without guide text still calls onSearchItemClick with its filters
                        // and a null guide; countryImage and subtitle are always null here.
                        val guide = if (guideType != null && guideString != null) {
                            Guide(
                                id = searchItemNonNull.id,
                                type = guideType,
                                mainImage = searchItemNonNull.imageUrl,
                                title = searchItemNonNull.label,
                                countryImage = null,
                                subtitle = null,
                                guideText = guideString
                            )
                        } else {
                            null
                        }

                        clickListener.onSearchItemClick(
                            queryString = filters,
                            guide = guide
                        )
                    }
                }
            }
        }

        // Setting visibility in both branches keeps a recycled row from showing the previous
        // item's guide text.
        if (searchItemNonNull.guide == null) {
            binding.guideText.hide()
        } else {
            binding.guideText.show()
            binding.guideText.text = searchItemNonNull.guide
        }

        // Bold the part of the label that matches the search query
        with(searchItemNonNull.label) {
            // The match ignores case character by character on the original label, without
            // depending on the device locale. An empty query matches at index 0.
            val mIndex = indexOf(searchQueryText, ignoreCase = true)
            if (mIndex == -1) {
                binding.itemTitle.text = searchItemNonNull.label
            } else {
                // The end is computed from the query's length on the original label, e.g. label
                // "Red Wine", query "wine" gives index 4 and end 8, bolding "Wine". The match is
                // found on the original label, so the end stays within it.
                val mEnd = mIndex + searchQueryText.length
                // A fresh builder is made from the label on every bind, so a bold span from an
                // earlier item or query is not carried over.
                val sb = SpannableStringBuilder(searchItemNonNull.label)
                sb.setSpan(StyleSpan(Typeface.BOLD), mIndex, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.itemTitle.text = sb
            }
        }
    }

    /**
     * Epoxy calls bindView when it creates the holder, before any bind, so binding is set by the
     * time bind reads it.
     */
    inner class SearchItemHolder : EpoxyHolder() {
        lateinit var binding: SearchItemBinding
            private set
        override fun bindView(itemView: View) {
            binding = SearchItemBinding.bind(itemView)
        }
    }

    /**
     * Four callbacks take only an id. onSearchItemClick receives the item's filter query and, for
     * region, sub-region and producer results with guide text, a Guide.
     */
    interface SearchItemClickListener {
        fun onWineItemClick(wineId: Int)
        fun onEventClick(eventId: Int)
        fun onUserClick(userId: Int)
        fun onLocationClick(locationId: Int)
        fun onSearchItemClick(
            queryString: FilterQuery,
            guide: Guide?
        )
    }

    /**
     * These values are matched against SearchResultItem.type with exact, case-sensitive string
     * equality, so any other spelling falls to the default branches of both switches.
     */
    companion object {
        const val WINE = "wine"
        const val REGION = "region"
        const val SUB_REGION = "subRegion"
        const val COUNTRY = "country"
        const val USER = "user"
        const val EXPERT = "expert"
        const val GRAPE = "grape"
        const val MANUFACTURER = "manufacturer"
        const val CATEGORY = "category"
        const val TASTING_LOCATION = "tastingLocation"
        const val WINE_EVENT = "wineEvent"
    }
}
