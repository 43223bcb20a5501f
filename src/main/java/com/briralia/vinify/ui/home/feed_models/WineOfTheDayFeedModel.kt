/*
 * Shows the feed's wine-of-the-day row. bind sets a fixed title, hides the follow text and image,
 * and fills a horizontal list with the list's rows through a new WineOfTheDayTastingNoteAdapter,
 * which is given the same click listener. The see-all button calls onSeeAllWinesOfTheDaysClick.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineOfTheDayList
import com.briralia.vinify.databinding.WineOfTheDayFeedItemBinding
import com.briralia.vinify.ui.home.WineOfTheDayTastingNoteAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener

/**
 * The feed's horizontal row of the latest wines of the day, with a "see all" button.
 */
abstract class WineOfTheDayFeedModel : EpoxyModelWithHolder<WineOfTheDayFeedModel.WineOfTheDayHolder>() {

    @EpoxyAttribute
    var wineOfTheDayList: WineOfTheDayList? = null

    /**
     * DoNotHash keeps the listener out of Epoxy's hash, so a new listener alone does not trigger a
     * rebind, while a changed wineOfTheDayList does.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: WineOfTheDayFeedClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.wine_of_the_day_feed_item

    override fun createNewHolder(parent: ViewParent) = WineOfTheDayHolder()

    override fun bind(holder: WineOfTheDayHolder) {
        val binding = holder.binding
        // With no click listener, bind returns before touching the view, which keeps whatever it
        // last showed.
        val listener = clickListener ?: return
        binding.listTitle.setText(R.string.wine_of_the_day)
        binding.followText.hide()
        binding.image.hide()
        // Each bind builds a new adapter and layout manager, so list state from a recycled view
        // does not carry over.
        val adapter = WineOfTheDayTastingNoteAdapter(clickListener = listener)
        binding.winesList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.winesList.adapter = adapter
        // A null list or null rows submits an empty list instead.
        adapter.submitList(wineOfTheDayList?.rows.orEmpty())
        binding.seeMoreBtn.setOnSafeClickListener { listener.onSeeAllWinesOfTheDaysClick() }
    }

    class WineOfTheDayHolder : EpoxyHolder() {
        /**
         * Assigned only in bindView; reading it earlier throws Kotlin's uninitialized-property
         * error.
         */
        lateinit var binding: WineOfTheDayFeedItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = WineOfTheDayFeedItemBinding.bind(itemView)
        }
    }

    interface WineOfTheDayFeedClickListener {
        fun onSeeAllWinesOfTheDaysClick()
        fun onWineOfTheDayClick(wineId: Int)
        fun onLikeWineOfTheDayTastingNote(position: Int, isLiked: Boolean, noOfLikes: Int, tastingNoteId: Int)
        fun onBookmarkWineOfTheDay(isChecked: Boolean, tastingNoteId: Int, wineId: Int)
        fun onUserClick(clickedUserId: Int)
        fun onTastingNoteClick(wineId: Int, tastingNoteId: Int)
    }
}
