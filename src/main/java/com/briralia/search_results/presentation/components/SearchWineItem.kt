/*
 * Renders one wine entry of a search result list as a Compose card: a clickable column holding an
 * image-and-details row, a divider and a row of actions. SearchWineItem unpacks a SearchWine into
 * plain values for the private Info layout and for BottomActions. It also turns the wine's id,
 * main profile id, vintage and name into the arguments of the caller's callbacks, so neither child
 * sees the SearchWine itself. previewWine supplies fixed sample data to WineSearchItemPreview.
 */
package com.briralia.search_results.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.AutoScalingImage
import com.briralia.core.presentation.components.DrinkingWindowIndicator
import com.briralia.core.presentation.components.Origin
import com.briralia.core.presentation.components.PriceRangeCardIndicator
import com.briralia.core.presentation.components.WineCardAvailability
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.components.action_buttons.AddCellarWineButton
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.components.action_buttons.TasteButton
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.formatVolume
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.search_results.domain.model.SearchWine

/**
 * Arguments are positional, so each value lands on whichever SearchWine constructor parameter
 * holds that position; reordering that constructor changes what this sample shows without a
 * compile error where the types agree.
 */
val previewWine = SearchWine(
    -1,
    -1,
    2019,
    "",
    "White wine",
    "Françoise Martinot Bistrøt B.11 2011",
    1.5,
    "",
    Origin("Croatia, Istria, Pula", ""),
    DrinkingWindow(2015, 2020),
    null,
    false,
    true,
    WineRatings(
        UserRating(83, 77),
        ExpertRating(null, 75)
    ),
    true,
    "Lukter som forventet; tropiske frukter, syrlig. Mild og rund smak, men litt syrlig. Ettersmak av gjæret eple. Lang besk ettersmak trekker noe ned",
    emptyList()
)

/**
 * count is not displayed directly; it is forwarded through Info to WineCardAvailability as its
 * locationId.
 */
@Composable
fun SearchWineItem(
    wine: SearchWine,
    count: Int?,
    onWineClick: (id: Int) -> Unit,
    onBookmarkClick: (id: Int, isBookmarked: Boolean) -> Unit,
    onTasteClick: (id: Int, vintage: Int, name: String) -> Unit,
    onAddBottleClick: () -> Unit,
) {
    // A tap anywhere on the card reports wine.id through onWineClick.
    Column(
        modifier = Modifier.rippleClickable(onClick = { onWineClick(wine.id) }),
    ) {
        // IntrinsicSize.Min fixes the row height before layout, at least the image's 124dp or more
        // if Info needs it; that bounded height is what lets the weighted Spacer inside Info push
        // the price and ratings row to the bottom.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_16dp),
                    vertical = dimensionResource(R.dimen.spacing_12dp),
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image box is fixed at 72 by 124 dp, and the placeholder drawable is passed as
            // the painter alongside wine.imageUrl.
            AutoScalingImage(
                modifier = Modifier
                    .height(124.dp)
                    .width(72.dp),
                imageUrl = wine.imageUrl,
                shape = MaterialTheme.shapes.small,
                painter = painterResource(R.drawable.wine_image_placeholder_default),
            )

            // Arguments are positional and several share a type (title and style are both String),
            // so a swap would still compile; the order must follow Info's parameter list.
            Info(
                wine.title,
                wine.style,
                count,
                wine.volume,
                wine.vintage,
                wine.availability,
                wine.wineRatings,
                wine.drinkingWindow,
                wine.origin,
            )
        }

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            color = navy100,
        )

        // The bookmark lambda pairs the Boolean from BookmarkButton with wine.id, while the taste
        // callback gets mainProfileId rather than id, plus vintage and name.
        BottomActions(
            wine.tastingNote,
            wine.isBookmarked,
            onBookmarkClick = { onBookmarkClick(wine.id, it) },
            onTasteClick = {
                onTasteClick(wine.mainProfileId, wine.vintage, wine.name)
            },
            onAddBottleClick = onAddBottleClick,
        )
    }
}

/**
 * count is null here, so WineCardAvailability receives a null locationId.
 */
@Composable
private fun WineSearchItemPreview() {
    SearchWineItem(
        wine = previewWine,
        count = null,
        onWineClick = {},
        onBookmarkClick = {_, _ ->},
        onTasteClick = {_, _, _ ->},
        onAddBottleClick = {},
    )
}

/**
 * Lays out style, title, origin and drinking window at the top, and price, availability and
 * ratings at the bottom, with the free height between them.
 */
@Composable
private fun Info(
    title: String,
    style: String,
    count: Int?,
    volume: Double,
    vintage: Int,
    availability: List<Availability>,
    ratings: WineRatings?,
    window: DrinkingWindow?,
    origin: Origin,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The style label is uppercased in code, not through the text style.
            Text(
                text = style.uppercase(),
                style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(
                    color = red500,
                ),
            )

            // Title and volume share one Text, so the volume flows right after the title and the
            // pair together is cut to 3 lines with an ellipsis.
            Text(
                buildAnnotatedString {
                    withStyle(MaterialTheme.typography.roboto.b0Bold.toSpanStyle()) {
                        append(title)
                    }

                    // The volume is appended only when formatVolume returns non-null; otherwise
                    // the title stands alone.
                    formatVolume(volume)?.let {
                        withStyle(
                            MaterialTheme.typography.roboto.b0Regular.copy(
                                color = red500,
                            ).toSpanStyle(),
                        ) {
                            // The leading space separates the red volume from the bold title, for
                            // example "Title 1.5 l" if formatVolume yields "1.5 l".
                            append(" $it")
                        }
                    }
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.roboto.b0Regular,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets Origin shrink to leave room for the drinking
                // window indicator without stretching when the origin text is short.
                Origin(Modifier.weight(1f, fill = false), origin = origin)
                DrinkingWindowIndicator(drinkingWindow = window)
            }
        }

        // Takes whatever height the parent row leaves after the other children, pushing the price
        // row down to align with the image's bottom.
        Spacer(Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives price and availability all the width not used by the ratings, which
            // keep their natural size on the right.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
                horizontalAlignment = Alignment.Start,
            ) {
                PriceRangeCardIndicator(
                    availabilities = availability,
                    vintage = vintage,
                    textStyle = MaterialTheme.typography.roboto.a2Bold,
                )

                // count arrives here as locationId.
                WineCardAvailability(
                    availabilities = availability,
                    vintage = vintage,
                    locationId = count,
                    textStyle = MaterialTheme.typography.roboto.b0Regular,
                )
            }

            // showCustomMessage is always false in this card.
            WineRatings(ratings = ratings, showCustomMessage = false)
        }
    }
}

/**
 * Public, unlike Info; it receives only primitive values and callbacks, with the wine's ids
 * already bound by the caller.
 */
@Composable
fun BottomActions(
    tastingNote: String,
    bookmarked: Boolean,
    onBookmarkClick: (isBookmarked: Boolean) -> Unit,
    onTasteClick: () -> Unit,
    onAddBottleClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_16dp),
                end = dimensionResource(R.dimen.spacing_8dp),
                top = dimensionResource(R.dimen.spacing_8dp),
                bottom = dimensionResource(R.dimen.spacing_8dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the tasting note take the width left after the three buttons and the
        // spacer; two lines at most, then ellipsis.
        Text(
            text = tastingNote,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.roboto.b1Regular,
        )

        // The fixed 8dp gap keeps the note from touching the bookmark button.
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_8dp)))

        BookmarkButton(
            bookmarked = bookmarked,
            onBookmarkClick = onBookmarkClick,
        )

        TasteButton(onTasteClick = onTasteClick)

        // The button order bookmark, taste, add cellar wine follows the order of the calls here.
        AddCellarWineButton(onAddBottleClick = onAddBottleClick)
    }
}
