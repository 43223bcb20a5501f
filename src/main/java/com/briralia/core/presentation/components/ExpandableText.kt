/*
 * Shows text cut to a line limit and, if it overflows, lets a click switch between a shortened
 * form ending in an ellipsis and a show-more label, and the full text followed by a show-less
 * label. The first layout pass checks for overflow and records where the last visible line ends.
 * That state drives the string built in the next composition, and a click on the surrounding box
 * flips the expanded flag.
 */
package com.briralia.core.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.briralia.core.presentation.modifiers.rippleLessClickable

const val DEFAULT_MINIMUM_TEXT_LINE = 4

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    text: String,
    maxLines: Int = DEFAULT_MINIMUM_TEXT_LINE,
    showMoreText: String = " Show more",
    showMoreStyle: SpanStyle = style.toSpanStyle().copy(fontWeight = FontWeight.Bold),
    showLessText: String = " Show less",
    showLessStyle: SpanStyle = showMoreStyle,
    textAlign: TextAlign? = null,
) {
    var isExpanded by remember { mutableStateOf(false) }
    // Keyed on text, so a new string starts unclickable with no stored cut point and is measured
    // again; the expanded flag above is not keyed and survives a text change.
    var isClickable by remember(text) { mutableStateOf(false) }
    var lastCharacterIndex by remember(text) { mutableIntStateOf(0) }

    Box(
        modifier =
            Modifier
                .rippleLessClickable(enabled = isClickable, onClick = { isExpanded = !isExpanded })
                .then(modifier),
    ) {
        Text(
            modifier =
                contentModifier
                    .fillMaxWidth()
                    .animateContentSize(),
            text =
                buildAnnotatedString {
                    // Until overflow is found, the plain text is laid out so that onTextLayout can
                    // measure it; only a new text resets isClickable, so the shortened form keeps
                    // its toggle even though it no longer overflows.
                    if (isClickable) {
                        if (isExpanded) {
                            append(text)

                            withStyle(showLessStyle) {
                                append(showLessText)
                            }
                        } else {
                            // Cuts the label's length off the last visible character and trims
                            // trailing spaces and dots so the ellipsis doesn't double up; for
                            // example, a cut at 120 with " Show more" (10 characters) keeps at
                            // most 110 characters.
                            val adjustedText =
                                text
                                    .substring(startIndex = 0, endIndex = lastCharacterIndex)
                                    .dropLast(showMoreText.length)
                                    .dropLastWhile { it.isWhitespace() || it == '.' }

                            append(adjustedText)
                            append("...")

                            withStyle(showMoreStyle) {
                                append(showMoreText)
                            }
                        }
                    } else {
                        append(text)
                    }
                },
            textAlign = textAlign,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            style = style,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                // Collapsed text overflows: allow toggling and remember where the last visible line ends
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    isClickable = true
                    // The end offset of line maxLines - 1 is just past the last character that
                    // fits when collapsed.
                    lastCharacterIndex = textLayoutResult.getLineEnd(lineIndex = maxLines - 1)
                }
            },
        )
    }
}
