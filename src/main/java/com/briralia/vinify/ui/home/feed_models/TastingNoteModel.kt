/*
 * Binds one tasting note from the home feed into a recycled Epoxy row. bind reads the tastingNote
 * attribute and sets the row's views in turn: the author header, the rating ring, the photo or
 * text-only layout, the wine details, tagged users, and the like and bookmark state. User actions
 * are not handled here; they are forwarded to tastingNoteClickListener with the row index and the
 * note's ids. setupTranslation must run at the start of each bind, because it fills
 * translateListener and translatorUtil, which the language check and the translate button use.
 * highlightSearchedText marks searchQuery matches in the wine name and note text, and
 * provideTastingNoteForClipboard builds the text copied on a long press.
 */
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

    /**
     * Compared with the note author's id to decide whether the row shows the options button or the
     * follow controls; -1 is the default when no user is set.
     */
    @EpoxyAttribute
    var loggedUserId: Int = -1

    /**
     * Passed to the like, bookmark and follow callbacks so the listener can find the row; null is
     * sent as -1.
     */
    @EpoxyAttribute
    var index: Int? = null

    @EpoxyAttribute
    var searchQuery: String? = null

    /**
     * Rebuilt by setupTranslation on each bind so it points at the views of the holder currently
     * being bound.
     */
    private lateinit var translateListener: TastingNoteTranslateListener
    /**
     * Reading this before setupTranslation has run throws, because it is lateinit.
     */
    lateinit var translatorUtil: TranslatorUtil

    override fun getDefaultLayout(): Int = R.layout.home_tasting_note_item

    override fun bind(holder: TastingNoteHolder) {
        val binding = holder.binding
        // With no note, bind returns before any view or listener is set, so the row keeps whatever
        // it showed before.
        val note = tastingNote ?: return

        binding.root.setOnSafeClickListener {
            tastingNoteClickListener?.onTastingNoteItemClick(note)
        }
        // Returning true consumes the long press, so the normal click does not also fire.
        binding.root.setOnLongClickListener {
            it.context.copyToClipboard(provideTastingNoteForClipboard())
            true
        }

        // This must come before the language check and the translate click below, which both read
        // translatorUtil.
        setupTranslation(binding)
        if (!note.text.isNullOrEmpty()) {
            // The callback hides the button when the note is already in the user's locale
            // language.
            translatorUtil.userLocaleSameAsTextLang(note.text) { sameLang ->
                binding.translateBtn.visibility = if (sameLang) View.GONE else View.VISIBLE
            }
        } else {
            binding.translateBtn.visibility = View.GONE
        }

        binding.translateBtn.setOnSafeClickListener {
            translateListener.onTranslateButtonClicked(note.text, translatorUtil)
        }


        // The default avatar drawable is shown when the profile image cannot be loaded.
        Glide
            .with(binding.root.context)
            .load(note.user?.profileImageUrl)
            .error(
                ResourcesCompat.getDrawable(
                    binding.root.resources,
                    com.briralia.core.R.drawable.ic_default_avatar,
                    null
                )
            )
            .centerCrop()
            .into(binding.userImage)

        binding.userName.text = note.user?.fullName
        binding.userName.maxLines = 1
        binding.userName.ellipsize = TextUtils.TruncateAt.END

        if (note.user?.isExpert == true) {
            binding.expertCheckmark.show()
        } else {
            binding.expertCheckmark.hide()
        }

        // Authors see the options menu on their own notes; for anyone else's note the follow dot
        // and text are shown instead.
        if (note.user?.id == loggedUserId) {
            binding.followDot.hide()
            binding.followText.hide()
            binding.options.show()
        } else {
            binding.followDot.show()
            binding.followText.show()
            binding.options.hide()
        }

        // Each branch sets the text colour as a side effect, then yields the label string that the
        // when-if expression assigns.
        binding.followText.text =
            if (note.isFollowed == true) {
                binding.followText.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.main_text_color,
                        null
                    )
                )
                binding.root.resources.getString(R.string.following)
            } else {
                binding.followText.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.primary_color,
                        null
                    )
                )
                binding.root.resources.getString(R.string.follow)
            }

        binding.userProfession.visibility = if (note.isPrivate == true) View.GONE else View.VISIBLE
        binding.privateNoteLabel.visibility = if (note.isPrivate == true) View.VISIBLE else View.GONE

        // The label has the form "jobTitle • N reviews", or only "N reviews" when the job title is
        // blank.
        binding.userProfession.text =
            if (note.user?.jobTitle.isNullOrBlank()) {
                "${note.user?.numberOfNotes} ${binding.root.context.getString(R.string.reviews).lowercase()}"
            } else {
                "${note.user?.jobTitle} • ${note.user?.numberOfNotes} ${binding.root.context.getString(R.string.reviews).lowercase()}"
            }

        // Points run from 50 to 100 and fill the 0..100 progress ring
        if (note.points != 0 && note.points != null) {
            if (note.user?.isExpert == true) {
                binding.ratingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_expert_rating)
                binding.ratingProgressBar.progressDrawable = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.expert_rating_ellipse
                )
                binding.ratingValue.visibility = View.VISIBLE
                binding.ratingIcon.visibility = View.GONE
                binding.ratingValue.text = note.points.toString()
                binding.ratingProgressBar.progress = 0
                binding.ratingProgressBar.max = 100
                // The first point above 50 fills two percent of the ring, so 88 points gives (88 -
                // 50) * 2 = 76. A value below 50 would be negative, and ProgressBar clamps it to
                // 0.
                binding.ratingProgressBar.progress = (note.points.minus(50)) * 2
            } else {
                binding.ratingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_user_rating)
                binding.ratingProgressBar.progressDrawable = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.user_rating_ellipse
                )
                binding.ratingValue.visibility = View.VISIBLE
                binding.ratingIcon.visibility = View.GONE
                binding.ratingValue.text = note.points.toString()
                binding.ratingProgressBar.progress = 0
                binding.ratingProgressBar.max = 100
                binding.ratingProgressBar.progress = (note.points.minus(50)) * 2
            }

        } else {
            // Null or zero points show the taste icon on a ring with no progress drawable instead
            // of a number.
            binding.ratingProgressBar.setBackgroundResource(R.drawable.circular_progress_background_taste_rating)
            binding.ratingProgressBar.progressDrawable = null
            binding.ratingIcon.visibility = View.VISIBLE
            binding.ratingValue.visibility = View.GONE
        }

        // Both layout branches clone the current constraints and apply their own change, because a
        // recycled row may still hold the other layout.
        if (note.imageUrl.isNullOrBlank()) {
            val constraintNoImage = ConstraintSet().apply {
                clone(binding.root)
                // Without a photo, the wine info is released from the bottom and pinned 12 dp
                // below the divider, with dark text.
                clear(binding.wineInfoContainer.id, ConstraintSet.BOTTOM)
                connect(
                    binding.wineInfoContainer.id,
                    ConstraintSet.TOP,
                    binding.noImageDivider.id,
                    ConstraintSet.BOTTOM,
                    12.dp
                )
            }
            constraintNoImage.applyTo(binding.root)

            val textColor = ContextCompat.getColor(binding.root.context, R.color.main_text_color)
            binding.wineName.setTextColor(textColor)
            binding.wineCountryText.setTextColor(textColor)
            binding.winePrice.setTextColor(textColor)

            binding.tastingNoteImage.hide()
            binding.noImageDivider.show()
            binding.tastingNoteImageOverlay.hide()
        } else {
            val constraintWithImage = ConstraintSet().apply {
                clone(binding.root)
                // With a photo, the wine info is pinned to the photo's bottom edge so it sits over
                // the image and its overlay, which is why the text turns white.
                clear(binding.wineInfoContainer.id, ConstraintSet.TOP)
                connect(
                    binding.wineInfoContainer.id,
                    ConstraintSet.BOTTOM,
                    binding.tastingNoteImage.id,
                    ConstraintSet.BOTTOM
                )
            }
            constraintWithImage.applyTo(binding.root)

            Glide
                .with(binding.root.context)
                .load(note.imageUrl)
                .centerCrop()
                .into(binding.tastingNoteImage)

            binding.wineName.setTextColor(Color.WHITE)
            binding.wineCountryText.setTextColor(Color.WHITE)
            binding.winePrice.setTextColor(Color.WHITE)

            binding.tastingNoteImage.show()
            binding.noImageDivider.hide()
            binding.tastingNoteImageOverlay.show()
        }

        // Double tap on the photo likes the note, a single tap opens it
        binding.tastingNoteImage.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                // A double tap only ever likes. performClick runs the checkbox's own click
                // listener, so the like is reported the same way as a direct tap.
                if (!binding.likeCheckbox.isChecked) {
                    binding.likeCheckbox.performClick()
                }
                binding.likeOverlayImage.alpha = 1F
                binding.likeOverlayImage.animateLike()
            }

            override fun onSingleClick() {
                // A single tap is forwarded to the row's root click, which opens the note through
                // onTastingNoteItemClick.
                binding.root.performClick()
            }
        })


        // A non-blank query highlights its matches in the wine name; otherwise the plain name is
        // shown.
        if (!searchQuery.isNullOrBlank()) {
            binding.wineName.text = highlightSearchedText(
                binding, searchQuery!!,
                note.vintage?.let { it.getWineName() }
            )
        } else {
            binding.wineName.text = note.vintage?.let { it.getWineName() }
        }

        binding.wineCountryText.text = note.vintage?.wine?.getCountryRegionFormatted()

        Glide
            .with(binding.root.context)
            .load(note.vintage?.wine?.country?.imageUrl)
            .centerCrop()
            .into(binding.wineCountryImage)

        if (note.vintage?.wine?.price?.price == null) {
            binding.winePrice.hide()
            binding.winePrice.setBackgroundResource(R.drawable.wine_price_bg)
        } else {
            binding.winePrice.show()
            binding.winePrice.setBackgroundResource(R.drawable.wine_price_bg)
            binding.winePrice.text = note.vintage?.wine?.getPrice()
        }

        // The location row is hidden when there is no location or its name is empty.
        if (note.tastingLocation?.name.isNullOrEmpty()) {
            binding.tastingLocationContainer.hide()
        } else {
            binding.tastingLocationContainer.show()
            binding.tastingLocation.text = note.tastingLocation?.name
        }

        // For non-blank text, the text and the translate button are shown, and the button label is
        // reset to the translate string.
        if (note.text.isNullOrBlank()) {
            binding.tastingNoteText.hide()
            binding.translateBtn.hide()
        } else {
            binding.tastingNoteText.show()
            binding.translateBtn.show()
            binding.translateBtn.text = binding.root.context.getString(R.string.translate)
            if (!searchQuery.isNullOrBlank()) {
                binding.tastingNoteText.text = highlightSearchedText(
                    binding,
                    searchQuery!!,
                    note.text
                )
            } else {
                binding.tastingNoteText.text = note.text
            }
        }

        if (note.taggedUsers.isNullOrEmpty()) {
            binding.taggedUsersText.hide()
        } else {
            binding.taggedUsersText.show()
            val taggedUsers = note.taggedUsers
            val stringBuilder = SpannableStringBuilder()
                .append(binding.root.context.getString(R.string.with) + " ")
            // For users A, B and C, the result is the "with" string, then "A, B" plus the "and"
            // string, then "C". The " and " separator goes after the second-to-last name, ", "
            // goes after the ones before it, and nothing goes after the last. A single user gets
            // no separator.
            taggedUsers?.forEachIndexed { index, taggedUser ->
                val boldStyle = StyleSpan(Typeface.BOLD)
                // Kotlin evaluates arguments left to right, so the start is the length before the
                // name is appended and the end is the length after, making the bold span cover
                // exactly the name.
                stringBuilder.setSpan(
                    boldStyle,
                    stringBuilder.length,
                    stringBuilder.append(taggedUser.fullName).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                if (taggedUser.isExpert) {
                    // Two spaces are appended, and the check icon replaces only the last one,
                    // leaving one plain space between the name and the icon.
                    stringBuilder.append("  ")
                    stringBuilder.setSpan(
                        ImageSpan(binding.root.context, R.drawable.ic_check, DynamicDrawableSpan.ALIGN_CENTER),
                        stringBuilder.length - 1,
                        stringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                val numberOfUsersBeforeConjunction = index == taggedUsers.size - 2
                val lastTaggedUser = index == taggedUsers.size - 1
                if (numberOfUsersBeforeConjunction) {
                    stringBuilder.append(" " + binding.root.context.getString(R.string.and) + " ")
                } else if (!lastTaggedUser) {
                    stringBuilder.append(", ")
                }
            }
            binding.taggedUsersText.text = stringBuilder
        }

        // The recommended window is shown only when both the start and end are present.
        if (note.drinkingWindowFrom == null || note.drinkingWindowTo == null) {
            binding.drinkingWindowText.hide()
        } else {
            binding.drinkingWindowText.show()
            binding.drinkingWindowText.text =
                binding.root.context.getString(
                    R.string.recommended_window,
                    note.drinkingWindowFrom, note.drinkingWindowTo
                )
        }

        if (note.createdAt.isNotBlank()) {
            val agoTime = note.createdAt.getAgoTime()
            // agoTime.unit is used as the plurals resource, and agoTime.value serves as both the
            // quantity that picks the form and the number formatted into it.
            binding.timePosted.text = binding.root.resources.getQuantityString(
                agoTime.unit,
                agoTime.value,
                agoTime.value
            )
        }

        binding.likeCheckbox.isChecked = note.isLiked
        binding.likeCheckboxCount.text =
            binding.root.resources.getQuantityString(
                R.plurals.numberOfLikes, note.numberOfLikes, note.numberOfLikes
            )
        binding.bookmarkCheckbox.isChecked = note.isBookmarked

        binding.likeCheckbox.setOnSingleClickListener {
            // isChecked is read after the click has toggled it, so it is the new state.
            // numberOfLikes is the count from the bound note, not an updated one.
            tastingNoteClickListener?.onLikeCheckboxCheck(
                index ?: -1,
                binding.likeCheckbox.isChecked,
                note.numberOfLikes,
                note.id
            )
        }

        binding.bookmarkCheckbox.setOnClickListener {
            tastingNoteClickListener?.onBookmarkCheckboxCheck(
                index ?: -1,
                (it as CheckBox).isChecked,
                note.id,
                note.vintage?.wine?.id ?: -1
            )
        }

        binding.followText.setOnSafeClickListener {
            // follow is true when the label currently reads as following, meaning the tap is on a
            // note whose author is already followed.
            val follow = binding.root.context.getString(R.string.following) == binding.followText.text
            tastingNoteClickListener?.onFollowClick(index ?: -1, follow, note.user, note.user.follow?.id)
        }

        binding.userName.setOnSafeClickListener {
            tastingNoteClickListener?.onUserClicked(note.user.id)
        }

        binding.userImageContainer.setOnSafeClickListener {
            tastingNoteClickListener?.onUserClicked(note.user.id)
        }

        binding.tastingLocation.setOnSafeClickListener {
            // With no location id, the lambda returns early and no callback is made.
            tastingNoteClickListener?.onTastingLocationClick(note.tastingLocation?.id ?: return@setOnSafeClickListener)
        }

        binding.options.setOnSafeClickListener {
            tastingNoteClickListener?.onTastingNoteOptionsClick(note)
        }
    }

    /**
     * Splits the text on runs of whitespace and rejoins the words with single spaces, so tabs,
     * newlines and double spaces in the original become one space. For each word, the first
     * case-insensitive hit of each query word gets a rounded orange background. For example, "Dark
     * cherry" with query "CHER" becomes "Dark cherry" with "cher" highlighted. Null text yields an
     * empty SpannableString.
     */
    private fun highlightSearchedText(
        binding: HomeTastingNoteItemBinding,
        searchQuery: String,
        text: String?
    ): CharSequence =
        text?.let { nonNullText ->
            val spannable = SpannableStringBuilder()
            val words = nonNullText.split(Regex("\\s+"))
            val queryWords = searchQuery.split(Regex("\\s+"))

            for ((index, word) in words.withIndex()) {
                val wordSpan = SpannableString(word)

                for (queryWord in queryWords) {
                    // Only the first match of each query word inside a word is marked; a second
                    // "ab" in "abab" stays plain.
                    val startIndex = word.indexOf(queryWord, ignoreCase = true)
                    if (startIndex != -1) {
                        val endIndex = startIndex + queryWord.length
                        wordSpan.setSpan(
                            RoundedBackgroundSpan(
                                ResourcesCompat.getColor(
                                    binding.root.resources,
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
     * Joins the wine name, the note text and the points, skipping blank parts. For example, "Wine
     * X", "Lovely" and 92 give "Wine X\nLovely (92)". The final trim drops the trailing space left
     * when there are no points.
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
        return stringBuilder.toString().trim()
    }

    private fun setupTranslation(binding: HomeTastingNoteItemBinding) {
        // The listener exposes this row's text view, button and root, so the shared
        // onTranslateButtonClicked can act on them.
        translateListener = object : TastingNoteTranslateListener {
            override val extendedNoteReview: TextView = binding.tastingNoteText

            override val translateButton: TextView = binding.translateBtn

            override val root: View = binding.root
        }

        // Epoxy models are not created by Hilt, so TranslatorUtil is fetched from the
        // application-level singleton component through the entry point below.
        val translatorInterface = EntryPointAccessors.fromApplication(
            binding.root.context,
            TranslatorUtilInterface::class.java
        )

        translatorUtil = translatorInterface.getTranslatorUtil()
    }

    /**
     * Epoxy calls bindView once when the row's view is created; bind then reuses this binding each
     * time the view is recycled.
     */
    class TastingNoteHolder : EpoxyHolder() {
        lateinit var binding: HomeTastingNoteItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = HomeTastingNoteItemBinding.bind(itemView)
        }
    }

    /**
     * Hilt entry point that lets this model obtain the singleton TranslatorUtil without field
     * injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TranslatorUtilInterface {
        fun getTranslatorUtil(): TranslatorUtil
    }
}
