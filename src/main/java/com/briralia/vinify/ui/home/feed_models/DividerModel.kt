/*
 * Draws a flat colored row of configurable height between feed items. On every bind it resolves
 * colorRes to a color for the root background and writes height into the root's layout params, so
 * recycled dividers pick up the current model's values.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import androidx.core.content.ContextCompat
import com.briralia.vinify.R
import com.briralia.vinify.databinding.DividerItemBinding
import com.briralia.vinify.util.getDp

@EpoxyModelClass
abstract class DividerModel : EpoxyModelWithHolder<DividerModel.HomeDividerHolder>() {


    @EpoxyAttribute var colorRes: Int = R.color.search_wine_list_bg
    @EpoxyAttribute var height = getDp(8)

    override fun getDefaultLayout(): Int = R.layout.divider_item

    override fun bind(holder: HomeDividerHolder) {
        super.bind(holder)
        holder.binding.apply {
            root.setBackgroundColor(ContextCompat.getColor(root.context, colorRes))
            // The cast requires the root to sit directly in a RecyclerView. Reassigning
            // layoutParams, rather than only mutating them, requests a new layout so the height
            // takes effect.
            root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams)
                    .also {
                        it.height = height
                    }
        }
    }

    inner class HomeDividerHolder : EpoxyHolder() {
        lateinit var binding: DividerItemBinding

        override fun bindView(itemView: View) {
            binding = DividerItemBinding.bind(itemView)
        }
    }
}
