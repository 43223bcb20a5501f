/*
 * Binds one recommendation into a feed row. It loads the avatar and optional photo with Glide,
 * builds a tappable title from the author name, an optional badge and the venue name, shows the
 * like state and count, and routes every tap to a RecommendationClickListener. The caller sets
 * recommendation, position, loggedUserId and the listener before Epoxy binds. The full bind also
 * looks up translatorUtil, which the translate button handler reads later. The bind with a
 * previous model only rewrites the like views when the like object has changed.
 */
package com.briralia.vinify.ui.home.feed_models

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.databinding.RecommendationItemBinding
import com.briralia.vinify.util.DoubleClickListener
import com.briralia.vinify.util.TranslatorUtil
import com.briralia.vinify.util.animateLike
import com.briralia.vinify.util.getAgoTime
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import dagger.hilt.android.EntryPointAccessors

abstract class RecommendationInModel: EpoxyModelWithHolder<RecommendationInModel.HomeRecommendationHolder>() {

    /**
     * Accessor interface passed to EntryPointAccessors.fromApplication in bind to obtain a
     * TranslatorUtil for this model.
     */
    interface TranslatorUtilInterface {
        val translatorUtil: TranslatorUtil
    }

    /**
     * Assigned at the start of every bind and read by onTranslateButtonClicked, so it must be set
     * before the translate button can be tapped.
     */
    private lateinit var translatorUtil: TranslatorUtil

    /**
     * When null, both binds skip all of their work, and the recycled row keeps whatever it showed
     * before.
     */
    var recommendation: Recommendation? = null
    /**
     * Only passed through to onRecommendationLikeClick; the default -1 is sent unchanged if the
     * caller never sets it.
     */
    var position = -1
    var recommendationClickListener: RecommendationClickListener? = null
    /**
     * Compared with recommendation.user.id to decide whether the options button and the long press
     * are enabled; the default -1 matches no author unless an id is -1.
     */
    var loggedUserId: Int = -1

    inner class HomeRecommendationHolder : EpoxyHolder() {
        lateinit var binding: RecommendationItemBinding
        /**
         * Creates the view binding once for each item view, and every bind reads its child views
         * through it.
         */
        override fun bindView(itemView: View) {
            binding = RecommendationItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: HomeRecommendationHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Resolved on every bind from the application context.
            val entryPoint = EntryPointAccessors.fromApplication(root.context, RecommendationInModel.TranslatorUtilInterface::class.java)
            translatorUtil = entryPoint.translatorUtil

            recommendation?.let { recommendation ->
                Glide.with(root.context)
                    .load(recommendation.user.profileImageUrl)
                    .centerCrop()
                    .into(userProfileImage)

                // An empty text hides the button directly. A null text falls to the else branch,
                // and its language check runs on an empty string.
                if (recommendation.text?.isEmpty() == true) {
                    translate.hide()
                } else {
                    translatorUtil.userLocaleSameAsTextLang(recommendation.text ?: ""){userLangSameAsText: Boolean ->
                        translate.visibility = if (!userLangSameAsText) View.VISIBLE else View.GONE
                    }
                }

                // The image is shown again explicitly because a recycled row may have been hidden
                // by an earlier item with no image.
                if (recommendation.imageUrl.isNullOrBlank()) {
                    recommendationImage.hide()
                } else {
                    recommendationImage.show()
                    Glide.with(root.context)
                        .load(recommendation.imageUrl)
                        .centerCrop()
                        .into(recommendationImage)
                }

                recommendationDescription.text = recommendation.text

                // postedAgo is left untouched when createdAt is blank. Otherwise timestamp.unit is
                // a plurals resource, and its value both picks the plural form and fills the
                // format argument: a value of 3 uses the form for 3 with 3 put into the text.
                if (recommendation.createdAt.isNotBlank()) {
                    val timestamp = recommendation.createdAt.getAgoTime()
                    postedAgo.text = root.resources.getQuantityString(
                        timestamp.unit,
                        timestamp.value,
                        timestamp.value
                    )
                }

                // Builds "<name> [badge] <recommended> <venue>". With a 3-character name, "Abc "
                // takes indices 0 to 4 and is bold. An expert's badge space then sits at index 4,
                // followed by another space, and the venue name is always appended last.
                val builtTitle = SpannableStringBuilder().apply {
                    var spannableStart: Int
                    var spannableEnd: Int

                    val styledSpan = StyleSpan(Typeface.BOLD)
                    spannableStart = this.length
                    this.append(recommendation.user.fullName + " ")
                    spannableEnd = this.length

                    this.setSpan(styledSpan, spannableStart, spannableEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                    // The ImageSpan covers only the single space just appended, so the check
                    // drawable is drawn in place of that character.
                    if (recommendation.user.isExpert) {
                        append(" ")
                        setSpan(
                            ImageSpan(root.context, R.drawable.ic_check, ImageSpan.ALIGN_CENTER),
                            this.length - 1,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(" ")
                    }

                    append(
                        root.context.getString(R.string.recommended) + " "
                    )

                    val styledTextBold = StyleSpan(Typeface.BOLD)
                    spannableStart = this.length
                    this.append(recommendation.tastingLocation.name)
                    spannableEnd = this.length

                    this.setSpan(
                        styledTextBold,
                        spannableStart,
                        spannableEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // Shown or hidden on every bind so a recycled row does not keep the button from
                // the previous item.
                if (loggedUserId == recommendation.user.id) {
                    options.show()
                } else {
                    options.hide()
                }

                val userClick = setSpannableClick {
                    recommendationClickListener?.onRecommendationUserClick(
                        recommendation.user.id
                    )
                }
                val venueClick = setSpannableClick {
                    recommendationClickListener?.onRecommendationClick(
                        recommendation.tastingLocation.id
                    )
                }
                // The user span covers only the name, not its trailing space, even though the bold
                // span includes it. The venue span counts back from the end. A title of length 30
                // with an 8-character venue gives 22 to 30, and a null venue name gives an empty
                // span at the end.
                with(builtTitle) {
                    setSpan(userClick, 0, recommendation.user.fullName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(venueClick, this.length - (recommendation.tastingLocation.name?.length ?: 0), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                title.text = builtTitle
                // Without LinkMovementMethod the ClickableSpans would not receive taps.
                title.movementMethod = LinkMovementMethod.getInstance()
                // Liked means a like object is present; the checkbox state is not stored as a
                // separate flag.
                likeCheckbox.isChecked = recommendation.tastingLocationNoteLike != null

                // The count comes from the model, not from the checkbox. Its colour follows the
                // checked state set just above.
                likeCheckboxCount.text = root.resources.getQuantityString(
                    R.plurals.numberOfLikes,
                    recommendation.numberOfLikes,
                    recommendation.numberOfLikes
                )


                //here add color for text in like


                if (likeCheckbox.isChecked)
                    likeCheckboxCount.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.bottom_nav_selected
                        )
                    )
                else
                    likeCheckboxCount.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.main_text_color
                        )
                    )

                //click listeners
                translate.setOnSafeClickListener { onTranslateButtonClicked(this@with, recommendation.text) }

                // Tapping the avatar opens the same user target as the name span in the title.
                userProfileImage.setOnSafeClickListener {
                    recommendationClickListener?.onRecommendationUserClick(
                        recommendation.user.id
                    )
                }

                // A single tap is forwarded to the root, so it triggers the row's venue callback.
                // A double tap can only like: it clicks the checkbox when it is unchecked and
                // never unlikes, then resets the overlay alpha to 1 and plays the animation.
                recommendationImage.setOnClickListener(
                    object : DoubleClickListener() {
                        override fun onSingleClick() {
                            root.performClick()
                        }

                        override fun onDoubleClick() {
                            if (!likeCheckbox.isChecked) {
                                likeCheckbox.performClick()
                            }
                            likeOverlayImage.alpha = 1f
                            likeOverlayImage.animateLike()
                        }
                    }
                )

                // A click toggles the checkbox before this listener runs, so isChecked is the new
                // state. The like object and count from the model are the values from before the
                // tap, which lets the caller work out the change.
                likeCheckbox.setOnSafeClickListener {
                    recommendationClickListener?.onRecommendationLikeClick(
                        recommendation.id,
                        likeCheckbox.isChecked,
                        recommendation.tastingLocationNoteLike,
                        recommendation.numberOfLikes,
                        position
                    )
                }

                // Tapping anywhere else in the row reports the tasting location id, not the
                // recommendation id.
                root.setOnSafeClickListener {
                    recommendationClickListener?.onRecommendationClick(
                        recommendation.tastingLocation.id
                    )
                }


                // A long press is set only for the owner's items. It is cleared in the other
                // case, so a recycled view does not keep a listener from an earlier owner's item.
                if (loggedUserId == recommendation.user.id) {
                    // Returning true consumes the long press so it does not also act as a normal
                    // click.
                    root.setOnLongClickListener {
                        recommendationClickListener?.onRecommendationOptionsClick(
                            recommendation
                        )
                        return@setOnLongClickListener true
                    }
                } else {
                    root.setOnLongClickListener(null)
                }

                options.setOnSafeClickListener {
                    recommendationClickListener?.onRecommendationOptionsClick(
                        recommendation
                    )
                }
            }
        }
    }


    /**
     * Returns a ClickableSpan that calls the given lambda. It keeps the default link paint from
     * super.updateDrawState but turns off the underline.
     */
    private fun setSpannableClick(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(textView: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * After the superclass call, this rewrites the checkbox, count and colour only when the like
     * object differs by equals from the previously bound model. Going from null to a like object,
     * for example, checks the box and sets the liked colour.
     */
    override fun bind(holder: HomeRecommendationHolder, previouslyBoundModel: EpoxyModel<*>) {
        super.bind(holder, previouslyBoundModel)
        with(holder.binding) {
            recommendation?.let { recommendation ->

                if (previouslyBoundModel is RecommendationInModel) {
                    if (recommendation.tastingLocationNoteLike != previouslyBoundModel.recommendation?.tastingLocationNoteLike) {
                        likeCheckbox.isChecked = recommendation.tastingLocationNoteLike != null

                        likeCheckboxCount.text = root.resources.getQuantityString(
                            R.plurals.numberOfLikes,
                            recommendation.numberOfLikes,
                            recommendation.numberOfLikes
                        )
                        //add color for text in like
                        if (likeCheckbox.isChecked)
                            likeCheckboxCount.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.bottom_nav_selected
                                )
                            )
                        else
                            likeCheckboxCount.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.main_text_color
                                )
                            )

                    }
                }
            }
        }
    }

    /**
     * Layout inflated for this model; its views back RecommendationItemBinding.
     */
    override fun getDefaultLayout(): Int = R.layout.recommendation_item

    /**
     * Implemented by the screen. Both the venue span and the row report onRecommendationClick with
     * a tasting location id, while the options button and the owner's long press pass the whole
     * recommendation.
     */
    interface RecommendationClickListener {
        fun onRecommendationClick(tastingLocationId: Int)
        fun onRecommendationLikeClick(
            recommendationId: Int,
            isLiked: Boolean,
            recommendationLike: Recommendation.TastingLocationNoteLike?,
            recommendationNumberOfLikes: Int,
            position: Int
        )

        fun onRecommendationUserClick(userId: Int)
        fun onRecommendationOptionsClick(recommendation: Recommendation)
    }

    /**
     * Chooses the direction by comparing the first 15 characters of the original text with the
     * displayed text. If they match, the original is on screen and a translation is requested.
     * Otherwise the original text is put back.
     */
    private fun onTranslateButtonClicked(binding: RecommendationItemBinding, recommendationText: String?) {
        if (recommendationText?.take(15).toString() == binding.recommendationDescription.text.take(15).toString()) {
            // The label shows the in-progress string until the callback arrives.
            binding.translate.text = binding.root.context.getString(R.string.translating)
            translatorUtil.translateText(recommendationText ?: ""){ text ->
                if (binding.recommendationDescription.text.toString() != (recommendationText ?: "")) return@translateText
                binding.translate.text = binding.root.context.getString(R.string.show_original)
                binding.recommendationDescription.text = text
                // minLines is cleared, and a one-shot global layout listener sets the same text
                // again after the next layout pass. The listener removes itself first so it runs
                // only once.
                binding.recommendationDescription.minLines = 0
                with(binding.recommendationDescription) {
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.recommendationDescription.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            binding.recommendationDescription.text = text
                        }
                    })
                }

            }

        } else {
            // Restores the original text with the same minLines reset and one-shot re-set; a null
            // original leaves the description as it is, but the label is still reset below.
            recommendationText?.let {
                with(binding.recommendationDescription) {
                    text = it
                    minLines = 0
                    show()

                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.recommendationDescription.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            binding.recommendationDescription.text = it
                        }
                    })
                }
            }

            binding.translate.text = binding.root.context.getString(R.string.translate)
        }
    }
}
