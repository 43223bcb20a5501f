/*
 * Renders a wine-of-the-day section: a header with a background image, a gradient fade and a
 * see-all button, above a horizontally scrolling row of wine cards. WinesOfTheDayItem reads
 * WinesOfTheDayUiState. While it is loading, it fills the row with three WineOfTheDayItem calls
 * that use every default; otherwise it shows one card per wine. The section binds each card's
 * bottle and tasting-note ids, so a card only reports the new liked or bookmarked flag, and a tap
 * on the card reports its bottle id. Info lays out name, origin, price, availability and ratings
 * beside the card image. previewWineOfTheDay serves both as the default card data and as the
 * marker that a card is a loading skeleton.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.user.User
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.ExpandableText
import com.briralia.core.presentation.components.Origin
import com.briralia.core.presentation.components.PriceRangeCardIndicator
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WineCardAvailability
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.components.action_buttons.LikeButton
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy50
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.roboto
import com.briralia.home.R
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDayUser
import com.briralia.home.presentation.latest_feed.slices.wine_of_the_day.WinesOfTheDayUiState
import java.time.LocalDateTime

/**
 * Sample wine used as the default day of WineOfTheDayItem and in the preview. The card compares
 * its day against this exact object to decide whether it is a skeleton, so any edit here changes
 * what a loading card shows. publishDate is read once, when this top-level value is first
 * initialized, not on each use.
 */
val previewWineOfTheDay = WineOfTheDay(
    id = 0,
    noOfLikes = 0,
    availability = emptyList(),
    bottleId = 0,
    name = "Some wine of the day title from year 2027",
    vintage = null,
    tastingNote = "",
    isLiked = false,
    isBookmarked = true,
    origin = Origin("France, region", ""),
    price = Price(234.22, CurrencyCode.GBP),
    imageUrl = "",
    wineRatings = WineRatings(UserRating(56, null), ExpertRating(76, null)),
    tastingNoteId = 0,
    isAvailableStore = false,
    isAvailableOnline = true,
    wotdUser = WineOfTheDayUser(
        user = User(0, "Jordan Sample", "", false),
        wineExpertiseLevel = "Idiot",
        noOfReviews = 567,
    ),
    publishDate = LocalDateTime.now(),
)

/**
 * Section composable. Its callbacks take ids, so the caller decides which bottle or tasting note
 * to update; onSeeAllClick goes straight to the header button.
 */
@Composable
internal fun WinesOfTheDayItem(
    winesOfTheDayUiState: WinesOfTheDayUiState,
    onBookmarkClick: (bottleId: Int, isBookmarked: Boolean) -> Unit,
    onLikeClick: (tastingNoteId: Int, isLiked: Boolean) -> Unit,
    onSeeAllClick: () -> Unit,
    onWineClick: (bottleId: Int) -> Unit,
) {
    // Children draw in declaration order: the image at the bottom, the gradient over it, and the
    // header and row on top. The Box takes its size from the image and the Column; the gradient
    // only matches that size.
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Fixed at 182dp high and pinned to the top. FillWidth scales the picture to the full
        // width and keeps its aspect ratio, so whatever falls outside the 182dp may be clipped.
        Image(
            painter = painterResource(R.drawable.wine_of_the_day_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .height(182.dp),
            contentScale = ContentScale.FillWidth,
        )

        // Overlay covering the whole section. startY and endY are pixels, not dp. Above 200px the
        // first stop applies, which is fully transparent, so the image shows through. Between
        // 200px and 500px the overlay blends through 20% and 95% white. Below 500px the clamp
        // keeps it opaque white behind the cards. On a 3x screen, 200px is about 67dp, well inside
        // the 182dp image.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Navy50
                                .copy(
                                    alpha = 0f,
                                ),
                            Color.White
                                .copy(
                                    alpha = 0.2f,
                                ),
                            Color.White
                                .copy(
                                    alpha = 0.95f,
                                ),
                            Color.White
                                .copy(
                                    alpha = 1f,
                                ),
                        ),
                        startY = 200f,
                        endY = 500f,
                    ),
                ),
        )

        // Only vertical padding is set here, so the row can scroll edge to edge. The 16dp side
        // insets go on the header and into the row's contentPadding instead.
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = com.briralia.core.R.dimen.spacing_8dp),
                    bottom = dimensionResource(
                        id = com.briralia.core.R.dimen.spacing_16dp,
                    ),
                ),
            verticalArrangement = spacedBy(
                dimensionResource(id = com.briralia.core.R.dimen.spacing_8dp),
            ),
        ) {
            // weight(1f) on the title gives it all the width the button leaves, which keeps the
            // button at the end. A long title wraps instead of pushing the button aside.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(
                            id = com.briralia.core.R.dimen.spacing_16dp,
                        ),
                    ),
                horizontalArrangement = spacedBy(
                    dimensionResource(id = com.briralia.core.R.dimen.spacing_12dp),
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        id = R.string.home_wine_of_the_day_label,
                    ),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.frankRuhlLibre.a2Medium.copy(
                        color = Color.White,
                    ),
                )

                // 60% navy, so the background image stays visible through the button; 12dp padding
                // on every side.
                AppButton(
                    shape = MaterialTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Navy800
                            .copy(
                                alpha = 0.6f,
                            ),
                        contentColor = Color.White,
                    ),
                    onClick = onSeeAllClick,
                    label = stringResource(com.briralia.core.R.string.core_see_all_label),
                    contentPadding = PaddingValues(
                        dimensionResource(
                            id = com.briralia.core.R.dimen.spacing_12dp,
                        ),
                    ),
                )
            }

            // The LazyRow content lambda is remembered with the state and the three callbacks it
            // captures as keys. A recomposition that changes none of them passes the same lambda
            // instance. onSeeAllClick is not captured, so it is not a key. If the caller creates
            // new callback instances on every composition, the lambda is rebuilt each time.
            val content: LazyListScope.() -> Unit =
                remember(
                    winesOfTheDayUiState,
                    onBookmarkClick,
                    onLikeClick,
                    onWineClick,
                ) {
                    {
                        // The loading and loaded branches are exclusive: while isLoading is true,
                        // the wines list is ignored even if it already holds data.
                        if (winesOfTheDayUiState.isLoading) {
                            // Three skeleton cards. The call passes no arguments, so each card
                            // gets previewWineOfTheDay and treats itself as loading.
                            items(
                                count = 3,
                            ) {
                                WineOfTheDayItem()
                            }
                        } else {
                            // The ids are bound here so the card only reports the new boolean: the
                            // bookmark receives the bottle of the card that was tapped, the like its
                            // tasting note.
                            items(
                                items = winesOfTheDayUiState.wines,
                            ) { item ->
                                WineOfTheDayItem(
                                    day = item,
                                    onBookmarkClick = { isBookmarked ->
                                        onBookmarkClick(item.bottleId, isBookmarked)
                                    },
                                    onLikeClick = { isLiked ->
                                        onLikeClick(item.tastingNoteId, isLiked)
                                    },
                                    onWineClick = onWineClick,
                                )
                            }
                        }
                    }
                }

            // 12dp between cards. User scrolling is off while loading, so the skeletons stay put.
            // Items have no keys, so they are identified by position.
            LazyRow(
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(
                        id = com.briralia.core.R.dimen.spacing_16dp,
                    ),
                ),
                horizontalArrangement = spacedBy(
                    dimensionResource(
                        id = com.briralia.core.R.dimen.spacing_12dp,
                    ),
                ),
                userScrollEnabled = !winesOfTheDayUiState.isLoading,
                content = content,
            )
        }
    }
}

/**
 * One 350dp-wide card. Its callbacks carry only the new flag, because the section has already
 * bound the ids. Every parameter has a default, which is what lets the skeleton call pass nothing.
 */
@Composable
internal fun WineOfTheDayItem(
    day: WineOfTheDay = previewWineOfTheDay,
    onBookmarkClick: (isBookmarked: Boolean) -> Unit = {},
    onLikeClick: (isLiked: Boolean) -> Unit = {},
    onWineClick: (bottleId: Int) -> Unit = {},
) {
    // Loading is inferred by equality with previewWineOfTheDay, so the parameter-less call used
    // for skeleton items renders placeholders. Any real wine that compares equal to that object
    // would also show as loading. The flag is remembered per day, so it is re-evaluated when a
    // later recomposition passes a different day.
    val isLoading by remember(day) { mutableStateOf(day == previewWineOfTheDay) }

    // Remembered per onWineClick and day. Without day as a key, the card would keep reporting the
    // bottle id of the first day it was composed with.
    val onClick = remember(
        onWineClick,
        day,
    ) {
        {
            onWineClick(day.bottleId)
        }
    }

    // Modifiers apply in order: the shadows, then the click handling, then the fixed 350dp width,
    // then the white rounded background. The two dropShadow calls stack a wide, faint shadow (16dp
    // blur, 3dp down, 8% navy) with a tight one (4dp blur, 1dp down, 6% navy).
    Column(
        modifier = Modifier
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Navy800
                    .copy(
                        alpha = 0.08f,
                    ),
                blur = 16.dp,
                offsetY = 3.dp,
            )
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Navy800
                    .copy(
                        alpha = 0.06f,
                    ),
                blur = 4.dp,
                offsetY = 1.dp,
            )
            .rippleClickable(
                onClick = onClick,
            )
            .width(
                width = 350.dp,
            )
            .background(
                color = Color.White,
                shape = MaterialTheme.shapes.large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
                ),
            horizontalArrangement = spacedBy(
                dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // 78 by 108dp. The height equals Info's 108dp minimum, so the text block is never
            // shorter than the image.
            DynamicImage(
                modifier = Modifier
                    .placeholder(isLoading)
                    .width(78.dp)
                    .height(108.dp),
                imageUrl = day.imageUrl,
                shape = MaterialTheme.shapes.small,
            )

            Info(
                name = day.name,
                vintage = day.vintage,
                availability = day.availability,
                ratings = day.wineRatings,
                origin = day.origin,
                isLoading = isLoading,
            )
        }

        // padding comes before placeholder, so the placeholder modifier applies inside the 16dp
        // inset rather than across the full card width.
        ExpandableText(
            modifier = Modifier
                .padding(horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp))
                .placeholder(isLoading),
            style = MaterialTheme.typography.roboto.b0Regular,
            text = day.tastingNote,
            maxLines = 3,
        )

        // Gap above the divider only when there is a tasting note. With the preview's empty note
        // this is 0dp, so the divider sits directly under the top row's 16dp padding with no extra
        // 8dp.
        val topSpacing = if (day.tastingNote.isNotEmpty()) {
            dimensionResource(id = com.briralia.core.R.dimen.spacing_8dp)
        } else {
            0.dp
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(
                    top = topSpacing,
                    bottom = dimensionResource(id = com.briralia.core.R.dimen.spacing_8dp),
                ),
            color = Navy100,
        )

        // Footer row. The author column takes the remaining width, and the like and bookmark
        // buttons sit at the end with a narrower 8dp end padding.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
                    end = dimensionResource(com.briralia.core.R.dimen.spacing_8dp),
                    bottom = dimensionResource(com.briralia.core.R.dimen.spacing_8dp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = spacedBy(
                    dimensionResource(id = com.briralia.core.R.dimen.spacing_2dp),
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                // Author name on one line, ellipsized. The expert icon is passed only when
                // isExpert is true and is placed to the right of the name; otherwise the drawable
                // slot is null.
                TextWithDrawable(
                    text = {
                        Text(
                            modifier = Modifier
                                .placeholder(isLoading)
                                .rippleLessClickable {
                                },
                            text = day.wotdUser.user.fullName,
                            style = MaterialTheme.typography.roboto.b0Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    },
                    drawable = if (day.wotdUser.user.isExpert) {
                        {
                            Image(
                                painter = painterResource(
                                    id = com.briralia.core.R.drawable.ic_expert_24dp,
                                ),
                                contentDescription = null,
                            )
                        }
                    } else {
                        null
                    },
                    drawablePosition = TextDrawablePosition.RIGHT,
                )

                // Expertise level and review count. The first slot is null when the level is
                // empty, which leaves only the count. The placeholder applies to the whole group.
                TextWithDotSeparation(
                    if (day.wotdUser.wineExpertiseLevel.isNotEmpty()) {
                        {
                            Text(
                                text = day.wotdUser.wineExpertiseLevel,
                                style = MaterialTheme.typography.roboto.b1Regular,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    } else {
                        null
                    },
                    {
                        // noOfReviews serves as both the quantity that selects the plural form and
                        // the format argument. With the preview's 567, an English locale picks the
                        // "other" form and 567 is formatted into it.
                        Text(
                            text = pluralStringResource(
                                id = com.briralia.core.R.plurals.core_tasting_note_reviews_quantity_label,
                                count = day.wotdUser.noOfReviews,
                                day.wotdUser.noOfReviews,
                            ),
                            style = MaterialTheme.typography.roboto.b1Regular,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    },
                    modifier = Modifier
                        .placeholder(isLoading),
                )
            }

            // Like, then bookmark, each with the isLoading placeholder. The extra 8dp end padding
            // applies only while loading.
            Row(
                modifier = Modifier
                    .padding(
                        end = if (isLoading) {
                            dimensionResource(id = com.briralia.core.R.dimen.spacing_8dp)
                        } else {
                            0.dp
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The card's onLikeClick is passed straight through. The section has already bound
                // the tasting-note id into it, so the flag this button reports reaches the parent
                // together with that id.
                LikeButton(
                    modifier = Modifier.placeholder(isLoading),
                    liked = day.isLiked,
                    likeCount = day.noOfLikes,
                    onLikeClick = onLikeClick,
                )

                // Same pass-through as the like button, with the bottle id bound by the section.
                BookmarkButton(
                    modifier = Modifier.placeholder(isLoading),
                    bookmarked = day.isBookmarked,
                    onBookmarkClick = onBookmarkClick,
                )
            }
        }
    }
}

/**
 * Text block beside the card image, in a Box at least 108dp tall. Name and origin sit at the top;
 * price, availability and ratings sit at the bottom. Both groups are children of the same Box, so
 * the bottom row is aligned to the Box's bottom edge rather than stacked after the top column.
 */
@Composable
private fun Info(
    name: String,
    vintage: Int?,
    availability: List<Availability>,
    ratings: WineRatings,
    origin: Origin,
    isLoading: Boolean,
) {
    Box(
        modifier = Modifier
            .heightIn(
                min = 108.dp,
            ),
    ) {
        Column(
            verticalArrangement = spacedBy(
                dimensionResource(id = com.briralia.core.R.dimen.spacing_4dp),
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // At most two lines, then ellipsized.
            Text(
                modifier = Modifier.placeholder(isLoading),
                text = name,
                style = MaterialTheme.typography.roboto.b0Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Origin(
                modifier = Modifier
                    .placeholder(isLoading),
                origin = origin,
            )
        }

        // Aligned to the Box's bottom. With the 108dp minimum, a short name still leaves this row
        // level with the bottom of the card image.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives price and availability the width the ratings leave, which keeps the
            // ratings at the end after an 8dp spacer.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = spacedBy(
                    dimensionResource(id = com.briralia.core.R.dimen.spacing_2dp),
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                // Price and availability receive the same vintage and availability list.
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

            Spacer(
                modifier = Modifier.width(
                    width =
                    dimensionResource(
                        id = com.briralia.core.R.dimen.spacing_8dp,
                    ),
                ),
            )

            WineRatings(
                modifier = Modifier
                    .placeholder(isLoading),
                ratings = ratings,
            )
        }
    }
}

/**
 * Shows the section in its loading state. Because isLoading is true, the row renders the three
 * parameter-less cards, and the single wine copied with id -1 is not drawn.
 */
@Preview(name = "Wines of the day Item")
@Composable
private fun WinesOfTheDayItemPreview() {
    WinesOfTheDayItem(
        winesOfTheDayUiState = WinesOfTheDayUiState(
            isLoading = true,
            isError = false,
            wines = listOf(
                previewWineOfTheDay.copy(
                    id = -1,
                ),
            ),
        ),
        onBookmarkClick = { _, _ ->
        },
        onLikeClick = { _, _ ->
        },
        onSeeAllClick = {
        },
        onWineClick = {
        },
    )
}
