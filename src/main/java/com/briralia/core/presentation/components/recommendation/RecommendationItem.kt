/*
 * Renders one recommendation as a feed card: a header naming the author and the tasting location,
 * an optional image, the note with a relative publish time, and a footer with like and options
 * buttons. RecommendationItem splits the Recommendation into plain values for the private Header,
 * Image, Note and Footer composables and forwards their events to caller lambdas as ids or the
 * whole model. A local visibility flag shows an options bottom sheet; only Footer's options button
 * sets it, and that button appears only when the session user wrote the recommendation. Edit and
 * delete choices from the sheet go back to the caller.
 */
package com.briralia.core.presentation.components.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briralia.core.R
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tasting_location.TastingLocation
import com.briralia.core.domain.model.user.User
import com.briralia.core.presentation.components.Avatar
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.ExpandableText
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.action_buttons.LikeButton
import com.briralia.core.presentation.components.action_buttons.OptionsButton
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.toTimeAgo
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.roboto

import java.time.LocalDateTime

/**
 * A tap anywhere on the card that a child does not consume reports the tasting location's id, not
 * the recommendation's id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendationItem(
    recommendation: Recommendation,
    onRecommendationClick: (locationId: Int) -> Unit,
    onRecommendationLikeClick: (
        recommendationId: Int,
        recommendationLikeId: Int?,
        isLiked: Boolean
    ) -> Unit,
    onEditClick: (Recommendation) -> Unit,
    onDeleteClick: (Int) -> Unit
) {
    // The sheet state is remembered here, outside the conditional sheet, so it persists across
    // recompositions of the card; skipPartiallyExpanded = false lets the sheet rest half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Starts false, so the sheet is not composed until the options button is pressed; only
    // onDismiss sets it back to false.
    var isSheetVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .rippleClickable {
                onRecommendationClick(
                    recommendation.tastingLocation.id
                )
            }
            .background(Color.White)
    ) {
        // Both link handlers are empty lambdas, so tapping the user or location name runs no
        // action of its own here.
        Header(
            user = recommendation.user,
            locationName = recommendation.tastingLocation.name,
            onUserClick = {},
            onLocationClick = {}
        )
        HorizontalDivider(color = navy100)
        Image(
            imageUrl = recommendation.imageUrl,
        )
        Note(
            note = recommendation.note,
            publishedDate = recommendation.publishDate
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)), color = navy100)
        // Liked state is derived from whether a like id exists: recommendationLikeId = 17 gives
        // isLiked = true, null gives false. The like callback adds the recommendation id and the
        // current like id to the Boolean that LikeButton reports.
        Footer(
            authorId = recommendation.user.id,
            isLiked = recommendation.recommendationLikeId != null,
            noOfLikes = recommendation.noOfLikes,
            onLikeClick = { isLiked ->
                onRecommendationLikeClick(
                    recommendation.id,
                    recommendation.recommendationLikeId,
                    isLiked
                )
            },
            onOptionsClick = {
                isSheetVisible = true
            },
        )
    }

    // The modal exists in composition only while the flag is true, so it is rebuilt each time it
    // opens.
    if (isSheetVisible) {
        RecommendationOptionsModal(
            sheetState = sheetState,
            onDismiss = { isSheetVisible = false },
            onRecommendationOptionClick = { option ->
                when (option) {
                    RecommendationOption.Edit -> onEditClick(recommendation)
                    RecommendationOption.Delete -> onDeleteClick(recommendation.id)
                }
            }
        )
    }
}

/**
 * Builds name, badge, verb and location as one annotated string, so the sentence wraps as normal
 * text and only the two names act as link spans.
 */
@Composable
private fun Header(
    user: User,
    locationName: String,
    onUserClick: () -> Unit,
    onLocationClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            imageUrl = user.imageUrl
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_8dp)))
        Text(
            text = buildAnnotatedString {
                // The bold span covers the name and the optional badge, so the space before the
                // badge also takes the bold style.
                withStyle(MaterialTheme.typography.roboto.b0Bold.toSpanStyle()) {
                    withLink(
                        LinkAnnotation.Clickable("user", linkInteractionListener = {
                            onUserClick()
                        })
                    ) {
                        append(user.fullName)
                    }
                    if (user.isExpert) {
                        append(" ")
                        // The key "verifiedIcon" must match the key in the inlineContent map
                        // below, or no icon is drawn for this placeholder. "[verified]" is the
                        // alternate text for the inline content.
                        appendInlineContent("verifiedIcon", "[verified]")
                    }
                }
                withStyle(MaterialTheme.typography.roboto.b0Regular.toSpanStyle()) {
                    append(" recommended ")
                }
                withStyle(MaterialTheme.typography.roboto.b0Bold.toSpanStyle()) {
                    withLink(
                        LinkAnnotation.Clickable("location", linkInteractionListener = {
                            onLocationClick()
                        })
                    ) {
                        append(locationName)
                    }
                }
            },
            inlineContent = mapOf(
                "verifiedIcon" to InlineTextContent(
                    Placeholder(
                        width = 14.sp,
                        height = 14.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // The placeholder is sized in sp, 14 by 14, so the badge scales with the font
                    // size and stays centred on the text line.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_verified),
                        contentDescription = "Verified"
                    )
                }
            ),
            lineHeight = 20.sp
        )
    }
}

/**
 * Without a URL, an empty Box is rendered and takes no height. An empty string is not null, so it
 * still reaches DynamicImage, as in the preview.
 */
@Composable
private fun Image(
    imageUrl: String?
) {
    Box {
        if (imageUrl != null) {
            // The empty rippleLessClickable catches taps on the image so they do not reach the
            // card's location click. The image is cropped to fill a fixed 312dp height at full
            // width.
            DynamicImage(
                modifier = Modifier
                    // Consumes taps so the image doesn't trigger the item click
                    .rippleLessClickable {}
                    .fillMaxWidth()
                    .height(312.dp),
                model = imageUrl,
                {},
                shape = RectangleShape,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Shows the note and, under it, how long ago it was published, spaced 12dp apart.
 */
@Composable
private fun Note(
    note: String,
    publishedDate: LocalDateTime
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_12dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty note is skipped entirely, leaving only the timestamp. A note of spaces only is
        // not empty, so it is still shown.
        if (note.isNotEmpty()) {
            ExpandableText(
                text = note,
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }

        // Only one item, the time-ago label, is passed, so the row holds that single entry.
        TextWithDotSeparation(
            {
                Text(
                    text = publishedDate.toTimeAgo(),
                    style = MaterialTheme.typography.roboto.b1Regular.copy(
                        color = navy600
                    )
                )
            },
        )
    }
}

@Composable
private fun Footer(
    authorId: Int,
    isLiked: Boolean,
    noOfLikes: Int,
    onLikeClick: (isLiked: Boolean) -> Unit,
    onOptionsClick: () -> Unit
) {
    // The session may be null, hence the safe call in the ownership check below.
    val session = LocalSession.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_8dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LikeButton(
            liked = isLiked,
            likeCount = noOfLikes,
            onLikeClick = onLikeClick
        )

        // The weighted spacer takes the remaining width, pushing the options button to the far
        // end.
        Spacer(Modifier.weight(1f))

        // The options button is shown only when the session has a userId equal to the author's id.
        // For example, userId 5 and authorId 5 shows it, while a null session or userId 7 hides
        // it.
        if (session?.userId != null && session.userId == authorId) {
            OptionsButton(onOptionsClick = onOptionsClick)
        }
    }
}

/**
 * The preview author has isExpert = true, so the header shows the verified badge. All ids are 0.
 */
@Preview(showBackground = true)
@Composable
private fun RecommendationItemPreview() {
    val author = User(
        id = 0,
        fullName = "John Doe",
        imageUrl = "",
        isExpert = true
    )
    // The empty image URL still takes the DynamicImage branch. The unnamed null is passed by
    // position as the argument after publishDate.
    val recommendation = Recommendation(
        id = 0,
        user = author,
        userFollowId = null,
        tastingLocation = TastingLocation(
            id = 0,
            name = "",
            description = "",
            logoUrl = null,
            imageUrl = null,
            address = "",
            coordinates = Coordinates(null, null),
            followId = null
        ),
        imageUrl = "",
        note = "Some recommendation note",
        publishDate = LocalDateTime.now(),
        null,
        noOfLikes = 32
    )
    // All callbacks are no-ops, so taps in the preview change nothing beyond the local sheet flag.
    RecommendationItem(
        recommendation = recommendation,
        onRecommendationClick = {},
        onRecommendationLikeClick = { _, _, _ -> },
        onEditClick = {},
        onDeleteClick = {}
    )
}
