/*
 * Binds one tasting note to a compact list row: the author's avatar and name, the wine name with
 * its country and region, and a circular rating indicator. Epoxy sets up the holder's binding,
 * then calls bind with that holder; tapping the row hands the note to the supplied listener.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.getWineName
import com.briralia.vinify.databinding.TastingNoteListItemBinding

@EpoxyModelClass
abstract class TastingNoteListItemModel :
    EpoxyModelWithHolder<TastingNoteListItemModel.TastingNoteListItemHolder>() {

    /**
     * When null, bind sets nothing and the row keeps whatever its views already show.
     */
    @EpoxyAttribute
    open var tastingNote: Vintage.VintageTastingNote? = null

    /**
     * Read inside the row's click lambda, so it must be set by the time the row is tapped, or
     * lateinit throws.
     */
    @EpoxyAttribute
    open lateinit var tastingNoteListClickListener: TastingNoteListItemModel.TastingNoteListClickListener

    override fun getDefaultLayout(): Int {
        return R.layout.tasting_note_list_item
    }

    override fun bind(holder: TastingNoteListItemHolder) {
        val binding = holder.binding

        // If the avatar fails to load, Glide shows the default avatar drawable instead.
        tastingNote?.let { note ->

            Glide.with(binding.root.context)
                .load(note.user.profileImageUrl)
                .error(
                    ResourcesCompat.getDrawable(
                        binding.root.resources,
                        com.briralia.core.R.drawable.ic_default_avatar,
                        null
                    )
                )
                .centerCrop()
                .into(binding.userImage)

            binding.root.setOnClickListener { tastingNoteListClickListener.onItemClick(note) }

            binding.username.text = note.user.fullName

            binding.wineName.text = note.vintage?.getWineName()

            binding.wineCountryRegion.text = note.vintage?.wine?.getCountryRegionFormatted()

            // No rating (null or 0 points) shows the icon over a plain background and drops the
            // progress drawable, so no arc is drawn.
            if (note.points == 0 || note.points == null) {
                binding.reviewRatingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_taste_rating)
                binding.reviewRatingProgressBar.progressDrawable = null
                binding.ratingIcon.visibility = View.VISIBLE
                binding.ratingPoints.visibility = View.GONE
            } else {
                // Expert and regular ratings differ only in the background and arc drawables; both
                // show the number and map points the same way.
                if (note.user.isExpert) {

                    binding.reviewRatingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_expert_rating)
                    binding.reviewRatingProgressBar.progressDrawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.expert_rating_ellipse
                    )
                    binding.ratingPoints.visibility = View.VISIBLE
                    binding.ratingIcon.visibility = View.GONE
                    binding.ratingPoints.text = note.points.toString()
                    // Progress is reset and max set to 100 before the real value is applied; e.g.
                    // 90 points gives (90 - 50) * 2 = 80, and 100 points fills the arc.
                    binding.reviewRatingProgressBar.progress = 0
                    binding.reviewRatingProgressBar.max = 100

                    // Maps the 50..100 point scale onto the 0..100 progress range
                    binding.reviewRatingProgressBar.progress = (note.points - 50) * 2
                } else {

                    binding.reviewRatingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_user_rating)
                    binding.reviewRatingProgressBar.progressDrawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.user_rating_ellipse
                    )
                    binding.ratingPoints.visibility = View.VISIBLE
                    binding.ratingIcon.visibility = View.GONE
                    binding.ratingPoints.text = note.points.toString()
                    binding.reviewRatingProgressBar.progress = 0
                    binding.reviewRatingProgressBar.max = 100

                    // Same mapping as the expert branch: 75 points gives 50, a half-filled arc.
                    binding.reviewRatingProgressBar.progress = (note.points - 50) * 2
                }
            }

        }


    }

    /**
     * Epoxy calls bindView once the item view exists and before bind, so binding is set whenever
     * bind reads it.
     */
    inner class TastingNoteListItemHolder : EpoxyHolder() {
        lateinit var binding: TastingNoteListItemBinding
            private set

        override fun bindView(itemView: View) {
            this.binding = TastingNoteListItemBinding.bind(itemView)
        }
    }

    /**
     * Implemented by the screen; receives the note shown by the tapped row.
     */
    interface TastingNoteListClickListener {
        fun onItemClick(tastingNote: Vintage.VintageTastingNote)
    }

}
