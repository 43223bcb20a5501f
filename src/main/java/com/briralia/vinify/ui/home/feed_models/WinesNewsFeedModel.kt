/*
 * Shows one horizontal row of wines in the home feed, reusing the wine-of-the-day layout and
 * binding. bind needs both the item and the bookmark listener. It titles the row with the store's
 * name or, failing that, a price-band label, and shows the item's image only when the image is
 * non-blank. The list is filled through a WineAdapter with no see-all entry, and the row's own
 * button hands the whole item to the see-all listener.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.databinding.WineOfTheDayFeedItemBinding
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.ui.home.HomeController
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.home.R as HomeR

/**
 * A horizontal row of best wines (under a price, or near a store), with a "see all" button.
 */
abstract class WinesNewsFeedModel : EpoxyModelWithHolder<WinesNewsFeedModel.WineNewsFeedHolder>() {

    @EpoxyAttribute
    var winesNewsItem: HomeController.WinesNewsItem? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var wineItemClickListener: WineAdapter.OnWineItemClickedListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onBookmarkCheckBoxClickListener: WineAdapter.OnBookmarkCheckBoxClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: WinesNewsFeedClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.wine_of_the_day_feed_item

    override fun createNewHolder(parent: ViewParent) = WineNewsFeedHolder()

    override fun bind(holder: WineNewsFeedHolder) {
        val binding = holder.binding
        // If either value is null, bind returns before any view change, so the view keeps its
        // previous contents.
        val item = winesNewsItem ?: return
        val bookmarkListener = onBookmarkCheckBoxClickListener ?: return
        // Example: no store and BEST_UNDER_500 give the under-500 label, while a store with a name
        // gives that name whatever the type. The when has no else, so these four types cover every
        // case.
        binding.listTitle.text = item.store?.name ?: binding.root.context.getString(
            when (item.winesNewsType) {
                HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_200 -> HomeR.string.home_best_wines_under_200_label
                HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_500 -> HomeR.string.home_best_wines_under_500_label
                HomeController.WinesNewsItem.WinesNewsType.BEST_UNDER_1000 -> HomeR.string.home_best_wines_under_1000_label
                HomeController.WinesNewsItem.WinesNewsType.BEST_ANY_PRICE -> HomeR.string.home_best_available_wines_any_price_label
            }
        )
        binding.followText.hide()
        // Blank means empty or whitespace only; in that case the image view is hidden rather than
        // loaded.
        if (item.image.isBlank()) {
            binding.image.hide()
        } else {
            binding.image.show()
            Glide.with(binding.root).load(item.image).centerCrop().into(binding.image)
        }
        // wineItemClickListener may be null and is passed as is; only the bookmark listener is
        // required.
        val adapter = WineAdapter(wineItemClickListener, bookmarkListener, includeSeeAllItem = false)
        binding.winesList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.winesList.adapter = adapter
        adapter.submitList(item.wines)
        // The lambda captures this bind's item; with no clickListener, the tap does nothing.
        binding.seeMoreBtn.setOnSafeClickListener { clickListener?.onSeeAllWinesClick(item) }
    }

    class WineNewsFeedHolder : EpoxyHolder() {
        lateinit var binding: WineOfTheDayFeedItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = WineOfTheDayFeedItemBinding.bind(itemView)
        }
    }

    interface WinesNewsFeedClickListener {
        fun onSeeAllWinesClick(wineNewsItem: HomeController.WinesNewsItem)
    }
}
