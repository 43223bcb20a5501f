/*
 * Epoxy model for one wine in the move-wines list. Its bind builds a styled title from the wine's
 * name, vintage and volume, loads the picture with Glide, and turns the expand arrow to match the
 * item's expanded flag. Tapping the arrow passes the item to MoveWineItemClickListener. When no
 * item is set, nothing is bound.
 */
package com.briralia.vinify.ui.cellar.move_wines

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.databinding.MoveWineItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass
abstract class MoveWineModel : EpoxyModelWithHolder<MoveWineModel.MoveWineHolder>() {

    @EpoxyAttribute
    var moveWineItem: MoveWinesViewModel.MoveWineItem? = null
    @EpoxyAttribute
    lateinit var clickListener: MoveWineItemClickListener

    override fun getDefaultLayout(): Int = R.layout.move_wine_item

    inner class MoveWineHolder : EpoxyHolder() {
        lateinit var binding: MoveWineItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = MoveWineItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: MoveWineHolder) {
        with(holder.binding) {
            val moveWineItem = moveWineItem ?: return
            // For example, name "Rioja", vintage 2015 and volume 1.5 give a bold "Rioja 2015"
            // followed by " 1.5 L" in the primary colour. A null or 0 vintage is left out.
            wineName.text = run {
                val sb = SpannableStringBuilder()
                sb.bold { sb.append(moveWineItem.wine.wineName) }
                if (moveWineItem.wine.vintageNo != null) {
                    if (moveWineItem.wine.vintageNo != 0) {
                        sb.bold { sb.append(" " + moveWineItem.wine.vintageNo) }
                    }
                }
                // The standard 0.75 L bottle size is not shown
                if (moveWineItem.wine.volume != null && moveWineItem.wine.volume != 0.75) {
                    val color = ContextCompat.getColor(root.context, R.color.primary_color)
                    sb.color(color) {
                        append(" ${moveWineItem.wine.volume} L")
                    }
                }
                // The builder is copied into an immutable SpannedString before it is set as the
                // title text.
                SpannedString(sb)
            }

            if (!moveWineItem.wine.imageUrl.isNullOrBlank()) {
                Glide.with(root.context)
                    .load(moveWineItem.wine.imageUrl)
                    .into(wineImage)
            }

            // This load runs after the first one, so when both URLs are set the nested wine's
            // image is the one shown. If neither is set, the image view is cleared.
            if (!moveWineItem.wine.wine?.imageUrl.isNullOrBlank()) {
                Glide.with(root.context)
                    .load(moveWineItem.wine.wine?.imageUrl)
                    .into(wineImage)
            }

            if (moveWineItem.wine.imageUrl.isNullOrBlank() && moveWineItem.wine.wine?.imageUrl.isNullOrBlank()) {
                Glide.with(root.context).clear(wineImage)
            }

            if (moveWineItem.isExpanded)
                // The arrow animates from its current rotation to 180 or 0 degrees over 200 ms.
                // Rebinding an arrow that is already in place therefore shows no movement.
                expandDetailsArrow.animate().rotation(180F).setDuration(200)
            else
                expandDetailsArrow.animate().rotation(0F).setDuration(200)

            // The click only reports this item. The arrow's rotation changes only when the model
            // is bound again with an item whose isExpanded differs.
            expandDetailsArrow.setOnSafeClickListener { clickListener.onExpandArrowClick(moveWineItem) }
        }
    }

    interface MoveWineItemClickListener {
        fun onExpandArrowClick(moveWineItem: MoveWinesViewModel.MoveWineItem)
    }
}
