/*
 * Binds one wine search result row in an Epoxy list. It loads the wine image with Glide, shows the
 * name and category, forwards row clicks to WineTextSearchItemClickListener, and bolds the part of
 * the name that matches the current query. Epoxy creates the holder, which inflates a view binding
 * in bindView, before bind reads that binding.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.WineTextSearchItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass
abstract class WineTextSearchItemModel : EpoxyModelWithHolder<WineTextSearchItemModel.WineTextSearchItemHolder>() {

    @EpoxyAttribute
    var wine: Wine? = null

    /**
     * Excluded from Epoxy's equality and hash, so swapping the listener alone does not count as a
     * model change and does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var wineTextSearchItemClickListener: WineTextSearchItemClickListener

    @EpoxyAttribute
    var searchQueryText: String = ""

    override fun getDefaultLayout(): Int = R.layout.wine_text_search_item

    override fun bind(holder: WineTextSearchItemHolder) {
        super.bind(holder)
        val binding = holder.binding

        // With a null wine nothing is written, so a recycled row keeps whatever the previous bind
        // left in its views.
        wine?.let { wine ->
            Glide.with(binding.root.context)
                .load(wine.imageUrl)
                .into(binding.wineImage)

            binding.wineName.text = wine.name
            binding.wineCategory.text = wine.category?.name

            binding.root.setOnSafeClickListener {
                wineTextSearchItemClickListener.onWineTextSearchItemClick(wine)
            }

            // Highlight the first case-insensitive match of the query in bold
            val startIndex = wine.name.indexOf(searchQueryText, ignoreCase = true)
            // An empty query is found at index 0, so the else branch runs with a span that covers
            // no characters.
            if (startIndex == -1) {
                binding.wineName.text = wine.name
            } else {
                // Ignore-case matching compares character by character, so the match is as long as
                // the query. For the name Château Margaux and the query marg, startIndex is 8 and
                // endIndex is 12, which bolds Marg.
                val endIndex = startIndex + searchQueryText.length

                val spannedString = SpannableStringBuilder(wine.name)
                val boldStyle = StyleSpan(android.graphics.Typeface.BOLD)
                spannedString.setSpan(boldStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.wineName.text = spannedString
            }
        }
    }

    inner class WineTextSearchItemHolder : EpoxyHolder() {
        lateinit var binding: WineTextSearchItemBinding

        override fun bindView(itemView: View) {
            binding = WineTextSearchItemBinding.bind(itemView)
        }
    }

    interface WineTextSearchItemClickListener {
        fun onWineTextSearchItemClick(wine: Wine)
    }
}
