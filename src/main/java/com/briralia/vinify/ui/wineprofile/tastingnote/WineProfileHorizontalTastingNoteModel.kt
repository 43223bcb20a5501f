/*
 * Renders one tasting note as a card in a horizontal Epoxy list. The controller sets the
 * attributes, and bind fills the view binding from the note: avatar, name, subtitle, vintage
 * badge, rating style and text. It also wires clicks to the listeners passed in. The translate
 * button switches the description between translated and original text, using its label as the
 * state and its tag to tie an async translation to the note bound when it started. The translator
 * is fetched from the Hilt singleton graph in bind, so onTranslateButtonClicked relies on bind
 * having run first.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.WineProfileHorizontalTastingNoteItemBinding
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.util.TranslatorUtil
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EpoxyModelClass()
abstract class WineProfileHorizontalTastingNoteModel :
    EpoxyModelWithHolder<WineProfileHorizontalTastingNoteModel.WineProfileHorizontalTastingNoteHolder>() {

    /**
     * Lateinit, so it must be set before bind or reading it throws.
     */
    @EpoxyAttribute
    lateinit var clickListener: TastingNoteBaseModel.TastingNoteClickListener

    @EpoxyAttribute
    var tastingNote: Vintage.VintageTastingNote? = null

    @EpoxyAttribute
    lateinit var vintageIndicatorClickListener: VintageIndicatorClickListener

    /**
     * Year of the vintage the page shows, compared in bind with the note's vintage year to decide
     * whether the badge appears.
     */
    @EpoxyAttribute
    var currentVintage: Int? = null

    @EpoxyAttribute
    var loggedUserId = -1

    @EpoxyAttribute
    var position: Int = -1

    override fun getDefaultLayout(): Int = R.layout.wine_profile_horizontal_tasting_note_item

    /**
     * Assigned on every bind and read only by onTranslateButtonClicked.
     */
    lateinit var translatorUtil: TranslatorUtil

    override fun bind(holder: WineProfileHorizontalTastingNoteHolder) {
        with(holder.binding) {
            val context = root.context
            // The model is not built by Hilt, so the translator comes through an entry point
            // looked up from the application context.
            val entryPoint =
                EntryPointAccessors.fromApplication(context, TranslatorUtilInterface::class.java)
            translatorUtil = entryPoint.getTranslatorUtil()

            // With a null note nothing below runs, so a recycled view keeps whatever the previous
            // bind put in it.
            tastingNote?.let { tastingNote ->

                Glide.with(context)
                    .load(tastingNote.user.profileImageUrl)
                    .centerCrop()
                    .error(com.briralia.core.R.drawable.ic_default_avatar)
                    .into(reviewUserImage)

                reviewUserName.text = tastingNote.user.fullName
                // For example, a job title X and 12 notes give "X • 12 " followed by the
                // lowercased reviews string; a blank title drops the "X • " part.
                reviewUserType.text =
                    if (!tastingNote.user.jobTitle.isNullOrBlank()) "${tastingNote.user.jobTitle} • ${tastingNote.user.numberOfNotes} ${context.getString(R.string.reviews).lowercase()}" else
                        "${tastingNote.user.numberOfNotes} ${context.getString(R.string.reviews).lowercase()}"

                // The badge shows when the years differ; for example, current 2018 and note 2015
                // shows it, and equal years hide it.
                vintageIndicator.isVisible = (currentVintage != tastingNote.vintage?.vintage)
                // A vintage year of 0 is printed as "NV" instead of the number.
                vintageIndicatorText.text = context.getString(
                    R.string.vintage_indicator, if (tastingNote.vintage?.vintage == 0) {
                        "NV"
                    } else tastingNote.vintage?.vintage.toString()
                )

                // Passes the wine id of the note's vintage, or -1 when the vintage or wine is
                // absent.
                vintageIndicator.setOnSafeClickListener {
                    vintageIndicatorClickListener.onVintageIndicatorClick(
                        tastingNote.vintage?.wine?.id ?: -1
                    )
                }

                // A private note swaps the subtitle for the private label.
                reviewUserType.isVisible = !tastingNote.isPrivate
                privateNoteLabel.isVisible = tastingNote.isPrivate

                // Set unconditionally; when points is null or 0, the else branch below hides this
                // text and shows the icon instead.
                ratingValue.text = tastingNote.points.toString()

                // There are three styles. A non-zero score from an expert gets the expert ring,
                // any other non-zero score gets the user ring, and 0 or null gets the plain icon.
                if (tastingNote.points != null && tastingNote.points != 0) {
                    if (tastingNote.user.isExpert) {
                        reviewUserCheckIcon.show()
                        reviewRatingProgressBar.progressDrawable = ContextCompat.getDrawable(
                            root.context,
                            R.drawable.expert_rating_ellipse
                        )
                        ratingValue.visibility = View.VISIBLE
                        ratingIcon.visibility = View.GONE
                        reviewRatingProgressBar.apply {
                            setBackgroundResource(R.drawable.circular_progress_background_expert_rating)
                        }
                    } else {
                        reviewUserCheckIcon.hide()
                        reviewRatingProgressBar.progressDrawable = ContextCompat.getDrawable(
                            root.context,
                            R.drawable.user_rating_ellipse
                        )
                        ratingValue.visibility = View.VISIBLE
                        ratingIcon.visibility = View.GONE
                        reviewRatingProgressBar.apply {
                            setBackgroundResource(R.drawable.circular_progress_background_user_rating)
                        }

                    }
                } else {
                    // The expert checkmark still follows isExpert even without a score.
                    if (tastingNote.user.isExpert) reviewUserCheckIcon.show() else reviewUserCheckIcon.hide()
                    reviewRatingProgressBar.apply {
                        setBackgroundResource(R.drawable.circular_progress_background_taste_rating)
                        // Clearing the progress drawable leaves only the background, so no rating
                        // ring is drawn.
                        progressDrawable = null
                    }
                    ratingIcon.visibility = View.VISIBLE
                    ratingValue.visibility = View.GONE
                }

                // The translate button is shown only for a note with text, and its label and tag
                // are reset on every bind.
                translateBtn.text = context.getString(R.string.translate)
                // The tag holds the note bound now, so a translation callback can tell whether the
                // view was rebound meanwhile.
                translateBtn.tag = tastingNote
                if (tastingNote.text.isNullOrBlank()) {
                    translateBtn.hide()
                } else {
                    translateBtn.show()
                }

                if (!tastingNote.text.isNullOrBlank()) {
                    tastingNoteDesc.show()
                    tastingNoteDesc.text = tastingNote.text
                } else {
                    tastingNoteDesc.hide()
                }

                userImageContainer.setOnSafeClickListener {
                    clickListener.onUserClicked(tastingNote.user.id)
                }
                reviewUserName.setOnSafeClickListener {
                    clickListener.onUserClicked(tastingNote.user.id)
                }

                root.setOnSafeClickListener {
                    clickListener.onTastingNoteItemClick(tastingNote)
                }

                // Sends the description text shown at click time; right after a bind this is the
                // note's original text.
                holder.binding.translateBtn.setOnSafeClickListener {
                    onTranslateButtonClicked(
                        holder.binding,
                        holder.binding.tastingNoteDesc.text.toString()
                    )
                }
            }
        }
    }

    /**
     * The label drives a toggle. From "translate" it starts a translation and shows the result;
     * from any other label it restores the original text and the "translate" label.
     */
    private fun onTranslateButtonClicked(
        binding: WineProfileHorizontalTastingNoteItemBinding,
        tastingNoteText: String?
    ) {
        // The button label tells whether the original or the translated text is shown
        if (binding.translateBtn.text == binding.root.context.getString(R.string.translate)) {
            // While this label shows, another click takes the else branch and restores the
            // original.
            binding.translateBtn.text = binding.root.context.getString(R.string.translating)
            // Captured so the callback can compare it with the tag current when the result
            // arrives.
            val requestedNote = binding.translateBtn.tag

            // The callback drops the result when the tag is no longer the same note object, for
            // example after the holder was recycled for another note.
            translatorUtil.translateText(tastingNoteText ?: "") { translatedText ->
                if (binding.translateBtn.tag !== requestedNote) return@translateText
                binding.translateBtn.text =
                    binding.root.context.getString(R.string.show_original)
                binding.tastingNoteDesc.apply {
                    text = translatedText
                    // Clears any minimum line count so the text takes only the lines it needs.
                    setMinLines(0)
                    show()
                }
            }
        } else {
            // The original is read from the model's note, not from the view, so the translated
            // text never leaks back.
            binding.tastingNoteDesc.apply {
                text = tastingNote?.text ?: ""
                setMinLines(0)
                show()
            }
            binding.translateBtn.text = binding.root.context.getString(R.string.translate)
        }
    }

    /**
     * Epoxy calls bindView with the inflated item view before bind uses the binding.
     */
    inner class WineProfileHorizontalTastingNoteHolder : EpoxyHolder() {

        lateinit var binding: WineProfileHorizontalTastingNoteItemBinding
            private set

        override fun bindView(itemView: View) {
            binding =
                WineProfileHorizontalTastingNoteItemBinding.bind(itemView)
        }
    }

    /**
     * Entry point into the singleton component through which bind obtains TranslatorUtil.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TranslatorUtilInterface {
        fun getTranslatorUtil(): TranslatorUtil
    }
}
