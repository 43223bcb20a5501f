/*
 * Draws one tasting-note card as a column of four stacked parts: author header, wine image with
 * overlaid wine details, note body, and an action footer. TastingNoteItem splits one TastingNote
 * among the private composables Header, TastingNoteImage, Note and Footer. It turns their small
 * callbacks into the caller's callbacks by adding the note and wine ids. One remembered
 * showOptions flag, owned by TastingNoteItem, links the footer to the options sheet: Footer's
 * options click sets it and the sheet's dismiss clears it. Header and Footer each read
 * LocalSession and compare its userId with the author's id to decide whether to show the follow
 * label or the options button. The small icon helpers all go through TastingNoteIcon.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briralia.core.presentation.components.tasting_note

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briralia.core.R
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.session.Session
import com.briralia.core.domain.model.tasting_location.TastingLocation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.domain.model.user.User
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.user.UserType
import com.briralia.core.presentation.components.Avatar
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.ExpandableText
import com.briralia.core.presentation.components.PriceRangeCardIndicator
import com.briralia.core.presentation.components.TastingNoteRating
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.components.action_buttons.LikeButton
import com.briralia.core.presentation.components.action_buttons.OptionsButton
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.toTimeAgo
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy500
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red100
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

import java.time.LocalDateTime

/**
 * Sample note used only by the preview below. publishedDate is computed once, when this top-level
 * value is first read, as three days before that moment. points is null, so the rating gets no
 * value. The author and both tagged users are experts, so every name gets the verified icon.
 */
val previewTastingNote = TastingNote(
    id = 0,
    tastingNote = "Some tasting note bla bla",
    imageUrl = "",
    drinkingWindow = DrinkingWindow(2010, 2017),
    taggedUsers = listOf(
        User(
            id = 0,
            fullName = "John Doe",
            imageUrl = "",
            isExpert = true
        ),
        User(
            id = 0,
            fullName = "Johana Doe",
            imageUrl = "",
            isExpert = true
        )
    ),
    isPrivate = false,
    publishedDate = LocalDateTime.now().minusDays(3),
    points = null,
    availability = emptyList(),
    user = TastingNote.TastingNoteUser(
        user = User(
            id = 0,
            fullName = "John Doe",
            imageUrl = "",
            isExpert = true
        ),
        userFollowId = null,
        wineExpertiseLevel = "Idiot",
        noOfReviews = 456
    ),
    wine = TastingNote.TastingNoteWine(
        id = 0,
        vintage = 0,
        name = "Some wine name 2021",
        isBookmarked = true,
        origin = Origin(
            label = "Split, Dalmatia, Croatia",
            imageUrl = ""
        ),
        price = null,
        wineId = 0
    ),
    location = TastingLocation(
        id = 0,
        name = "",
        imageUrl = "",
        logoUrl = null,
        address = "",
        description = "",
        coordinates = Coordinates(
            lat = null,
            long = null
        ),
        followId = null
    ),
    isLiked = true,
    noOfLikes = 45
)

/**
 * Composes the full card and owns the options-sheet state. Clicking anywhere on the card that is
 * not handled by an inner clickable reports tastingNote.wine.id (not the wineId field). The three
 * option callbacks default to no-ops, so callers that never show options need not pass them.
 */
@Composable
internal fun TastingNoteItem(
    tastingNote: TastingNote,
    onUserFollowClick: (otherUserId: Int, isFollowing: Boolean, followingId: Int?) -> Unit,
    onTastingNoteLikeClick: (id: Int, isLiked: Boolean) -> Unit,
    onTastingNoteBookmarkClick: (wineId: Int, tastingNoteId: Int, isBookmarked: Boolean) -> Unit,
    onTastingNoteClick: (wineId: Int) -> Unit,
    onUserClick: (userId: Int) -> Unit,
    onTastingLocationClick: (tastingLocationId: Int) -> Unit,
    onEditClick: (tastingNote: TastingNote) -> Unit = {},
    onDeleteClick: (id: Int) -> Unit = {},
    onPublishClick: () -> Unit = {}
) {
    // Remembered unconditionally, so the same sheet state is kept across recompositions even while
    // the sheet is not composed.
    val sheetState = rememberModalBottomSheetState()
    // Only Footer's options click sets this to true and only the sheet's onDismiss resets it; the
    // option handler below leaves it unchanged.
    var showOptions by remember { mutableStateOf(false) }
    // Because the clickable sits on the outer column, taps on the inner avatar, name, follow
    // label, location chip and action buttons are handled by their own click modifiers instead.
    Column(
        modifier = Modifier
            .rippleClickable { onTastingNoteClick(tastingNote.wine.id) }
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            isPrivate = tastingNote.isPrivate,
            user = tastingNote.user,
            points = tastingNote.points,
            onUserFollowClick = onUserFollowClick,
            onUserClick = onUserClick,
        )
        HorizontalDivider(color = Navy100)
        // The vintage is passed separately for the price indicator, although it comes from the
        // same wine object.
        TastingNoteImage(
            imageUrl = tastingNote.imageUrl,
            wine = tastingNote.wine,
            availability = tastingNote.availability,
            vintage = tastingNote.wine.vintage
        )
        Note(
            tastingLocation = tastingNote.location,
            tastingNoteText = tastingNote.tastingNote,
            drinkingWindow = tastingNote.drinkingWindow,
            publishedDate = tastingNote.publishedDate,
            taggedUsers = tastingNote.taggedUsers,
            onTastingLocationClick = onTastingLocationClick

        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
            color = Navy100
        )
        // Footer only reports a Boolean for like and bookmark; these lambdas add the note id and
        // wine id, so the caller gets, for example, onTastingNoteLikeClick(tastingNote.id, true).
        Footer(
            userId = tastingNote.user.user.id,
            isLiked = tastingNote.isLiked,
            noOfLikes = tastingNote.noOfLikes,
            isBookmarked = tastingNote.wine.isBookmarked,
            onLikeClick = { onTastingNoteLikeClick(tastingNote.id, it) },
            onBookmarkClick = { onTastingNoteBookmarkClick(tastingNote.wine.id, tastingNote.id, it) },
            onOptionsClick = { showOptions = true }
        )
    }

    // The sheet is in the composition only while showOptions is true; the Publish option is
    // offered only for private notes.
    if (showOptions) {
        TastingNoteOptionsModal(
            sheetState = sheetState,
            onDismiss = { showOptions = false },
            isPublishOptionVisible = tastingNote.isPrivate,
            onTastingNoteOptionClick = { tastingNoteOption ->
                when (tastingNoteOption) {
                    // Publish carries no argument, so the caller must already know which note it
                    // applies to. Edit passes the whole note and Delete only its id.
                    TastingNoteOption.Publish -> onPublishClick()
                    TastingNoteOption.Edit -> onEditClick(tastingNote)
                    TastingNoteOption.Delete -> onDeleteClick(tastingNote.id)
                }
            }
        )
    }
}

/**
 * Lays out the avatar, a name line and a subtitle line, with the rating pushed to the far end by a
 * weighted spacer.
 */
@Composable
private fun Header(
    isPrivate: Boolean,
    user: TastingNote.TastingNoteUser,
    points: Int?,
    onUserFollowClick: (otherUserId: Int, isFollowing: Boolean, followingId: Int?) -> Unit,
    onUserClick: (userId: Int) -> Unit
) {
    // The session may be null; then the author check below is true, so the follow label is shown.
    val session = LocalSession.current
    val haptic = LocalHapticFeedback.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both the avatar and the name open the author's profile with the same user id.
        Avatar(
            modifier = Modifier.rippleClickable { onUserClick(user.user.id) },
            imageUrl = user.user.imageUrl
        )
        Spacer(Modifier.width(dimensionResource(id = R.dimen.spacing_8dp)))
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // Each array entry is a composable lambda or null; null is passed for parts that must
            // not appear in the current case.
            TextWithDotSeparation(
                texts = *arrayOf(
                    {
                        // The verified badge goes to the right of the name and only for expert
                        // authors.
                        TextWithDrawable(
                            text = {
                                Text(
                                    modifier = Modifier
                                        .rippleLessClickable { onUserClick(user.user.id) },
                                    text = user.user.fullName,
                                    style = MaterialTheme.typography.roboto.b0Bold
                                )
                            },
                            drawable = if (user.user.isExpert) {
                                { ExpertIcon(iconSize = 14.sp) }
                            } else {
                                null
                            },
                            drawablePosition = TextDrawablePosition.RIGHT
                        )
                    },
                    // The follow action is hidden on the user's own notes
                    if (session?.userId != user.user.id) {
                        {
                            // The label reads Following when a follow id exists and Follow
                            // otherwise; the colour switches from Red500 to Navy800 in the same
                            // case.
                            Text(
                                text = if (user.userFollowId != null) {
                                    stringResource(R.string.core_following_label)
                                } else {
                                    stringResource(R.string.core_follow_label)
                                },
                                modifier = Modifier
                                    .rippleLessClickable {
                                        // Haptic feedback fires before the callback, so it happens
                                        // on every tap whatever the caller does next.
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        // The second argument is true when there is no follow id
                                        // yet, so it gives the state being asked for. For example,
                                        // userFollowId = 12 sends (id, false, 12), and
                                        // userFollowId = null sends (id, true, null).
                                        onUserFollowClick(
                                            user.user.id,
                                            user.userFollowId == null,
                                            user.userFollowId
                                        )
                                    },
                                style = MaterialTheme.typography.roboto.b0Bold.copy(
                                    color = if (user.userFollowId != null) Navy800 else Red500
                                ),
                            )
                        }
                    } else {
                        null
                    }
                ),
                dotSize = 3.dp,
                spacing = 6.dp
            )
            // For private notes, a red "private" badge with a lock icon replaces the expertise and
            // review-count subtitle.
            if (isPrivate) {
                TextWithDrawable(
                    modifier = Modifier
                        .background(
                            color = Red100,
                            shape = MaterialTheme.shapes.extraSmall
                        )
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_4dp),
                            vertical = dimensionResource(id = R.dimen.spacing_2dp)
                        ),
                    text = { Text(text = stringResource(id = R.string.core_private_label)) },
                    drawable = { PrivateIcon(iconSize = 14.sp) },
                    spacing = dimensionResource(id = R.dimen.spacing_2dp)
                )
            } else {
                // The expertise level is left out when it is an empty string; the review count is
                // always shown.
                TextWithDotSeparation(
                    texts = *arrayOf(
                        if (user.wineExpertiseLevel.isNotEmpty()) {
                            { Text(text = user.wineExpertiseLevel, style = MaterialTheme.typography.roboto.b1Regular) }
                        } else {
                            null
                        },
                        {
                            // noOfReviews is used twice: to pick the plural form and as the format
                            // argument. For example, 456 selects the form for that count and puts
                            // 456 into the text.
                            Text(
                                text = pluralStringResource(
                                    id = R.plurals.core_tasting_note_reviews_quantity_label,
                                    count = user.noOfReviews,
                                    user.noOfReviews
                                ),
                                style = MaterialTheme.typography.roboto.b1Regular
                            )
                        }
                    )
                )
            }
        }
        // Takes up all remaining width so the rating sits at the end of the row.
        Spacer(Modifier.weight(1f))
        // points may be null, as in the preview sample.
        TastingNoteRating(
            rating = points,
            isExpert = user.user.isExpert
        )
    }
}

/**
 * Has two layouts. With a non-null imageUrl, a 375dp cropped image is drawn with a dark gradient,
 * and the wine name, price and origin are overlaid in white at its bottom. With a null imageUrl,
 * only the text column is drawn, in Navy800 on white.
 */
@Composable
private fun TastingNoteImage(
    imageUrl: String?,
    wine: TastingNote.TastingNoteWine,
    availability: List<Availability>,
    vintage: Int
) {
    Box(contentAlignment = Alignment.TopStart) {
        if (imageUrl != null) {
            // The gradient box matches this box, whose size comes from the 375dp image. After the
            // 91dp top padding, the gradient covers the lower 284dp and runs from fully
            // transparent to 75% opacity.
            Box(contentAlignment = Alignment.TopStart) {
                // Arguments are passed by position: modifier, URL, a lambda that fills the area
                // with Navy100, the shape and the crop scale.
                DynamicImage(
                    Modifier
                        .fillMaxWidth()
                        .height(375.dp),
                    imageUrl,
                    { Box(modifier = Modifier.fillMaxSize().background(Navy100)) },
                    RectangleShape,
                    ContentScale.Crop
                )

                // Darkens the lower part of the image so the overlaid text stays readable
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(top = 91.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0xFF0B0B0E).copy(alpha = 0f), Color(0xFF0B0B0E).copy(alpha = 0.75f))
                            )
                        )
                )
            }
        }
        // Aligned to BottomStart inside the outer box, so when there is an image the column sits
        // on the image's lower edge. The horizontal padding comes before the background, so the
        // white fill in the no-image case is inset 16dp on each side. The bottom padding is added
        // only when there is an image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp))
                .background(if (imageUrl == null) Color.White else Color.Transparent)
                .padding(
                    top = dimensionResource(id = R.dimen.spacing_16dp),
                    bottom = if (imageUrl != null) dimensionResource(id = R.dimen.spacing_16dp) else 0.dp
                )
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_4dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // The name is limited to two lines and ends with an ellipsis if longer.
            Text(
                text = wine.name,
                style = MaterialTheme.typography.roboto.b0Bold.copy(
                    color = if (imageUrl == null) Navy800 else Color.White
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown as a small chip with 24% Navy500 behind it, on both layouts; only its text
                // colour follows the image case.
                PriceRangeCardIndicator(
                    modifier = Modifier
                        .background(
                            color = Navy500.copy(alpha = 0.24f),
                            shape = MaterialTheme.shapes.extraSmall
                        )
                        .padding(
                            horizontal = 6.dp,
                            vertical = dimensionResource(id = R.dimen.spacing_4dp)
                        ),
                    vintage = vintage,
                    availabilities = availability,
                    textStyle = MaterialTheme.typography.roboto.b1Regular.copy(
                        color = if (imageUrl == null) Navy800 else Color.White
                    )
                )

                // Origin is optional; when it is null, the row shows only the price chip.
                wine.origin?.let { origin ->
                    Origin(
                        color = if (imageUrl == null) Navy800 else Color.White,
                        origin = origin
                    )
                }
            }
        }
    }
}

/**
 * Shows a 14dp round image with a 1dp Navy300 ring next to a single-line, ellipsized label in the
 * given colour.
 */
@Composable
private fun Origin(
    color: Color,
    origin: Origin
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_4dp)),
        verticalAlignment = Alignment.Top
    ) {
        // null is passed where TastingNoteImage passes its Navy100 fill lambda.
        DynamicImage(
            Modifier
                .size(14.dp)
                .border(1.dp, Navy300, CircleShape),
            origin.imageUrl,
            null,
            CircleShape
        )
        Text(
            text = origin.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.roboto.b1Regular.copy(
                color = color
            ),
        )
    }
}

/**
 * Stacks the note's optional sections 12dp apart. Each section appears only when its data is
 * present, while the published time always appears last.
 */
@Composable
private fun Note(
    tastingLocation: TastingLocation?,
    tastingNoteText: String,
    drinkingWindow: DrinkingWindow?,
    publishedDate: LocalDateTime,
    taggedUsers: List<User>,
    onTastingLocationClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // The chip needs both a location and a non-empty name; a click reports the location's id,
        // not its name.
        if (tastingLocation != null && tastingLocation.name.isNotEmpty()) {
            TextWithDrawable(
                modifier = Modifier
                    .rippleClickable { onTastingLocationClick(tastingLocation.id) }
                    .background(
                        color = Navy100.copy(alpha = 0.8f),
                        shape = MaterialTheme.shapes.extraSmall
                    )
                    .padding(
                        horizontal = 6.dp,
                        vertical = dimensionResource(id = R.dimen.spacing_4dp)
                    ),
                text = {
                    Text(
                        text = tastingLocation.name,
                        style = MaterialTheme.typography.roboto.b1Regular
                    )
                },
                drawable = { TastingLocationIcon(iconSize = 14.sp) }
            )
        }
        if (tastingNoteText.isNotEmpty()) {
            ExpandableText(
                style = MaterialTheme.typography.roboto.b0Regular,
                text = tastingNoteText
            )
        }

        // from and to fill the two format arguments of the string resource; the preview sample
        // passes 2010 and 2017.
        if (drinkingWindow != null) {
            Text(
                text = stringResource(
                    R.string.core_tasting_note_drinking_window,
                    drinkingWindow.from,
                    drinkingWindow.to
                ),
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }

        if (taggedUsers.isNotEmpty()) {
            TaggedUsers(taggedUsers)
        }

        // Only one entry is passed, so there is nothing to separate with dots.
        TextWithDotSeparation(
            texts = *arrayOf(
                {
                    Text(
                        text = publishedDate.toTimeAgo(),
                        style = MaterialTheme.typography.roboto.b1Regular.copy(
                            color = Navy600
                        )
                    )
                }
            )
        )
    }
}

/**
 * Builds one annotated string: the prefix text, then each tagged user's name in bold, each name
 * wrapped in a link annotation tagged "taggedUser".
 */
@Composable
private fun TaggedUsers(taggedUsers: List<User>) {
    val text = buildAnnotatedString {
        withStyle(MaterialTheme.typography.roboto.b0Regular.toSpanStyle()) {
            append("With ")
        }

        taggedUsers.forEachIndexed { index, user ->
            withStyle(MaterialTheme.typography.roboto.b0Bold.toSpanStyle()) {
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "taggedUser",
                        linkInteractionListener = remember { LinkInteractionListener { } }
                    )
                ) {
                    append(user.fullName)
                }
                // Experts get a space and an inline-content slot. "[verified]" is the alternate
                // text for that slot, and the icon itself comes from the inlineContent map below.
                if (user.isExpert) {
                    append(" ")
                    // This key must match the "verifiedIcon" key in inlineContent, or no icon is
                    // drawn in this slot.
                    appendInlineContent("verifiedIcon", "[verified]")
                }
            }
            // Names are joined with commas, the last two with "and"
            when {
                // For three users, lastIndex is 2. Index 0 gets a bold ", ", index 1 gets a
                // regular " and ", and index 2 gets nothing, giving "A, B and C". For two users,
                // index 0 matches the second branch, giving "A and B". A single user matches
                // neither branch.
                index < taggedUsers.lastIndex - 1 -> {
                    withStyle(MaterialTheme.typography.roboto.b0Bold.toSpanStyle()) {
                        append(", ")
                    }
                }

                index == taggedUsers.lastIndex - 1 -> {
                    withStyle(MaterialTheme.typography.roboto.b0Regular.toSpanStyle()) {
                        append(" and ")
                    }
                }
            }
        }
    }

    // The slot is 14sp square and centred on the text line; the icon drawn into it uses the same
    // 14sp size, so it fills the slot exactly.
    val inlineContent = mapOf(
        "verifiedIcon" to InlineTextContent(
            Placeholder(
                width = 14.sp,
                height = 14.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            ExpertIcon(iconSize = 14.sp)
        }
    )

    // A fixed 20sp line height keeps wrapped lines evenly spaced when some of them hold inline
    // icons.
    Text(
        text = text,
        lineHeight = 20.sp,
        inlineContent = inlineContent
    )
}


/**
 * The like button sits at the start, the bookmark button is pushed to the end by a weighted
 * spacer, and the options button follows it only on the viewer's own notes.
 */
@Composable
private fun Footer(
    userId: Int,
    isLiked: Boolean,
    noOfLikes: Int,
    isBookmarked: Boolean,
    onLikeClick: (Boolean) -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    onOptionsClick: () -> Unit
) {
    val session = LocalSession.current
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_8dp),
                vertical = dimensionResource(id = R.dimen.spacing_8dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LikeButton(
            liked = isLiked,
            likeCount = noOfLikes,
            onLikeClick = onLikeClick
        )
        Spacer(Modifier.weight(1f))
        BookmarkButton(
            bookmarked = isBookmarked,
            onBookmarkClick = onBookmarkClick
        )
        // When the session is null, the ids never match, so the options button is hidden.
        if (session?.userId == userId) {
            OptionsButton(onOptionsClick = onOptionsClick)
        }
    }
}

/**
 * The preview session's userId is 0, the same as the sample author's id. The follow label is
 * therefore hidden and the options button is shown.
 */
@Preview
@Composable
private fun TastingNoteItemPreview() {
    CompositionLocalProvider(
        LocalSession provides Session(
            refreshToken = null,
            accessToken = null,
            userId = 0,
            isExpert = false,
            userType = UserType.PRIVATE_USER
        )
    ) {
        // Only the required callbacks are given; edit, delete and publish keep their no-op
        // defaults.
        TastingNoteItem(
            tastingNote = previewTastingNote,
            onUserFollowClick = { _, _, _ -> },
            onTastingNoteLikeClick = { _, _ -> },
            onTastingNoteBookmarkClick = { _, _, _ -> },
            onTastingNoteClick = {},
            onUserClick = {},
            onTastingLocationClick = {}
        )
    }
}

/**
 * Each of these three helpers fixes the drawable and the tint and passes its size through to
 * TastingNoteIcon.
 */
@Composable
private fun ExpertIcon(iconSize: TextUnit) = TastingNoteIcon(R.drawable.ic_verified, iconSize, Red500)

@Composable
private fun PrivateIcon(iconSize: TextUnit) = TastingNoteIcon(R.drawable.ic_lock_filled, iconSize, Red500)

@Composable
private fun TastingLocationIcon(iconSize: TextUnit) = TastingNoteIcon(R.drawable.ic_location_filled, iconSize, Navy600)

/**
 * An icon sized in sp, so it scales with the text beside it.
 */
@Composable
private fun TastingNoteIcon(@DrawableRes iconRes: Int, iconSize: TextUnit, tint: Color) {
    // contentDescription is null, so accessibility services get no description for these icons.
    // The drawable is loaded as a vector, so iconRes must point to a vector drawable.
    Icon(
        imageVector = ImageVector.vectorResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(with(LocalDensity.current) { iconSize.toDp() }),
        tint = tint
    )
}
