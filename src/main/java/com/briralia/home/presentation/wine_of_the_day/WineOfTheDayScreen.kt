/*
 * Renders a paginated list of wine-of-the-day entries under an app bar with a back action.
 * WineOfTheDayScreen passes the remote list state to ExpressiveList, which calls onLoadNewPage to
 * fetch more pages and builds one WineOfTheDayItem for each entry. Each item shows the publish
 * date, the bottle's image and details (via Info), the tasting note, the note's author, and like
 * and bookmark buttons. The screen binds the item's callbacks to ids: bookmarks use the entry's
 * bottleId and likes use its tastingNoteId, so an item only reports the new selected state.
 */
package com.briralia.home.presentation.wine_of_the_day

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.CollapsingBehaviour
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.Origin
import com.briralia.core.presentation.components.PriceRangeCardIndicator
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WineCardAvailability
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.components.action_buttons.LikeButton
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.toFormattedString
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.roboto
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay
import com.briralia.home.presentation.components.previewWineOfTheDay
import java.time.LocalDateTime

/**
 * Holds no state of its own; list data and every user action are owned by the caller. Bookmark and
 * like callbacks are curried here with the entry's ids before reaching the item, so the item never
 * handles ids for those two actions.
 */
@Composable
fun WineOfTheDayScreen(
    listState: ListState.RemoteListState<WineOfTheDay>,
    onLoadNewPage: () -> Unit,
    onWineClick: (wineId: Int) -> Unit,
    onBookmarkClick: (wineId: Int, isSelected: Boolean) -> Unit,
    onLikeClick: (tastingNoteId: Int, isSelected: Boolean) -> Unit,
    onBackClick: () -> Unit
) {
    // The left action is a navigation icon whose click goes straight to onBackClick.
    AppBarContainer(
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        // The collapsing top slot is empty, so HIDE_ON_SCROLL has no header content to hide and
        // only the list body is shown.
        CollapsingLayout(
            collapsingTop = {},
            behaviour = CollapsingBehaviour.HIDE_ON_SCROLL,
            bodyContent = {
                ExpressiveList(
                    listState = listState,
                    isPaginationEnabled = true,
                    onLoadNewPage = onLoadNewPage,
                    itemContent = { wineOfTheDay ->
                        WineOfTheDayItem(
                            wineOfTheDay = wineOfTheDay,
                            onWineClick = onWineClick,
                            onBookmarkClick = { (onBookmarkClick(wineOfTheDay.bottleId, it)) },
                            onLikeClick = { (onLikeClick(wineOfTheDay.tastingNoteId, it)) }
                        )
                    }
                )
            }
        )
    }
}

/**
 * Builds one card from a WineOfTheDay. Tapping anywhere on the card reports the bottleId through
 * onWineClick. The like and bookmark lambdas default to no-ops, so the item still renders if they
 * are omitted.
 */
@Composable
private fun WineOfTheDayItem(
    wineOfTheDay: WineOfTheDay,
    onWineClick: (wineId: Int) -> Unit,
    onBookmarkClick: (Boolean) -> Unit = {},
    onLikeClick: (Boolean) -> Unit = {},
) {
    // The context is needed because the publish date is formatted by toFormattedString(context),
    // which takes a Context.
    val context = LocalContext.current

    // The whole column is the click target, so taps on the image, texts or dividers all open the
    // wine by bottleId.
    Column(
        modifier = Modifier
            .rippleClickable(onClick = { onWineClick.invoke(wineOfTheDay.bottleId) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The publish date header has 16dp side padding and 8dp top and bottom padding, and sits
        // above a full-width divider.
        Text(
            text = wineOfTheDay.publishDate.toFormattedString(context),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_16dp),
                    vertical = dimensionResource(R.dimen.spacing_8dp)
                ),
            style = MaterialTheme.typography.roboto.b0Bold
        )
        HorizontalDivider(
            color = navy100
        )
        Row(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.spacing_16dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.Top,
        ) {
            // The 78x108dp image matches the 108dp minimum height of Info, so the text block is at
            // least as tall as the picture.
            DynamicImage(
                modifier = Modifier
                    .width(78.dp)
                    .height(108.dp),
                imageUrl = wineOfTheDay.imageUrl,
                shape = MaterialTheme.shapes.small
            )
            Info(
                wineName = wineOfTheDay.name,
                vintage = wineOfTheDay.vintage,
                availability = wineOfTheDay.availability,
                wineRatings = wineOfTheDay.wineRatings,
                origin = wineOfTheDay.origin
            )
        }

        // Vertical padding is zero so that spacing around the note comes only from the divider
        // below. An empty note still adds a Text, but it takes no visible space.
        Text(
            text = wineOfTheDay.tastingNote,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_16dp),
                    vertical = 0.dp
                ),
            style = MaterialTheme.typography.roboto.b0Regular
        )

        // The top padding depends on the note. With a non-empty note the divider gets 12dp above
        // and 12dp below. With an empty note the top is 0dp, so the gap under the details row
        // stays 16dp from that row's own padding instead of growing to 28dp.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    top = if (wineOfTheDay.tastingNote.isNotEmpty())
                        dimensionResource(R.dimen.spacing_12dp)
                    else 0.dp,
                    bottom = dimensionResource(R.dimen.spacing_12dp)
                ),
            color = navy100
        )
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_16dp),
                    end = dimensionResource(R.dimen.spacing_8dp),
                    bottom = dimensionResource(R.dimen.spacing_12dp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the author column all width left after the like and bookmark
            // buttons, so long names are cut with an ellipsis instead of pushing the buttons off
            // the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // The author's full name is limited to one line. The expert badge is placed to the
                // right only when isExpert is true. Otherwise drawable is null and only the text
                // is shown.
                TextWithDrawable(
                    text = {
                        Text(
                            text = wineOfTheDay.wotdUser.user.fullName,
                            modifier = Modifier.rippleLessClickable(onClick = { }),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.roboto.b0Bold
                        )
                    },
                    drawable = when (wineOfTheDay.wotdUser.user.isExpert) {
                        true -> {
                            {
                                Image(
                                    painter = painterResource(R.drawable.ic_expert),
                                    contentDescription = null
                                )
                            }
                        }

                        else -> null
                    },
                    drawablePosition = TextDrawablePosition.RIGHT,
                )

                // An empty expertise level becomes null through takeIf, so only the review count
                // is passed as a real item. Otherwise the level and the count are shown together,
                // separated by a dot.
                TextWithDotSeparation(
                    wineOfTheDay.wotdUser.wineExpertiseLevel.takeIf { exp -> exp.isNotEmpty() }
                        ?.let {
                            @Composable {
                                Text(
                                    text = it,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.roboto.b1Regular,
                                )
                            }
                        },
                    @Composable {
                        // noOfReviews is passed twice: once to choose the plural form and once as
                        // the format argument. For example, 1 picks the singular label with "1",
                        // and 5 picks the plural label with "5".
                        Text(
                            text = pluralStringResource(
                                R.plurals.core_tasting_note_reviews_quantity_label,
                                wineOfTheDay.wotdUser.noOfReviews,
                                wineOfTheDay.wotdUser.noOfReviews
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.roboto.b1Regular,
                        )
                    }
                )
            }

            // The buttons get the item's already-bound callbacks, so a toggle sends only the new
            // Boolean. The like button also shows noOfLikes.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                LikeButton(
                    liked = wineOfTheDay.isLiked,
                    onLikeClick = onLikeClick,
                    likeCount = wineOfTheDay.noOfLikes
                )
                BookmarkButton(
                    bookmarked = wineOfTheDay.isBookmarked,
                    onBookmarkClick = onBookmarkClick
                )

            }
        }
    }
}

/**
 * Lays out the wine details beside the image: name and origin at the top, and price, availability
 * and ratings anchored to the bottom of a box at least 108dp tall.
 */
@Composable
private fun Info(
    wineName: String,
    vintage: Int?,
    availability: List<Availability>,
    wineRatings: WineRatings,
    origin: Origin
) {
    // The 108dp minimum height matches the image height, so the bottom row lines up with the
    // image's lower edge when the content is shorter.
    Box(
        modifier = Modifier
            .heightIn(min = 108.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // The wine name may use up to two lines before it is cut with an ellipsis.
            Text(
                text = wineName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.roboto.b0Bold
            )
            Origin(origin = origin)
        }

        // Aligned to the bottom of the Box, this row sits below the name and origin column instead
        // of following it in a flow.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) makes the price and availability column fill the width that remains,
            // which keeps the 8dp spacer and the ratings at the row's end.
            Column(
                modifier = Modifier
                    .weight(1F),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // The price indicator and the availability line below both get the same vintage
                // and availability list, so they describe the same offers.
                PriceRangeCardIndicator(
                    vintage = vintage,
                    availabilities = availability,
                    textStyle = MaterialTheme.typography.roboto.a2Bold,
                )
                WineCardAvailability(
                    vintage = vintage,
                    availabilities = availability,
                    textStyle = MaterialTheme.typography.roboto.b0Regular,
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_8dp)))
            WineRatings(
                ratings = wineRatings,
            )
        }
    }
}

/**
 * The preview shows two entries built from the same sample; the second has a publish date one day
 * before now, so two different date headers appear.
 */
@Preview
@Composable
private fun WineOfTheDayScreenPreview() {
    WineOfTheDayScreen(
        listState = ListState.RemoteListState(
            data = listOf(
                previewWineOfTheDay,
                previewWineOfTheDay.copy(
                    publishDate = LocalDateTime.now().minusDays(1)
                )
            )
        ),
        onLoadNewPage = {},
        onWineClick = {},
        onBookmarkClick = { _, _ -> },
        onLikeClick = { _, _ -> },
        onBackClick = {},
    )
}
