/*
 * Draws one bookmarked wine as a clickable card in Compose. BookmarkItem stacks an optional
 * tasting-note banner, an image and info row, a divider and a row of action buttons. It takes one
 * Bookmark and passes user actions back through caller callbacks. It binds the wine's id, vintage
 * and name into those callbacks, so the lower composables expose only parameterless or
 * single-argument lambdas. Info lays the price, availability and ratings along the bottom of a Box
 * whose minimum height matches the 124dp image.
 */
package com.briralia.bookmarks.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.core.R
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.user.User
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.Avatar
import com.briralia.core.presentation.components.DrinkingWindowIndicator
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.PriceRangeCardIndicator
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.components.WineCardAvailability
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.components.action_buttons.AddCellarWineButton
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.components.action_buttons.TasteButton
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Sample data for BookmarkItemPreview; tastingNoteUser and tastingNoteId are both set, so the
 * preview shows the banner and the 12dp top padding, and availability is an empty list.
 */
val previewBookmark = Bookmark(
    id = 0,
    isBookmarked = true,
    wine = Bookmark.Wine(
        id = 0,
        name = "Some wine name",
        vintage = 2020,
        drinkingWindow = DrinkingWindow(2020, 2024),
        rating = WineRatings(
            userRating = UserRating(56, null),
            expertRating = ExpertRating(76, null)
        ),
        origin = Origin("Split, Dalmatia, Croatia", null),
        imageUrl = null,
        style = "Red wine",
        price =
        Price(
            amount = 2000.0,
            currencyCode = CurrencyCode.CHF
        ),
        isAvailableStore = false,
        isAvailableOnline = true,
        availability = emptyList()
    ),
    tastingNoteUser = User(0, "Alex Sample", null, true),
    tastingNoteId = 0
)

/**
 * Tapping anywhere on the card reports only the wine id. The top padding is 12dp when
 * tastingNoteId is non-null and 0dp otherwise, while the banner below depends on tastingNoteUser
 * instead.
 */
@Composable
fun BookmarkItem(
    bookmark: Bookmark,
    onWineClick: (id: Int) -> Unit,
    onTasteClick: (wineId: Int, wineVintage: Int, wineName: String) -> Unit,
    onBookmarkClick: (wineId: Int, isBookmarked: Boolean) -> Unit,
    onAddBottleClick: () -> Unit,
) = Column(
    modifier = Modifier
        .rippleClickable(
            onClick = { onWineClick(bookmark.wine.id) }
        )
        .padding(top = if (bookmark.tastingNoteId != null) dimensionResource(id = R.dimen.spacing_12dp) else 0.dp),
) {
    // The banner is composed only when tastingNoteUser is non-null; otherwise the card starts
    // directly with the image row.
    bookmark.tastingNoteUser?.let { UserTastingNote (user = it, onUserTastingNoteClick = {}) }
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                vertical = dimensionResource(id = R.dimen.spacing_12dp)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.Top
    ) {
        Image(imageUrl = bookmark.wine.imageUrl)
        Info(wine = bookmark.wine)
    }
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
        color = navy100
    )
    // The Boolean given by BookmarkButton is forwarded with the wine id, rather than
    // bookmark.isBookmarked. The taste callback gets the id, vintage and name of this card's wine,
    // for example (0, 2020, "Some wine name") for previewBookmark.
    BottomActions(
        isBookmarked = bookmark.isBookmarked,
        onBookmarkClick = { onBookmarkClick(bookmark.wine.id, it) },
        onTasteClick = { onTasteClick(bookmark.wine.id, bookmark.wine.vintage, bookmark.wine.name) },
        onAddBottleClick = onAddBottleClick
    )
}

/**
 * Modifier order matters here: the first 16dp horizontal padding sits outside the navy100
 * background, which insets the tinted box from the card edges. The second padding (12dp
 * horizontal, 8dp vertical) then spaces the content inside the tint.
 */
@Composable
fun UserTastingNote(
    user: User,
    onUserTastingNoteClick: (id: Int) -> Unit
) = Row(
    modifier =
    Modifier.rippleClickable(
        onClick = { onUserTastingNoteClick(1) }
    )
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp))
        .background(color = navy100, shape = MaterialTheme.shapes.small)
        .padding(
            horizontal = dimensionResource(id = R.dimen.spacing_12dp),
            vertical = dimensionResource(id = R.dimen.spacing_8dp)
        ),
    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8dp)),
    verticalAlignment = Alignment.CenterVertically
) {
    // The user's avatar is loaded from imageUrl, which may be null, as in previewBookmark.
    Avatar(
        imageUrl = user.imageUrl
    )
    Column(
        verticalArrangement =
        Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp))
    ) {
        Text(
            text = stringResource(id = com.briralia.bookmarks.R.string.bookmarks_user_tasting_note_label),
            style = MaterialTheme.typography.roboto.b1Regular,
        )
        // The name is kept to one ellipsized line. The star is drawn only when isExpert is exactly
        // true, so a null value is treated like false.
        TextWithDrawable(
            text = {
                Text(
                    text = user.fullName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.roboto.b0Bold
                )
            },
            drawable = if (user.isExpert == true) {
                { Icon(imageVector = Icons.Filled.Star, contentDescription = null) }
            } else null,
            drawablePosition = TextDrawablePosition.RIGHT
        )
    }
    // The weighted Spacer takes all free width in the full-width Row, which pushes the chevron to
    // the right edge.
    Spacer(modifier = Modifier.weight(1f))
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        tint = navy800,
    )
}

/**
 * A fixed 72dp by 124dp box with the default wine placeholder painter. The 124dp height is the
 * value Info uses as its minimum height.
 */
@Composable
private fun Image(imageUrl: String?) = DynamicImage(
    modifier = Modifier
        .height(124.dp)
        .width(72.dp),
    imageUrl = imageUrl,
    placeholder = painterResource(id = R.drawable.wine_image_placeholder_default),
    shape = MaterialTheme.shapes.large
)

/**
 * heightIn(min = 124.dp) makes the Box at least as tall as the image. The bottom-aligned price and
 * rating row therefore lines up with the image's bottom edge, and the Box can still grow for
 * taller content.
 */
@Composable
private fun Info(wine: Bookmark.Wine) = Box(
    modifier = Modifier.heightIn(min = 124.dp)
) {
    Column(
        verticalArrangement =
        Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp))
    ) {
        // The style is upper-cased before display, so "Red wine" becomes "RED WINE".
        Text(
            text = wine.style.uppercase(),
            style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(color = red500),
        )
        // Long names wrap to at most two lines and end with an ellipsis.
        Text(
            text = wine.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.roboto.b0Bold
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fully qualified name is needed because the Origin model class is imported under
            // the same simple name. weight(1f, fill = false) lets the origin text shrink when
            // space is short but not stretch, which leaves room for the drinking-window indicator.
            com.briralia.core.presentation.components.Origin(
                modifier = Modifier.weight(1f, fill = false),
                origin = wine.origin
            )
            DrinkingWindowIndicator(drinkingWindow = wine.drinkingWindow)
        }
    }
    // This Row is aligned to the Box's bottom, so it overlays the lower part of the same area as
    // the text column above.
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted column takes whatever width the spacer and WineRatings leave, which keeps
        // the ratings at the right end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement =
            Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp))
        ) {
            // The price and availability indicators both get the same vintage and availability
            // list; previewBookmark passes an empty list.
            PriceRangeCardIndicator(
                vintage = wine.vintage,
                availabilities = wine.availability,
                textStyle = MaterialTheme.typography.roboto.a2Bold
            )
            WineCardAvailability(
                vintage = wine.vintage,
                availabilities = wine.availability,
                textStyle = MaterialTheme.typography.roboto.b0Regular
            )
        }
        Spacer(Modifier.width(dimensionResource(id = R.dimen.spacing_8dp)))
        // showCustomMessage = false is passed for the ratings shown on the card.
        WineRatings(ratings = wine.rating, showCustomMessage = false)
    }
}

/**
 * spacedBy with Alignment.End packs the buttons against the right edge with 4dp gaps, instead of
 * spreading them across the full-width row.
 */
@Composable
fun BottomActions(
    isBookmarked: Boolean,
    onBookmarkClick: (isBookmarked: Boolean) -> Unit,
    onTasteClick: () -> Unit,
    onAddBottleClick: () -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            vertical = dimensionResource(id = R.dimen.spacing_4dp),
            horizontal = dimensionResource(id = R.dimen.spacing_8dp)
        ),
    horizontalArrangement = Arrangement.spacedBy(
        dimensionResource(id = R.dimen.spacing_4dp),
        Alignment.End
    ),
    verticalAlignment = Alignment.CenterVertically
) {
    // The buttons run left to right: bookmark, taste, add to cellar.
    BookmarkButton(onBookmarkClick = onBookmarkClick, bookmarked = isBookmarked)
    TasteButton(onTasteClick = onTasteClick)
    AddCellarWineButton(onAddBottleClick = onAddBottleClick)
}

/**
 * Renders previewBookmark with no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun BookmarkItemPreview() =
    BookmarkItem(
        bookmark = previewBookmark,
        onWineClick = {},
        onTasteClick = {_,_,_ ->  },
        onBookmarkClick = {_,_ ->  },
        onAddBottleClick = {  }
    )
