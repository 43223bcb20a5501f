/*
 * Renders one entry of a restaurant-wine list as a clickable column with three parts: a bottle
 * image beside an info block, a divider, and a row of action buttons. BestInRestaurantWineItem
 * takes apart the BestInRestaurantWine and hands plain fields to Image, Info and BottomActions. It
 * also wraps the callbacks, so the children report only what they know and the wine's id, profile
 * id, vintage and name are added at this level. Nothing is remembered between compositions, so
 * every value is read again from the wine passed in.
 */
package com.briralia.best_in_restaurants.presentation.components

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.core.R
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.PriceRange
import com.briralia.core.domain.model.origin.Origin
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.presentation.components.DrinkingWindowIndicator
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.Origin
import com.briralia.core.presentation.components.PriceRangeIndicator
import com.briralia.core.presentation.components.WineRatings
import com.briralia.core.presentation.components.action_buttons.AddCellarWineButton
import com.briralia.core.presentation.components.action_buttons.BookmarkButton
import com.briralia.core.presentation.components.action_buttons.TasteButton
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.green600
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Builds the full list entry for one wine, and each callback is called with identifiers taken from
 * that wine.
 */
@Composable
fun BestInRestaurantWineItem(
    wine: BestInRestaurantWine,
    onWineClick: (Int) -> Unit,
    onBookmarkClick: (Int, Boolean) -> Unit,
    onTasteClick: (Int, Int, String) -> Unit,
    onAddBottleClick: () -> Unit
) {
    // A click on the column sends wine.id to onWineClick, so the item needs no other data to open
    // the wine.
    Column(
        modifier = Modifier.rippleClickable { onWineClick(wine.id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(R.dimen.spacing_12dp)
            ),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.spacing_16dp)
            ),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                url = wine.imageUrl
            )

            // The parameter names differ from the model: priceRange becomes priceInfo, and
            // tastingLocations becomes tastingLocationName.
            Info(
                title = wine.title,
                style = wine.style,
                volume = wine.volume,
                priceInfo = wine.priceRange,
                tastingLocationName = wine.tastingLocations,
                wineRatings = wine.wineRatings,
                drinkingWindow = wine.drinkingWindow,
                origin = wine.origin
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            color = navy100
        )
        // The lambdas change the button callbacks into the wider ones. The bookmark callback adds
        // wine.id to the new Boolean state. The taste callback ignores the button and sends
        // mainProfileId, vintage and name.
        BottomActions(
            tastingNote = wine.tastingNote,
            isBookmarked = wine.isBookmarked,
            onBookmarkClick = { onBookmarkClick(wine.id, it) },
            onTasteClick = { onTasteClick(wine.mainProfileId, wine.vintage, wine.name) },
            onAddBottleClick = onAddBottleClick
        )
    }
}

/**
 * Draws the bottle at a fixed 72×124 dp. The 124 dp height matches the minimum height of Info, so
 * when the text is short the info block is exactly as tall as the image.
 */
@Composable
private fun Image(
    url: String
) {
    DynamicImage(
        modifier = Modifier
            .height(124.dp)
            .width(72.dp),
        imageUrl = url,
        placeholder = painterResource(R.drawable.wine_image_placeholder_default),
        shape = MaterialTheme.shapes.large
    )
}

/**
 * Shows the text half of the entry. It places the style, title, origin and drinking window at the
 * top, and the price, tasting location and ratings at the bottom.
 */
@Composable
fun Info(
    title: String,
    style: String,
    volume: String,
    priceInfo: PriceRange?,
    tastingLocationName: String?,
    wineRatings: WineRatings,
    drinkingWindow: DrinkingWindow?,
    origin: Origin
) {
    // The Box layers its two children in the same area instead of stacking them. Its minimum
    // height of 124 dp, together with BottomCenter alignment, puts the price and ratings row level
    // with the bottom of the 124 dp image.
    Box(
        modifier = Modifier.heightIn(min = 124.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.spacing_2dp)
            )
        ) {
            // The style is shown in upper case, so "White wine" becomes "WHITE WINE".
            Text(
                text = style.uppercase(),
                style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(color = red500)
            )
            // Puts the title and volume into one string with two styles. For example, a title
            // "Cuvée" with volume "1.5 L" becomes "Cuvée 1.5 L", with the volume in red.
            val text = buildAnnotatedString {
                withStyle(MaterialTheme.typography.roboto.b0Bold.toSpanStyle()) {
                    append(title)
                }
                withStyle(MaterialTheme.typography.roboto.b0Regular.copy(color = red500).toSpanStyle()) {
                    append(" $volume")
                }
            }
            // The two-line limit and the ellipsis apply to the joined string, so a long title can
            // push the volume out of view.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets the origin shrink when space is short, so the
                // drinking window keeps its size, but it does not stretch the origin to fill the
                // row.
                Origin(
                    origin = origin,
                    modifier = Modifier.weight(1f, fill = false)
                )
                // drinkingWindow can be null and is passed on unchanged.
                DrinkingWindowIndicator(drinkingWindow = drinkingWindow)
            }
        }
        Row(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.spacing_2dp)
                )
            ) {
                // priceInfo can be null and is passed on unchanged to PriceRangeIndicator.
                PriceRangeIndicator(
                    range = priceInfo,
                    textStyle = MaterialTheme.typography.roboto.b0Bold
                )
                // A null tasting location shows the unavailable string in navy600, and a non-null
                // one shows its name in green600. The same null check chooses both the text and
                // the colour.
                Text(
                    text = tastingLocationName
                        ?: stringResource(com.briralia.best_in_restaurants.R.string.best_in_restaurants_wine_unavailable),
                    style = MaterialTheme.typography.roboto.b1Regular.copy(
                        color = if (tastingLocationName != null) green600 else navy600
                    ),
                )
            }
            // The weighted spacer takes up the free width in the row, so WineRatings is pushed to
            // the end.
            Spacer(Modifier.weight(1f))
            WineRatings(
                ratings = wineRatings,
                showCustomMessage = false
            )
        }
    }
}

/**
 * Shows the row under the divider: the tasting note, then the bookmark, taste and add-bottle
 * buttons.
 */
@Composable
fun BottomActions(
    tastingNote: String,
    isBookmarked: Boolean,
    onBookmarkClick: (Boolean) -> Unit,
    onTasteClick: () -> Unit,
    onAddBottleClick: () -> Unit
) {
    // The padding is uneven on purpose: 16 dp at the start to line up with the row above, and 8 dp
    // at the top, end and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_16dp),
                top = dimensionResource(R.dimen.spacing_8dp),
                end = dimensionResource(R.dimen.spacing_8dp),
                bottom = dimensionResource(R.dimen.spacing_8dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the note only the width the buttons leave free. The buttons keep their
        // size, and a long note is cut to two lines with an ellipsis.
        Text(
            text = tastingNote,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.roboto.b1Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Keeps an 8 dp gap between the note and the first button.
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_8dp)))
        // The Boolean this button reports goes up to BestInRestaurantWineItem, which pairs it with
        // the wine id.
        BookmarkButton(
            bookmarked = isBookmarked,
            onBookmarkClick = onBookmarkClick
        )
        TasteButton(
            onTasteClick = onTasteClick
        )
        // onAddBottleClick is passed through unchanged and carries no wine data.
        AddCellarWineButton(
            onAddBottleClick = onAddBottleClick
        )
    }
}

/**
 * Preview of a full item built from previewWine, with callbacks that do nothing.
 */
@Preview
@Composable
private fun WineSearchItemPreview() {
    BestInRestaurantWineItem(
        wine = previewWine,
        onWineClick = { },
        onBookmarkClick = { _, _ -> },
        onTasteClick = { _, _, _ -> },
        onAddBottleClick = { }
    )
}

/**
 * A public top-level sample wine. Its long Norwegian tasting note tests the two-line ellipsis, and
 * its null priceRange tests the empty price case.
 */
val previewWine = BestInRestaurantWine(
    id = -1,
    mainProfileId = -1,
    vintage = 2019,
    volume = "1.5 L",
    imageUrl = "",
    style = "White wine",
    name = "Françoise Martinot Bistrøtage B.11 Rosé Extra 2011",
    title = "",
    origin = Origin("Croatia, Istria, Pula", ""),
    drinkingWindow = DrinkingWindow(2015, 2020),
    priceRange = null,
    wineRatings = WineRatings(
        userRating = UserRating(56, null),
        expertRating = ExpertRating(76, null)
    ),
    isBookmarked = true,
    tastingNote = "Lukter som forventet; tropiske frukter, syrlig. Mild og rund smak, men litt syrlig. Ettersmak av gjæret eple. Lang besk ettersmak trekker noe ned",
    tastingLocations = "Prvi ducan"
)
