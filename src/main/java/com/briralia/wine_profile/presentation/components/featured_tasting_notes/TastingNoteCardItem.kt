/*
 * Draws one tasting note as a clickable card: an optional vintage banner on top, then a header
 * with the author, status and rating, then the note text. TastingNoteCardItem decides which parts
 * appear and passes each click out through its callbacks with the matching id, so the card itself
 * holds no navigation logic. Its only state is the placeholder flag, set when the note equals
 * previewTastingNote. That flag shades the header and text but not the banner. Header and
 * TastingNoteText are stateless helpers fed straight from the note's fields.
 */
package com.briralia.wine_profile.presentation.components.featured_tasting_notes

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.components.Avatar
import com.briralia.core.presentation.components.ExpandableText
import com.briralia.core.presentation.components.TastingNoteRating
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.tasting_note.previewTastingNote
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.gold100
import com.briralia.core.ui.theme.gold700
import com.briralia.core.ui.theme.red100
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Every parameter has a default, so the preview can call it with a note alone. With currentVintage
 * left at 0, the banner shows for every note whose vintage is not 0.
 */
@Composable
fun TastingNoteCardItem(
    tastingNote: TastingNote = previewTastingNote,
    currentVintage: Int = 0,
    onCardClick: (tastingNoteId: Int) -> Unit = {},
    onVintageClick: (wineId: Int) -> Unit = {},
    onUserClick: (userId: Int) -> Unit = {},
) {
    // The preview note stands in for data that is still loading
    val showPlaceholder = remember {
        mutableStateOf(tastingNote == previewTastingNote)
    }

    // The click modifier comes first, so the whole card reacts to taps. Two shadows in the same
    // tint but with different alpha and sizes are layered, and both are drawn before the white
    // background so the fill sits on top of them.
    Column(
        Modifier
            .rippleClickable { onCardClick.invoke(tastingNote.id) }
            .dropShadow(
                MaterialTheme.shapes.large,
                Color(0xFF32304F).copy(alpha = 0.08f),
                16.dp,
                3.dp,
            )
            .dropShadow(
                MaterialTheme.shapes.large,
                Color(0xFF32304F).copy(alpha = 0.06f),
                4.dp,
                1.dp,
            )
            .background(Color.White, MaterialTheme.shapes.large)
    ) {
        // The banner appears only for a note from another vintage. With currentVintage 2020, a
        // 2018 note shows "2018 vintage" and a 2020 note shows no banner.
        if (tastingNote.wine.vintage != currentVintage) {
            // The banner tap reports the wine id, not the note id, so it goes to onVintageClick
            // rather than onCardClick.
            with(tastingNote.wine.vintage) { VintageBanner(this) { onVintageClick.invoke(tastingNote.wine.wineId) } }
        }

        // The placeholder is applied before the padding, so it shades the padded block including
        // its margins, while the banner above stays visible.
        Column(
            Modifier
                .placeholder(
                    showPlaceholder.value,
                    shape = MaterialTheme.shapes.large
                )
                .padding(dimensionResource(R.dimen.spacing_16dp)),
            Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp))
        ) {
            Header(tastingNote.user, tastingNote.isPrivate, tastingNote.points, onUserClick)

            TastingNoteText(tastingNote.tastingNote)
        }
    }
}

@Composable
private fun VintageBanner(vintage: Int, onClick: () -> Unit) {
    // Only the top corners are rounded, since the banner sits at the card's top edge. fillMaxWidth
    // gives the spacer room to push the chevron to the end.
    Row(
        Modifier
            .rippleClickable { onClick() }
            .fillMaxWidth()
            .background(gold100, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = 6.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = "$vintage vintage",
            style = MaterialTheme.typography.roboto.b1Bold.copy(color = gold700),
        )

        // Takes all free width so the chevron is pinned to the end of the row however long the
        // label is.
        Spacer(modifier = Modifier.weight(1f))

        // With a null contentDescription the chevron is decoration only, and the vintage label
        // carries the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = gold700
        )
    }
}

@Composable
private fun Header(
    user: TastingNote.TastingNoteUser,
    isPrivate: Boolean,
    points: Int?,
    onUserClick: (userId: Int) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar and the name both report the same user id, so either one opens the author.
        Avatar(
            Modifier.rippleClickable { onUserClick.invoke(user.user.id) },
            user.user.imageUrl,
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_8dp)))

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // For non-experts the badge slot is null, so TextWithDrawable gets no drawable rather
            // than an empty one.
            TextWithDrawable(
                text = {
                    Text(
                        text = user.user.fullName,
                        modifier = Modifier.rippleClickable {
                            onUserClick.invoke(user.user.id)
                        },
                        style = MaterialTheme.typography.roboto.b0Bold
                    )
                },
                drawable = if (user.user.isExpert) {
                    { DoubleVerifyTag() }
                } else null,
                drawablePosition = TextDrawablePosition.RIGHT
            )

            // A private note replaces the expertise and review-count line with a red lock label,
            // so the two are never shown together.
            if (isPrivate) {
                TextWithDrawable(
                    Modifier
                        .background(red100, MaterialTheme.shapes.extraSmall)
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_4dp),
                            vertical = dimensionResource(R.dimen.spacing_2dp)
                        ),
                    drawable = { LockIcon() },
                    spacing = dimensionResource(R.dimen.spacing_2dp),
                    text = {
                        Text(
                            text = stringResource(R.string.core_tasting_note_private_label),
                            style = MaterialTheme.typography.roboto.b1Bold,
                            color = red500
                        )
                    }
                )
            } else {
                // An empty expertise level passes null for the first slot instead of an empty
                // Text.
                TextWithDotSeparation(
                    if (user.wineExpertiseLevel.isNotEmpty()) {
                        {
                            Text(
                                text = user.wineExpertiseLevel,
                                style = MaterialTheme.typography.roboto.b1Regular
                            )
                        }
                    } else null,
                    {
                        // The first noOfReviews picks the plural form and the second fills in the
                        // number, so counts of 1 and 5 can use different wording.
                        Text(
                            text = pluralStringResource(
                                R.plurals.core_tasting_note_reviews_quantity_label,
                                user.noOfReviews,
                                user.noOfReviews
                            ),
                            style = MaterialTheme.typography.roboto.b1Regular
                        )
                    },
                )
            }
        }

        // Pushes the rating to the far end of the header whatever the length of the name.
        Spacer(Modifier.weight(1f))

        // points is nullable and is passed through as is, along with the author's expert flag.
        TastingNoteRating(rating = points, isExpert = user.user.isExpert)
    }
}

@Composable
private fun TastingNoteText(text: String?) {
    // Null and empty text both render nothing, so the card holds only the header and the column
    // adds no extra gap below it.
    if (!text.isNullOrEmpty()) {
        ExpandableText(
            text = text,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

@Preview
@Composable
private fun TastingNoteCardPreview() {
    // Passing previewTastingNote turns the placeholder flag on, so the preview shows the loading
    // look. Whether the banner shows depends on the preview note's vintage against 2020, and
    // onCardClick keeps its empty default.
    TastingNoteCardItem(
        previewTastingNote,
        currentVintage = 2020,
        onVintageClick = {},
        onUserClick = {},
    )
}

/** The expert badge next to an expert's name. */
@Composable
private fun DoubleVerifyTag() {
    // With no content description, the badge is skipped by accessibility services, and the name
    // beside it carries the meaning.
    Image(
        modifier = Modifier.size(14.dp),
        imageVector = ImageVector.vectorResource(R.drawable.ic_expert_token_blue),
        contentDescription = null
    )
}

/** The lock in front of the private label. */
@Composable
private fun LockIcon() {
    // Tinted red500 to match the private label text it sits in front of.
    Icon(
        modifier = Modifier.size(12.dp),
        imageVector = ImageVector.vectorResource(R.drawable.ic_lock_filled),
        contentDescription = null,
        tint = red500
    )
}
