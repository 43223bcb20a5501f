/*
 * Renders a fixed-size wine card in Compose: a bottle image with ratings and a bookmark toggle
 * laid over it, then the name, a divider, and price and availability lines. A sample Wine serves
 * both as the default argument and as a loading marker. When the passed wine compares equal to it,
 * the image, name, price and availability rows get a placeholder modifier, and the ratings and
 * bookmark are left out. Tapping the card reports the wine's id through onClick, while bookmark
 * taps go straight to onBookmarkClick.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine.Wine
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * WineItem uses this value both as its default wine and as the loading test, so editing its fields
 * changes which real wines, if any, compare equal and are drawn as loading.
 */
val winePreview = Wine(
    0,
    0,
    false,
    WineRatings(
        userRating = UserRating(
            vintageUserRating = 56,
            wineUserRating = null
        ),
        expertRating = ExpertRating(
            vintageExpertRating = 76,
            wineExpertRating = null
        )
    ),
    "Some wine name",
    Price(
        amount = 432.45,
        currencyCode = CurrencyCode.EUR
    ),
    false,
    true,
    "",
    emptyList()
)

@Composable
fun WineItem(
    wine: Wine = winePreview,
    onBookmarkClick: (bookmark: Boolean) -> Unit = {},
    onClick: (wineId: Int) -> Unit = {}
) {
    // The preview wine stands in for data that is still loading
    val loading = remember(wine) { mutableStateOf(wine == winePreview) }

    // Remembered and keyed on onClick and wine, so rippleClickable gets the same lambda across
    // recompositions until either input changes; wine.id is read at click time.
    val onWineClick = remember(onClick, wine) { { onClick(wine.id) } }

    // rippleClickable comes first, so the whole card is tappable. The size is set before the
    // background and padding, so the 16dp spacing sits inside the 232 by 302 dp card instead of
    // enlarging it.
    Column(
        modifier = Modifier
            .rippleClickable(onClick = onWineClick)
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = navy800.copy(alpha = 0.08f),
                spread = 3.dp,
                blur = 16.dp
            )
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = navy800.copy(alpha = 0.06f),
                spread = 1.dp,
                blur = 4.dp
            )
            .width(232.dp)
            .height(302.dp)
            .background(Color.White, MaterialTheme.shapes.large)
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Stacks the ratings at top start and the bookmark at top end over the image, which is
        // centred at the top.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            AutoScalingImage(
                modifier = Modifier
                    .width(88.dp)
                    .height(161.dp)
                    .align(Alignment.TopCenter)
                    .placeholder(loading.value),
                imageUrl = wine.imageUrl,
                shape = MaterialTheme.shapes.large,
                painter = painterResource(id = R.drawable.wine_image_placeholder_default)
            )

            // While loading, the ratings are not composed at all, rather than shown under a
            // placeholder.
            if(!loading.value) {
                WineRatings(
                    modifier = Modifier.align(Alignment.TopStart),
                    direction = RatingDirection.Vertical,
                    ratings = wine.wineRatings,
                    false
                )
            }

            // The bookmark is also hidden while loading, so it can't report a tap for the preview
            // wine.
            if(!loading.value) {
                BookmarkButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    bookmarked = wine.isBookmarked,
                    onBookmarkClick = onBookmarkClick
                )
            }
        }

        // Takes up all leftover height in the fixed-height column, pushing the name, divider and
        // price block to the card's bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Capped at two lines with an ellipsis, so a long name can't push the price rows past the
        // fixed card height.
        Text(
            modifier = Modifier.placeholder(loading.value),
            text = wine.name,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.roboto.b0Bold
        )

        HorizontalDivider(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(R.dimen.spacing_8dp)
                ),
            color = navy100
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both rows below get the same vintage and availability list, and each is under a
            // placeholder while loading.
            PriceRangeCardIndicator(
                modifier = Modifier.placeholder(loading.value),
                vintage = wine.vintage,
                availabilities = wine.availability,
                textStyle = MaterialTheme.typography.roboto.a2Bold
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2dp)))

            WineCardAvailability(
                modifier = Modifier.placeholder(loading.value),
                vintage = wine.vintage,
                availabilities = wine.availability,
                textStyle = MaterialTheme.typography.roboto.b0Regular
            )
        }
    }
}
