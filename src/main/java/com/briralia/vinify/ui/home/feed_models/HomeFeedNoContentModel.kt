/*
 * Renders a home-feed placeholder card whose title, description, button label and icon depend on a
 * NoContentReason. When Epoxy creates the view, the holder's bindView attaches the view binding.
 * Then bind fills the views and wires the button, so the listener receives the same reason that
 * chose the texts.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HomeFeedNotAuthorizedModelBinding
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass(layout = R.layout.home_feed_not_authorized_model)
abstract class HomeFeedNoContentModel : EpoxyModelWithHolder<HomeFeedNoContentModel.HomeFeedNoContentHolder>() {

    /**
     * When null, bind returns at once and leaves the views showing whatever they showed before.
     */
    @EpoxyAttribute
    var noContentReason: NoContentReason? = null

    /**
     * The click handler reads this only when the button is tapped, so it must be set before the
     * first tap or the read throws.
     */
    @EpoxyAttribute
    lateinit var clickListener: HomeFeedNoContentClickListener

    override fun getDefaultLayout(): Int = R.layout.home_feed_not_authorized_model

    override fun bind(holder: HomeFeedNoContentHolder) {
        val reason = noContentReason ?: return
        holder.binding.run {
            // Each branch sets all four views, so a recycled card never keeps the text or icon of
            // the other reason.
            when (reason) {
                NoContentReason.NO_FEED -> {
                    title.text = root.context.getString(R.string.no_content)
                    description.text = root.context.getString(R.string.no_content_desc)
                    btnText.text = root.context.getString(R.string.search)
                    btnIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_search
                        )
                    )
                }
                NoContentReason.NOT_AUTHORIZED -> {
                    title.text = root.context.getString(R.string.login_or_register)
                    description.text = root.context.getString(R.string.login_or_register_desc)
                    btnText.text = root.context.getString(R.string.continue_label)
                    btnIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_profile
                        )
                    )
                }
            }
            // Re-set on every bind, replacing any earlier handler on this view; it passes the
            // captured reason, not a later value of noContentReason.
            btn.setOnSafeClickListener { clickListener.onNoContentButtonClick(reason) }
        }
    }

    enum class NoContentReason {
        NO_FEED,
        NOT_AUTHORIZED
    }

    interface HomeFeedNoContentClickListener {
        fun onNoContentButtonClick(noContentReason: NoContentReason)
    }

    /**
     * bindView runs when Epoxy creates the holder, so binding is assigned before bind reads it.
     */
    inner class HomeFeedNoContentHolder : EpoxyHolder() {
        lateinit var binding: HomeFeedNotAuthorizedModelBinding
            private set
            
        override fun bindView(itemView: View) {
            binding = HomeFeedNotAuthorizedModelBinding.bind(itemView)
        }
    }
}
