/*
 * Renders a feed card for one tasting location's recent wine additions: a header with a cropped
 * background image, a follow button, the added-wine count, the location name, a relative update
 * time and an optional logo, followed by a list of the latest wines and an optional "see more"
 * row. WineAdditionsItem unpacks a WineAdditions model and hands plain fields to Header and
 * WineList. It wraps the caller's multi-argument callbacks in closures that already hold the
 * location's ids, so the child composables only report the part that changed. FollowButton reports
 * the requested new follow state, Header passes it up, and WineAdditionsItem adds the location id
 * and the current follow id. Nothing here keeps state; every value is read from parameters on each
 * recomposition.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_addition.WineAddition
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.formatPrice
import com.briralia.core.presentation.util.toTimeAgo
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.home.domain.model.WineAdditions

import java.time.LocalDateTime

@Composable
fun WineAdditionsItem(
    wineAdditions: WineAdditions,
    onTastingLocationClick: (tastingLocationId: Int) -> Unit,
    onFollowClick: (tastingLocationId: Int, isFollowed: Boolean, followId: Int?) -> Unit,
    onSeeMoreWineAdditionsClick: (tastingLocationId: Int, cellarId: Int, tastingLocationName: String, sessionStart: String, sessionEnd: String) -> Unit,
    onWineClick: (wineAdditionId: Int?) -> Unit,
) {
    // The whole card opens the tasting location. The follow button, the wine rows and the see-more
    // row attach their own click handlers, which receive presses that land on them.
    Column(modifier = Modifier
        .rippleClickable { onTastingLocationClick(wineAdditions.tastingLocationId) }
        .background(Color.White)) {
        // Following is inferred only from a non-null follow id. The follow closure adds the
        // location id and that id to the requested state, so a followed location with follow id 7
        // reports (locationId, false, 7) when tapped.
        Header(
            isFollowed = wineAdditions.tastingLocationFollowId != null,
            backgroundImageUrl = wineAdditions.backgroundImageUrl,
            noOfWinesAdded = wineAdditions.noOfWinesAdded,
            tastingLocationName = wineAdditions.tastingLocationName,
            updatedDate = wineAdditions.updatedDate,
            logoImageUrl = wineAdditions.logoImageUrl,
            onFollowClick = { isFollowed ->
                onFollowClick(wineAdditions.tastingLocationId, isFollowed, wineAdditions.tastingLocationFollowId)
            })
        // The see-more closure captures all five location fields, so WineList stays unaware of
        // location ids, cellar ids or session bounds.
        WineList(
            wineAdditions = wineAdditions.latestWines,
            noOfWinesAdded = wineAdditions.noOfWinesAdded,
            onSeeMoreWineAdditionsClick = {
                onSeeMoreWineAdditionsClick(
                    wineAdditions.tastingLocationId,
                    wineAdditions.cellarId,
                    wineAdditions.tastingLocationName,
                    wineAdditions.sessionStart,
                    wineAdditions.sessionEnd
                )
            },
            onWineClick = onWineClick
        )
    }
}

@Composable
private fun Header(
    isFollowed: Boolean,
    backgroundImageUrl: String,
    noOfWinesAdded: Int,
    tastingLocationName: String,
    updatedDate: LocalDateTime,
    @Suppress("SameParameterValue") logoImageUrl: String?,
    onFollowClick: (isFollowed: Boolean) -> Unit,
) {
    // The header registers an empty click handler of its own. The background image and the overlay
    // box share the same 220dp height, so they stack exactly.
    Box(Modifier.rippleLessClickable {}.fillMaxWidth().background(Color.White).height(220.dp)) {
        DynamicImage(
            Modifier.fillMaxWidth().height(220.dp),
            backgroundImageUrl,
            shape = RectangleShape,
            contentScale = ContentScale.Crop
        )

        // The vertical gradient runs from a fully transparent dark colour at the top to 75%
        // opacity at the bottom, darkening the area where the white text is drawn.
        Box(
            Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF0B0B0E).copy(alpha = 0f), Color(0xFF0B0B0E).copy(alpha = 0.75f))))
                .padding(dimensionResource(R.dimen.spacing_16dp))
        ) {
            FollowButton(
                Modifier.align(Alignment.TopEnd),
                followed = isFollowed,
                onFollowClick = onFollowClick
            )

            // IntrinsicSize.Max gives the row the height of its tallest child, which is the 80dp
            // logo when present. The text column fills that height and is bottom-arranged, so its
            // lines sit level with the logo's lower edge.
            Row(
                Modifier.fillMaxWidth().height(IntrinsicSize.Max).align(Alignment.BottomCenter),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_12dp))
            ) {
                Column(
                    Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp), Alignment.Bottom),
                ) {
                    // The count is passed twice: first to select the plural form, then as the
                    // format argument shown in the text.
                    Text(
                        pluralStringResource(
                            com.briralia.home.R.plurals.core_wine_addition_number_of_wines_added_quantity_label,
                            noOfWinesAdded,
                            noOfWinesAdded
                        ),
                        style = MaterialTheme.typography.frankRuhlLibre.a2Medium.copy(color = Color.White),
                    )

                    Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)), verticalAlignment = Alignment.Top) {
                        // The weighted, single-line name is ellipsized, so the relative time next
                        // to it always keeps its full width.
                        Text(
                            tastingLocationName,
                            Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.roboto.b1Regular.copy(color = Color.White)
                        )

                        Text(
                            updatedDate.toTimeAgo(),
                            style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy500)
                        )
                    }
                }

                // Without a logo, the text column takes the full row width because it is the only
                // weighted child.
                logoImageUrl?.let {
                    DynamicImage(Modifier.size(80.dp), logoImageUrl, shape = MaterialTheme.shapes.extraSmall, contentScale = ContentScale.Crop)
                }
            }
        }
    }
}

/**
 * Stacks one row per supplied wine and adds a see-more row when the total count is larger than the
 * number of wines supplied.
 */
@Composable
fun WineList(
    wineAdditions: List<WineAddition>,
    noOfWinesAdded: Int,
    onSeeMoreWineAdditionsClick: () -> Unit,
    onWineClick: (wineAdditionId: Int?) -> Unit,
) {
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        // Dividers go only between rows, never after the last one, so four wines produce three
        // dividers and an empty list produces none.
        wineAdditions.forEachIndexed { index, wineAddition ->
            WineListItem(wineAddition, onWineClick)
            if (index != wineAdditions.lastIndex) {
                HorizontalDivider(color = navy100)
            }
        }

        // Example: six wines added with four listed gives remaining = 2. When the count is equal
        // to or smaller than the list size, no divider and no row appear.
        if (noOfWinesAdded > wineAdditions.size) {
            val remaining = noOfWinesAdded - wineAdditions.size

            // This divider separates the last wine row from the see-more row. With an empty list
            // it is drawn at the top of the column.
            HorizontalDivider(color = navy100)

            Row(
                modifier = Modifier.rippleLessClickable { onSeeMoreWineAdditionsClick() }.background(Color.White)
                    .padding(dimensionResource(R.dimen.spacing_16dp)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    pluralStringResource(
                        com.briralia.home.R.plurals.core_wine_addition_see_more_wines_quantity_label,
                        remaining,
                        remaining
                    ), style = MaterialTheme.typography.roboto.b0Bold.copy(color = red500)
                )

                // The weighted spacer pushes the chevron to the far end of the row.
                Spacer(Modifier.weight(1f))

                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right_bold),
                    contentDescription = null, modifier = Modifier.size(20.dp), tint = red500
                )
            }
        }
    }
}

/**
 * Shows the producer, an optional magnum marker, the wine name and an optional price. Tapping the
 * row reports the wine's id.
 */
@Composable
fun WineListItem(
    wineAddition: WineAddition,
    onWineClick: (wineAdditionId: Int?) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
        modifier = Modifier.rippleClickable { onWineClick(wineAddition.id) }.background(Color.White).padding(dimensionResource(R.dimen.spacing_16dp))
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(wineAddition.producerName, style = MaterialTheme.typography.roboto.b0Bold)

            Spacer(Modifier.weight(1f))

            // The literal "MAG" marker appears only for magnum bottles and is pushed to the end of
            // the row by the spacer above it.
            if (wineAddition.isMagnumBottle) {
                Text(
                    "MAG",
                    style = MaterialTheme.typography.roboto.b0Regular.copy(color = red500)
                )
            }
        }

        // The weighted name can wrap to two lines before it is ellipsized, leaving the price its
        // natural width on the right.
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_32dp)), verticalAlignment = Alignment.Top) {
            Text(
                wineAddition.name,
                Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.roboto.b0Regular
            )

            // A null price or a non-positive amount shows nothing, so an amount of 0.0 leaves the
            // row without a price.
            wineAddition.price?.let {
                if (it.amount > 0.0) {
                    Text(it.formatPrice(), style = MaterialTheme.typography.roboto.b0Regular)
                }
            }
        }
    }
}

/**
 * Shows a Following or Follow label with inverted colours: white with navy text when following,
 * red with white text when not.
 */
@Composable
private fun FollowButton(
    modifier: Modifier = Modifier,
    followed: Boolean,
    onFollowClick: (isFollowed: Boolean) -> Unit
) {
    // The haptic handle is read during composition because the onClick lambda is not composable
    // and cannot read composition locals.
    val hapticFeedback = LocalHapticFeedback.current
    // The click sends the negation of the current state, so true requests an unfollow. The button
    // does not change itself; its label and colours change only when the caller passes a new
    // followed value.
    AppButton(
        onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onFollowClick(followed.not())
        },
        label = if (followed) stringResource(R.string.core_following_label) else stringResource(R.string.core_follow_label),
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (followed) Color.White else red500,
            contentColor = if (followed) navy800 else Color.White
        ),
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.spacing_24dp),
            vertical = dimensionResource(R.dimen.spacing_12dp),
        )
    )
}

/**
 * The preview uses empty image URLs, an update time two hours before now, and four sample wines,
 * two of them magnums, priced in both USD and EUR.
 */
@Preview
@Composable
private fun WineAdditionsItemPreview() {
    WineAdditionsItem(
        wineAdditions = WineAdditions(
            0,
            "",
            "",
            "Some location name",
            LocalDateTime.now().minusHours(2),
            6,
            listOf(
                WineAddition(0, "Some producer name", true, "Some latest wine", Price(345.43, CurrencyCode.USD)),
                WineAddition(0, "Some producer name", false, "Some latest wine", Price(345.43, CurrencyCode.USD)),
                WineAddition(0, "Some producer name", false, "Some latest wine", Price(345.43, CurrencyCode.USD)),
                WineAddition(0, "Some producer name", true, "Some latest wine", Price(345.43, CurrencyCode.EUR)),
            ),
            0,
            1,
            0,
            "",
            ""
        ),
        onTastingLocationClick = { },
        onFollowClick = { _, _, _ -> },
        onSeeMoreWineAdditionsClick = { _, _, _, _, _ -> },
        onWineClick = { }
    )
}
