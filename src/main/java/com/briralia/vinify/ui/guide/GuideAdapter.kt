/*
 * Shows a list of guides in a RecyclerView, diffing submitted lists with a comparator keyed on
 * type and id. Each view holder binds one of two layouts depending on whether the guide has a main
 * image, loading pictures with Glide, and after the first layout pass fills in the guide text,
 * capped to the lines that fit. Clicks on a row look up the current item by adapter position and
 * hand it to the listener passed to the constructor.
 */
package com.briralia.vinify.ui.guide

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.databinding.GuideItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class GuideAdapter(private val clickListener: GuideClickListener) :
    ListAdapter<Guide, GuideAdapter.GuideViewHolder>(GuideAdapter.GuideComparator()) {

    interface GuideClickListener {
        fun onGuideClick(guide: Guide)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val binding = GuideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        val guide = getItem(position) ?: return
        holder.bind(guide)
    }

    inner class GuideViewHolder(private val binding: GuideItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(guide: Guide) {
            binding.apply {
                guideName.text = guide.title
                guideNameWithoutImage.text = guide.title
                // Each branch shows one layout and hides the other's views, so a recycled holder
                // never keeps the previous guide's layout.
                if (guide.mainImage != null) {
                    guideInfoContainerImageContainer.show()
                    guideInfoContainer.hide()
                    guideImage.show()
                    countryContainerWithoutImage.hide()
                    if (guide.countryImage != null) {
                        Glide.with(root.context).load(guide.countryImage).centerCrop().into(countryIcon)
                        countryContainer.show()
                        countryName.text = guide.subtitle
                    } else
                        countryContainer.hide()
                    Glide.with(root.context).load(guide.mainImage).centerCrop().into(guideImage)
                } else {
                    guideInfoContainerImageContainer.hide()
                    guideInfoContainer.show()
                    guideImage.hide()
                    countryContainer.hide()
                    if (guide.countryImage == null)
                        countryContainerWithoutImage.hide()
                    else {
                        Glide.with(root.context).load(guide.countryImage)
                            .centerCrop().into(countryIconWithoutImage)
                        countryContainerWithoutImage.show()
                        countryNameWithoutImage.text = guide.subtitle
                    }
                }
                // The text is applied only after layout, since the view's height is needed to
                // count how many lines fit.
                guideText.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the listener runs once per bind, not again on the
                        // layout that the new text triggers.
                        guideText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Limit the text to as many lines as fit in the laid-out view
                        val lines = guideText.height / guideText.lineHeight
                        guideText.text = guide.guideText
                        guideText.maxLines = lines
                        guideText.ellipsize = TextUtils.TruncateAt.END
                    }
                })
            }
        }

        init {
            binding.root.setOnSafeClickListener {
                // NO_POSITION means the holder is not bound to an item, such as while it is being
                // removed, so the click is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val guide = getItem(bindingAdapterPosition) ?:  return@setOnSafeClickListener
                clickListener.onGuideClick(guide)
            }
        }
    }

    class GuideComparator : DiffUtil.ItemCallback<Guide>() {
        /**
         * Identity needs both type and id, so a REGION and a PRODUCER with id 3 are different
         * items.
         */
        override fun areItemsTheSame(oldItem: Guide, newItem: Guide): Boolean =
            oldItem.type == newItem.type && oldItem.id == newItem.id

        /**
         * Data class equality compares every constructor property, so any changed field rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: Guide, newItem: Guide): Boolean = oldItem == newItem
    }
}
