package com.briralia.vinify.ui.home.feed_models

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.getPrice
import com.briralia.vinify.data.models.getWineName
import com.briralia.vinify.databinding.HomeTastingNoteItemBinding
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteTranslateListener
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.onTranslateButtonClicked
import com.briralia.vinify.util.DoubleClickListener
import com.briralia.vinify.util.RoundedBackgroundSpan
import com.briralia.vinify.util.TranslatorUtil
import com.briralia.vinify.util.animateLike
import com.briralia.vinify.util.copyToClipboard
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.getAgoTime
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setOnSingleClickListener
import com.briralia.vinify.util.show
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EpoxyModelClass
abstract class TastingNoteModel : EpoxyModelWithHolder<TastingNoteModel.TastingNoteHolder>() {

    @EpoxyAttribute
    var tastingNote: Vintage.VintageTastingNote? = null

    @EpoxyAttribute
    var tastingNoteClickListener: TastingNoteBaseModel.TastingNoteClickListener? = null

    @EpoxyAttribute
    var loggedUserId: Int = -1

    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    var searchQuery: String? = null

    private lateinit var translateListener: TastingNoteTranslateListener
    lateinit var translatorUtil: TranslatorUtil

    override fun getDefaultLayout(): Int = R.layout.home_tasting_note_item

    override fun bind(holder: TastingNoteHolder) {
        val b = holder.binding
        // Without a note nothing is bound, and the recycled view keeps whatever the previous model
        // set.
        val tn = tastingNote ?: return

        b.root.setOnSafeClickListener {
            tastingNoteClickListener?.onTastingNoteItemClick(tn)
        }
        b.root.setOnLongClickListener {
            it.context.copyToClipboard(provideTastingNoteForClipboard())
            true
        }

        // This must run before translatorUtil is used below, because both translatorUtil and
        // translateListener are lateinit and are assigned only inside setupTranslation.
        setupTranslation(b)
        if (!tn.text.isNullOrEmpty()) {
            translatorUtil.userLocaleSameAsTextLang(tn.text) { sameLang ->
                b.translateBtn.visibility = if (sameLang) View.GONE else View.VISIBLE
            }
        } else {
            b.translateBtn.visibility = View.GONE
        }

        b.translateBtn.setOnSafeClickListener {
            translateListener.onTranslateButtonClicked(tn.text, translatorUtil)
        }


        Glide
            .with(b.root.context)
            .load(tn.user?.profileImageUrl)
            .error(
                ResourcesCompat.getDrawable(
                    b.root.resources,
                    com.briralia.core.R.drawable.ic_default_avatar,
                    null
                )
            )
            .centerCrop()
            .into(b.userImage)

        b.userName.text = tn.user?.fullName
        // The user name is kept to one line and ellipsized at the end.
        b.userName.maxLines = 1
        b.userName.ellipsize = TextUtils.TruncateAt.END

        if (tn.user?.isExpert == true) {
            b.expertCheckmark.show()
        } else {
            b.expertCheckmark.hide()
        }

        // On the user's own note, the options menu replaces the follow controls.
        if (tn.user?.id == loggedUserId) {
            b.followDot.hide()
            b.followText.hide()
            b.options.show()
        } else {
            b.followDot.show()
            b.followText.show()
            b.options.hide()
        }

        b.followText.text =
            if (tn.isFollowed == true) {
                b.followText.setTextColor(
                    ResourcesCompat.getColor(
                        b.root.resources,
                        R.color.main_text_color,
                        null
                    )
                )
                b.root.resources.getString(R.string.following)
            } else {
                b.followText.setTextColor(
                    ResourcesCompat.getColor(
                        b.root.resources,
                        R.color.primary_color,
                        null
                    )
                )
                b.root.resources.getString(R.string.follow)
            }

        b.userProfession.visibility = if (tn.isPrivate == true) View.GONE else View.VISIBLE
        b.privateNoteLabel.visibility = if (tn.isPrivate == true) View.VISIBLE else View.GONE

        // A blank job title gives just the count, for example "12 reviews". Otherwise it gives
        // "Sommelier • 12 reviews".
        b.userProfession.text =
            if (tn.user?.jobTitle.isNullOrBlank()) {
                "${tn.user?.numberOfNotes} ${b.root.context.getString(R.string.reviews).lowercase()}"
            } else {
                "${tn.user?.jobTitle} • ${tn.user?.numberOfNotes} ${b.root.context.getString(R.string.reviews).lowercase()}"
            }

        // Points run from 50 to 100 and fill the 0..100 progress ring
        if (tn.points != 0 && tn.points != null) {
            if (tn.user?.isExpert == true) {
                b.ratingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_expert_rating)
                b.ratingProgressBar.progressDrawable = ContextCompat.getDrawable(
                    b.root.context,
                    R.drawable.expert_rating_ellipse
                )
                b.ratingValue.visibility = View.VISIBLE
                b.ratingIcon.visibility = View.GONE
                b.ratingValue.text = tn.points.toString()
                // This branch differs from the expert branch only in its background and ellipse
                // drawables.
                b.ratingProgressBar.progress = 0
                b.ratingProgressBar.max = 100
                // For example, 88 points gives (88 - 50) * 2 = 76, and 50 gives 0. Progress is
                // reset to 0 and max is set before the real value, so the recycled bar starts from
                // a known state.
                b.ratingProgressBar.progress = (tn.points.minus(50)) * 2
            } else {
                b.ratingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_user_rating)
                b.ratingProgressBar.progressDrawable = ContextCompat.getDrawable(
                    b.root.context,
                    R.drawable.user_rating_ellipse
                )
                b.ratingValue.visibility = View.VISIBLE
                b.ratingIcon.visibility = View.GONE
                b.ratingValue.text = tn.points.toString()
                b.ratingProgressBar.progress = 0
                b.ratingProgressBar.max = 100
                b.ratingProgressBar.progress = (tn.points.minus(50)) * 2
            }

        } else {
            b.ratingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_taste_rating)
            // With no rating there is no progress drawable, so only the background and the icon
            // show.
            b.ratingProgressBar.progressDrawable = null
            b.ratingIcon.visibility = View.VISIBLE
            b.ratingValue.visibility = View.GONE
        }

        if (tn.imageUrl.isNullOrBlank()) {
            // Constraints are cloned from the current root and reapplied on every bind because the
            // view is recycled. Each branch must undo the other's anchoring, colours and
            // visibility.
            val constraintNoImage = ConstraintSet().apply {
                clone(b.root)
                clear(b.wineInfoContainer.id, ConstraintSet.BOTTOM)
                // Without an image, the wine info sits 12dp below the divider instead of being
                // pinned to the photo's bottom edge.
                connect(
                    b.wineInfoContainer.id,
                    ConstraintSet.TOP,
                    b.noImageDivider.id,
                    ConstraintSet.BOTTOM,
                    12.dp
                )
            }
            constraintNoImage.applyTo(b.root)

            val textColor = ContextCompat.getColor(b.root.context, R.color.main_text_color)
            b.wineName.setTextColor(textColor)
            b.wineCountryText.setTextColor(textColor)
            b.winePrice.setTextColor(textColor)

            b.tastingNoteImage.hide()
            b.noImageDivider.show()
            b.tastingNoteImageOverlay.hide()
        } else {
            val constraintWithImage = ConstraintSet().apply {
                clone(b.root)
                clear(b.wineInfoContainer.id, ConstraintSet.TOP)
                connect(
                    b.wineInfoContainer.id,
                    ConstraintSet.BOTTOM,
                    b.tastingNoteImage.id,
                    ConstraintSet.BOTTOM
                )
            }
            constraintWithImage.applyTo(b.root)

            Glide
                .with(b.root.context)
                .load(tn.imageUrl)
                .centerCrop()
                .into(b.tastingNoteImage)

            // The text turns white to read over the photo and its overlay. The no-image branch
            // switches it back to the main text colour.
            b.wineName.setTextColor(Color.WHITE)
            b.wineCountryText.setTextColor(Color.WHITE)
            b.winePrice.setTextColor(Color.WHITE)

            b.tastingNoteImage.show()
            b.noImageDivider.hide()
            b.tastingNoteImageOverlay.show()
        }

        // Double tap on the photo likes the note, a single tap opens it
        b.tastingNoteImage.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                // A double tap only ever likes. performClick goes through the checkbox's own click
                // listener, so the like callback fires exactly as it would for a manual tap.
                if (!b.likeCheckbox.isChecked) {
                    b.likeCheckbox.performClick()
                }
                // Alpha is reset before the animation so it is visible on every double tap.
                b.likeOverlayImage.alpha = 1F
                b.likeOverlayImage.animateLike()
            }

            override fun onSingleClick() {
                // A single tap is passed to the root, so it gets the same item-click handling as a
                // tap anywhere on the card.
                b.root.performClick()
            }
        })


        if (!searchQuery.isNullOrBlank()) {
            b.wineName.text = highlightSearchedText(
                b, searchQuery!!,
                tn.vintage?.let { it.getWineName() }
            )
        } else {
            b.wineName.text = tn.vintage?.let { it.getWineName() }
        }

        b.wineCountryText.text = tn.vintage?.wine?.getCountryRegionFormatted()

        Glide
            .with(b.root.context)
            .load(tn.vintage?.wine?.country?.imageUrl)
            .centerCrop()
            .into(b.wineCountryImage)

        // The price background is set in both branches so a recycled view always carries the same
        // drawable.
        if (tn.vintage?.wine?.price?.price == null) {
            b.winePrice.hide()
            b.winePrice.setBackgroundResource(R.drawable.wine_price_bg)
        } else {
            b.winePrice.show()
            b.winePrice.setBackgroundResource(R.drawable.wine_price_bg)
            b.winePrice.text = tn.vintage?.wine?.getPrice()
        }

        if (tn.tastingLocation?.name.isNullOrEmpty()) {
            b.tastingLocationContainer.hide()
        } else {
            b.tastingLocationContainer.show()
            b.tastingLocation.text = tn.tastingLocation?.name
        }

        if (tn.text.isNullOrBlank()) {
            b.tastingNoteText.hide()
            b.translateBtn.hide()
        } else {
            b.tastingNoteText.show()
            b.translateBtn.show()
            b.translateBtn.text = b.root.context.getString(R.string.translate)
            if (!searchQuery.isNullOrBlank()) {
                b.tastingNoteText.text = highlightSearchedText(
                    b,
                    searchQuery!!,
                    tn.text
                )
            } else {
                b.tastingNoteText.text = tn.text
            }
        }

        if (tn.taggedUsers.isNullOrEmpty()) {
            b.taggedUsersText.hide()
        } else {
            b.taggedUsersText.show()
            val taggedUsers = tn.taggedUsers
            val stringBuilder = SpannableStringBuilder()
                .append(b.root.context.getString(R.string.with) + " ")
            taggedUsers?.forEachIndexed { index, taggedUser ->
                val boldStyle = StyleSpan(Typeface.BOLD)
                // Arguments are evaluated left to right, so the start is the length before the
                // name is appended and the end is the length after. The bold span covers exactly
                // the name.
                stringBuilder.setSpan(
                    boldStyle,
                    stringBuilder.length,
                    stringBuilder.append(taggedUser.fullName).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (taggedUser.isExpert) {
                    // Two spaces are appended, and the image span takes over only the last one.
                    // That leaves one plain space between the name and the checkmark.
                    stringBuilder.append("  ")
                    stringBuilder.setSpan(
                        ImageSpan(b.root.context, R.drawable.ic_check, DynamicDrawableSpan.ALIGN_CENTER),
                        stringBuilder.length - 1,
                        stringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // The second-to-last user is followed by " and ", each earlier user by ", ", and
                // the last by nothing. Four users read as "A, B, C and D", and one user reads as
                // just "A".
                val numberOfUsersBeforeConjunction = index == taggedUsers.size - 2
                val lastTaggedUser = index == taggedUsers.size - 1
                if (numberOfUsersBeforeConjunction) {
                    stringBuilder.append(" " + b.root.context.getString(R.string.and) + " ")
                } else if (!lastTaggedUser) {
                    stringBuilder.append(", ")
                }
            }
            b.taggedUsersText.text = stringBuilder
        }

        if (tn.drinkingWindowFrom == null || tn.drinkingWindowTo == null) {
            b.drinkingWindowText.hide()
        } else {
            b.drinkingWindowText.show()
            b.drinkingWindowText.text =
                b.root.context.getString(
                    R.string.recommended_window,
                    tn.drinkingWindowFrom, tn.drinkingWindowTo
                )
        }

        // A blank createdAt leaves timePosted untouched.
        if (tn.createdAt.isNotBlank()) {
            val agoTime = tn.createdAt.getAgoTime()
            // agoTime.unit is a plurals resource. agoTime.value picks the plural form and also
            // fills the format argument.
            b.timePosted.text = b.root.resources.getQuantityString(
                agoTime.unit,
                agoTime.value,
                agoTime.value
            )
        }

        b.likeCheckbox.isChecked = tn.isLiked
        // numberOfLikes both selects the plural form and is the displayed number.
        b.likeCheckboxCount.text =
            b.root.resources.getQuantityString(
                R.plurals.numberOfLikes, tn.numberOfLikes, tn.numberOfLikes
            )
        b.bookmarkCheckbox.isChecked = tn.isBookmarked

        b.likeCheckbox.setOnSingleClickListener {
            tastingNoteClickListener?.onLikeCheckboxCheck(
                index ?: -1,
                b.likeCheckbox.isChecked,
                tn.numberOfLikes,
                tn.id
            )
        }

        b.bookmarkCheckbox.setOnClickListener {
            tastingNoteClickListener?.onBookmarkCheckboxCheck(
                index ?: -1,
                (it as CheckBox).isChecked,
                tn.id,
                tn.vintage?.wine?.id ?: -1
            )
        }

        b.followText.setOnSafeClickListener {
            // The follow state is read back from the label text set above. It is true when the
            // label shows R.string.following, so the two strings must stay in step.
            val follow = b.root.context.getString(R.string.following) == b.followText.text
            tastingNoteClickListener?.onFollowClick(index ?: -1, follow, tn.user, tn.user.follow?.id)
        }

        b.userName.setOnSafeClickListener {
            tastingNoteClickListener?.onUserClicked(tn.user.id)
        }

        b.userImageContainer.setOnSafeClickListener {
            tastingNoteClickListener?.onUserClicked(tn.user.id)
        }

        b.tastingLocation.setOnSafeClickListener {
            // Without a location id the click is ignored and no callback is made.
            tastingNoteClickListener?.onTastingLocationClick(tn.tastingLocation?.id ?: return@setOnSafeClickListener)
        }

        b.options.setOnSafeClickListener {
            tastingNoteClickListener?.onTastingNoteOptionsClick(tn)
        }
    }

    /**
     * This wraps every query word found inside each whitespace-separated word of the text in a
     * rounded orange span. Matching ignores case and marks only the first occurrence of each query
     * word within a word.
     */
    private fun highlightSearchedText(
        b: HomeTastingNoteItemBinding,
        searchQuery: String,
        text: String?
    ): CharSequence =
        text?.let { nonNullText ->
            val spannable = SpannableStringBuilder()
            // The text is split on runs of whitespace and rejoined with single spaces, so newlines
            // and repeated spaces in the shown text collapse to one space.
            val words = nonNullText.split(Regex("\\s+"))
            val queryWords = searchQuery.split(Regex("\\s+"))

            for ((index, word) in words.withIndex()) {
                val wordSpan = SpannableString(word)

                for (queryWord in queryWords) {
                    // Query words are matched against each text word separately, so a query word
                    // is never highlighted across two text words.
                    val startIndex = word.indexOf(queryWord, ignoreCase = true)
                    if (startIndex != -1) {
                        val endIndex = startIndex + queryWord.length
                        wordSpan.setSpan(
                            RoundedBackgroundSpan(
                                ResourcesCompat.getColor(
                                    b.root.resources,
                                    R.color.orange_400,
                                    null
                                ),
                                R.color.main_text_color,
                                6F
                            ),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // Words are joined with single spaces, with no space after the last word.
                if (index !=  words.lastIndex) {
                    spannable
                        .append(wordSpan)
                        .append(" ")
                } else {
                    spannable.append(wordSpan)
                }
            }
            spannable
        } ?: SpannableString(text.orEmpty())

    /**
     * Builds text of the form "wine name\nnote text (points)", leaving out any part that is null
     * or blank. For example: "Merlot 2018\nSoft and ripe (91)".
     */
    private fun provideTastingNoteForClipboard(): String {
        val wineName: String? = tastingNote?.vintage?.let { it.getWineName() }
        val tastingNoteText: String? = tastingNote?.text
        val points: String? = tastingNote?.points?.toString()
        val wineNameToCopy = if (!wineName.isNullOrBlank()) {
            wineName
        } else {
            null
        }
        val tastingNoteTextToCopy = if (!tastingNoteText.isNullOrBlank()) {
            tastingNoteText
        } else {
            null
        }
        val pointsToCopy = if (!points.isNullOrBlank()) {
            points
        } else {
            null
        }
        val stringBuilder = StringBuilder()
        if (wineNameToCopy != null) {
            stringBuilder.append("$wineNameToCopy\n")
        }
        if (tastingNoteTextToCopy != null) {
            stringBuilder.append("$tastingNoteTextToCopy ")
        }
        if (pointsToCopy != null) {
            stringBuilder.append("($pointsToCopy)")
        }
        // trim drops the trailing space left after the note text when there are no points, and the
        // trailing newline when only the name is present.
        return stringBuilder.toString().trim()
    }

    /**
     * The listener hands the translation helper this holder's views. It is rebuilt on each bind,
     * so a recycled view never points at the old binding.
     */
    private fun setupTranslation(b: HomeTastingNoteItemBinding) {
        translateListener = object : TastingNoteTranslateListener {
            override val extendedNoteReview: TextView = b.tastingNoteText

            override val translateButton: TextView = b.translateBtn

            override val root: View = b.root
        }

        // Hilt does not inject this Epoxy model, so TranslatorUtil is fetched from the singleton
        // component through the application entry point.
        val translatorInterface = EntryPointAccessors.fromApplication(
            b.root.context,
            TranslatorUtilInterface::class.java
        )

        translatorUtil = translatorInterface.getTranslatorUtil()
    }

    /**
     * Holds the view binding created once per item view, which is reused across binds.
     */
    class TastingNoteHolder : EpoxyHolder() {
        lateinit var binding: HomeTastingNoteItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = HomeTastingNoteItemBinding.bind(itemView)
        }
    }

    /**
     * This entry point exposes the singleton TranslatorUtil to code that Hilt does not construct.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TranslatorUtilInterface {
        fun getTranslatorUtil(): TranslatorUtil
    }
}
