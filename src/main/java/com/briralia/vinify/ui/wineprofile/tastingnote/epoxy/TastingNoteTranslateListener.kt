/*
 * Switches a tasting note's review view between its original text and a translation from
 * TranslatorUtil, and cuts long reviews to four lines ending in a bold see-more label. A holder
 * exposes its views through TastingNoteTranslateListener. The button label tracks the state:
 * translate, then translating, then show original. New text goes to setReviewText only after a
 * layout pass.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote.epoxy

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.briralia.vinify.R
import com.briralia.vinify.util.TranslatorUtil
import com.briralia.vinify.util.show

/**
 * Views the extension functions below act on; root supplies the Context for string resources.
 */
interface TastingNoteTranslateListener {
    val translateButton: TextView
    val extendedNoteReview: TextView
    val root: View
}

private const val DEFAULT_LINES = 4

fun TastingNoteTranslateListener.onTranslateButtonClicked(
    tastingNoteText: String?,
    translatorUtil: TranslatorUtil
) {
    // The original counts as shown when the first 15 characters of the note match the view's text,
    // so a translated text that differs there falls to the else branch and is replaced by the
    // original.
    if (tastingNoteText?.take(15).toString() == extendedNoteReview.text.take(15).toString()) {
        // In this state only the label changes back; the displayed text stays as it is.
        if (translateButton.text == root.context.getString(R.string.show_original)) {
            translateButton.text = root.context.getString(R.string.translate)
            return
        }
        translateButton.text = root.context.getString(R.string.translating)

        translatorUtil.translateText(tastingNoteText ?: "") { translatedText ->
            // A view recycled for another note meanwhile keeps that note's text.
            if (tastingNoteText?.take(15).toString() != extendedNoteReview.text.take(15).toString()) return@translateText
            translateButton.text = root.context.getString(R.string.show_original)
            extendedNoteReview.text = translatedText
            extendedNoteReview.minLines = 0
            extendedNoteReview.show()

            // The listener removes itself on its first call, so truncation runs once, after the
            // view has measured the new text.
            extendedNoteReview.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        extendedNoteReview.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )

                        extendedNoteReview.setReviewText(translatedText)

                    }
                }
            )
        }

    } else {
        // With a null note text the view keeps its current text and only the label resets below.
        if (tastingNoteText != null) {
            extendedNoteReview.text = tastingNoteText
            extendedNoteReview.minLines = 0
            extendedNoteReview.show()
            extendedNoteReview.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        extendedNoteReview.viewTreeObserver
                            .removeOnGlobalLayoutListener(
                                this
                            )

                        extendedNoteReview.setReviewText(tastingNoteText)
                    }
                }
            )

        }

        translateButton.text = root.context.getString(R.string.translate)
    }
}

// Truncates long reviews to DEFAULT_LINES lines and appends a bold "see more" label.
fun TextView.setReviewText(reviewText: String) {
    text = reviewText
    // post defers the check until the text is laid out, since lineCount and layout are not
    // reliable right after setting text.
    post {
        if (this.lineCount > DEFAULT_LINES) {


            val lineEndIndex = this.layout.getLineVisibleEnd(DEFAULT_LINES - 1);

            maxLines = DEFAULT_LINES
            val label = context.getString(R.string.see_more_label)
            val seeMoreText = "  $label"

            // Leaves room for "..." and the label before the fourth line's visible end: with an
            // 8-character label, seeMoreText is 10 characters, so a line end of 200 keeps 187
            // characters. Very short results clamp to 0.
            val endText =
                this.text.subSequence(
                    0,
                    (lineEndIndex - (seeMoreText.length + 3)).coerceAtLeast(0)
                ).toString() + "..." + seeMoreText
            text = SpannableString(endText).apply {

                val start = endText.indexOf(label)
                setSpan(
                    StyleSpan(Typeface.BOLD), start, start + label.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }

    }
}
