/*
 * Renders one location review as an Epoxy list card. Epoxy builds a subclass from the annotated
 * attributes, the holder inflates a view binding once per view, and bind fills the card from data.
 * Expert reviews get a gold background, a gold quote tint and a check icon after the name, while
 * other reviews get navy colours and no icon. A tap on the card passes the model's index to the
 * listener, which the caller uses to find the tapped review.
 */
package com.briralia.vinify.ui.locationprofile

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.databinding.LocationProfileReviewBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener

@EpoxyModelClass
abstract class LocationProfileReviewModel :
    EpoxyModelWithHolder<LocationProfileReviewModel.LocationProfileReviewHolder>() {

    @EpoxyAttribute
    var data: LocationProfileReviewData? = null
    @EpoxyAttribute
    var index: Int = -1
    @EpoxyAttribute
    var clickListener: LocationProfileReviewClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.location_profile_review

    override fun bind(holder: LocationProfileReviewHolder) {
        super.bind(holder)

        val binding = holder.binding
        // This is set before the null check below, so taps still report the index when data is
        // null.
        binding.root.setOnSafeClickListener {
            clickListener?.onLocationProfileReviewClick(index)
        }
        // With null data the card keeps the text, colours and image from its previous bind.
        val data = data ?: return

        binding.root.setCardBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (data.isExpert) R.color.gold_100 else R.color.navy_50
            )
        )
        binding.quoteImage.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                binding.root.context,
                if (data.isExpert) R.color.gold_300 else R.color.navy_300
            )
        )
        binding.review.text = data.text
        binding.reviewerName.text = data.username
        // Passing null in the right-hand slot clears a check icon left over from a recycled expert
        // card.
        binding.reviewerName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (data.isExpert) {
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_check)
            } else null,
            null
        )
        // The container is hidden when the review has no image and shown when it has one.
        if (data.imageUrl.isNullOrBlank()) {
            binding.imageContainer.hide()
        } else {
            binding.imageContainer.visibility = View.VISIBLE
        }
        // The load runs even for a null or blank URL, so each bind replaces the image request from
        // the previous bind.
        Glide.with(binding.root.context)
            .load(data.imageUrl)
            .centerCrop()
            .into(binding.reviewImage)
    }

    inner class LocationProfileReviewHolder : EpoxyHolder() {
        /**
         * This is assigned in bindView, which Epoxy calls before bind reads it.
         */
        lateinit var binding: LocationProfileReviewBinding

        override fun bindView(itemView: View) {
            binding = LocationProfileReviewBinding.bind(itemView)
        }
    }
}
