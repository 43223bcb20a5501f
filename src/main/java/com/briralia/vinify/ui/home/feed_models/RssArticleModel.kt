/*
 * Renders one news article as an Epoxy row. Epoxy creates RssArticleHolder, whose bindView builds
 * the view binding, and bind then fills that binding from rssArticle and routes the row click to
 * rssArticleClickListener.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.RssArticle
import com.briralia.vinify.databinding.RssArticleItemBinding
import com.briralia.vinify.util.getAgoTime
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

@EpoxyModelClass
abstract class RssArticleModel : EpoxyModelWithHolder<RssArticleModel.RssArticleHolder>() {

    /**
     * When null, bind returns without touching any view, so the row keeps what an earlier bind put
     * there.
     */
    @EpoxyAttribute
    var rssArticle: RssArticle? = null
    /**
     * Read only when the row is clicked, so it must be assigned by then; reading it unset throws.
     */
    @EpoxyAttribute
    lateinit var rssArticleClickListener: RssArticleClickListener

    override fun getDefaultLayout(): Int = R.layout.rss_article_item

    override fun bind(holder: RssArticleHolder) {
        val binding = holder.binding
        rssArticle?.let { article ->
            if (article.imageUrl.isNullOrBlank()) {
                binding.articleImage.hide()
            } else {
                binding.articleImage.show()
                Glide.with(binding.root)
                    .load(article.imageUrl)
                    .centerCrop()
                    .into(binding.articleImage)
            }
            binding.articleTitle.text = article.title
            val ago = article.publishDate.getAgoTime()
            // ago.unit serves as the plurals resource id, and ago.value is both the quantity that
            // picks the plural form and the number printed in it.
            binding.postedAgo.text = binding.root.resources.getQuantityString(
                ago.unit,
                ago.value,
                ago.value
            )
            binding.source.text = "• ${article.source}"
            // Set again on every bind, so a click reports the article this row currently shows.
            binding.root.setOnSafeClickListener {
                rssArticleClickListener.onRssArticleClick(article)
            }
        }
    }

    inner class RssArticleHolder : EpoxyHolder() {
        lateinit var binding: RssArticleItemBinding
            private set
        override fun bindView(itemView: View) {
            binding = RssArticleItemBinding.bind(itemView)
        }
    }

    interface RssArticleClickListener {
        fun onRssArticleClick(article: RssArticle)
    }
}
