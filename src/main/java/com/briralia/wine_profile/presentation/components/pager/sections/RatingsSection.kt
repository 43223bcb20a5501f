/*
 * Lays out the ratings section of a wine profile: a left column of stacked badges beside a wine
 * image that takes the larger share of the row. RatingsSection takes all ratings, the
 * classification and the drinking-window data as nullable inputs and decides which private badge
 * composables to emit. Each badge is a Row holding a round graphic and a short text column, and
 * all of them share the same spacing dimensions. The expert and user badges prefer the vintage
 * score, fall back to the wine score, and treat anything under 50 as not rated. The
 * drinking-window badge shows a known window or a tappable prompt that calls back to the caller,
 * whose DrinkingWindowUiState then drives loading and the window shown.
 */
package com.briralia.wine_profile.presentation.components.pager.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.presentation.components.RatingType
import com.briralia.core.presentation.components.CircularRating
import com.briralia.core.presentation.components.CircularDashedRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.drinkingWindowBackgroundColor
import com.briralia.core.presentation.util.drinkingWindowColor
import com.briralia.core.presentation.util.drinkingWindowIconRes
import com.briralia.core.presentation.util.getDrinkingWindowLabel
import com.briralia.tastingnote.presentation.components.scoreScale
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy500
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.R as WineProfileR
import com.briralia.wine_profile.domain.model.ExpertRatingWithCount
import com.briralia.wine_profile.domain.model.JaneAnsonRating
import com.briralia.wine_profile.domain.model.TwiRating
import com.briralia.wine_profile.domain.model.UserRatingWithCount
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowUiState

/**
 * Arranges the badges and the image for one wine. Every input is optional, and any badge whose
 * data is null is left out, except the drinking-window badge, which depends only on
 * showDrinkingWindow. The JA and TWI checks are computed once here because they decide both their
 * own badges and whether the user badge appears.
 */
@Composable
fun RatingsSection(
    wineImageUrl: String?,
    expertRating: ExpertRatingWithCount?,
    janeAnsonRating: JaneAnsonRating?,
    twiRating: TwiRating?,
    userRating: UserRatingWithCount?,
    wineClassification: String?,
    drinkingWindow: DrinkingWindow?,
    showDrinkingWindow: Boolean,
    drinkingWindowUiState: DrinkingWindowUiState,
    onCheckDrinkingWindowClick: () -> Unit,
) {
    // A rating counts as valid as soon as either level is non-null, even below 50. For example,
    // vintageRating 30 with wineRating null makes this true, so the JA badge is emitted with only
    // its logo and no score circle.
    val hasValidJaneAnson = janeAnsonRating?.wineRating != null || janeAnsonRating?.vintageRating != null
    val hasValidTwi = twiRating?.wineRating != null || twiRating?.vintageRating != null

    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.Top
    ) {
        // The weights split the row width 0.45 to 0.55 between this column and the image. With 400
        // dp left after the 16 dp gap, the column gets 180 dp and the image gets 220 dp.
        Column(
            modifier = Modifier
                .weight(0.45f)
                .padding(vertical = dimensionResource(id = R.dimen.spacing_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.Start
        ) {
            expertRating?.let {
                ExpertRatingBadge(expertRating = it)
            }

            // The explicit null check beside the flag lets the compiler smart-cast janeAnsonRating
            // to non-null for the call.
            if (hasValidJaneAnson && janeAnsonRating != null) {
                JaneAnsonRatingBadge(janeAnsonRating = janeAnsonRating)
            }

            if (hasValidTwi && twiRating != null) {
                TwiRatingBadge(rating = twiRating)
            }

            // Show user rating unless both JA and TWI are available
            if (!hasValidJaneAnson || !hasValidTwi) {
                userRating?.let {
                    UserRatingBadge(userRating = it)
                }
            }

            wineClassification?.let {
                ClassificationBadge(wineClassification = it)
            }

            // When this flag is set the badge appears even with no window data, because it then
            // renders the check prompt instead.
            if (showDrinkingWindow) {
                DrinkingWindowBadge(
                    wineDrinkingWindow = drinkingWindow,
                    drinkingWindowUiState = drinkingWindowUiState,
                    onCheckDrinkingWindowClick = onCheckDrinkingWindowClick
                )
            }
        }

        // The fixed 360 dp height keeps the image's size independent of how many badges the left
        // column holds. The placeholder painter stands in when wineImageUrl is null or not yet
        // loaded.
        DynamicImage(
            modifier = Modifier
                .weight(0.55f)
                .height(360.dp),
            imageUrl = wineImageUrl,
            placeholder = painterResource(id = R.drawable.wine_image_placeholder_default),
            shape = MaterialTheme.shapes.large
        )
    }
}


/**
 * Shows the expert score graphic next to a score label and a rating count, taken from the same
 * level. The vintage level wins when it is 50 or more; otherwise the wine level is used if it is
 * 50 or more; otherwise not-rated texts in a lighter Navy500 replace both lines.
 */
@Composable
private fun ExpertRatingBadge(
    expertRating: ExpertRatingWithCount
) {
    val context = LocalContext.current
    // A null score and a score below 50 both give false, so a vintage score of 45 with a wine
    // score of 92 falls through to the wine branch.
    val hasVintageRated = expertRating.expertRating.vintageExpertRating?.let { it >= 50 } ?: false
    val hasWineRated = expertRating.expertRating.wineExpertRating?.let { it >= 50 } ?: false

    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The graphic composable is fully qualified because the simple name ExpertRating is
        // already imported as the domain model type.
        com.briralia.core.presentation.components.ExpertRating(expertRating = expertRating.expertRating)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (hasVintageRated) scoreScale(expertRating.expertRating.vintageExpertRating, context).orEmpty()
                else if (hasWineRated) scoreScale(expertRating.expertRating.wineExpertRating, context).orEmpty()
                else stringResource(id = WineProfileR.string.wine_profile_not_rated_label),
                style = MaterialTheme.typography.roboto.b1Bold.copy(
                    color = if (hasVintageRated || hasWineRated) Navy800
                    else Navy500
                )
            )
            // A null count falls back to 0. The count is passed once to pick the plural form and
            // once as the format argument, so both agree.
            Text(
                text = if (hasVintageRated) pluralStringResource(
                    id = WineProfileR.plurals.wine_profile_vintage_expert_ratings_count,
                    count = expertRating.vintageNumberOfRatings ?: 0,
                    expertRating.vintageNumberOfRatings ?: 0
                ) else if (hasWineRated) pluralStringResource(
                    id = WineProfileR.plurals.wine_profile_wine_ratings_count,
                    count = expertRating.wineNumberOfRatings ?: 0,
                    expertRating.wineNumberOfRatings ?: 0
                ) else stringResource(id = WineProfileR.string.wine_profile_no_expert_reviews_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(
                    color = if (hasVintageRated || hasWineRated) Navy600
                    else Navy500
                )
            )
        }
    }
}

/**
 * Mirrors ExpertRatingBadge for user scores, using the same 50 threshold and the same
 * vintage-then-wine order. Only the plural for a vintage count and the no-reviews text differ; the
 * wine count reuses the plural used by the expert badge.
 */
@Composable
private fun UserRatingBadge(
    userRating: UserRatingWithCount
) {
    val context = LocalContext.current
    val hasVintageRated = userRating.userRating.vintageUserRating?.let { it >= 50 } ?: false
    val hasWineRated = userRating.userRating.wineUserRating?.let { it >= 50 } ?: false

    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fully qualified because UserRating is imported as the domain model type, which this
        // composable receives as its argument.
        com.briralia.core.presentation.components.UserRating(userRating = userRating.userRating)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (hasVintageRated) scoreScale(userRating.userRating.vintageUserRating, context).orEmpty()
                else if (hasWineRated) scoreScale(userRating.userRating.wineUserRating, context).orEmpty()
                else stringResource(id = WineProfileR.string.wine_profile_not_rated_label),
                style = MaterialTheme.typography.roboto.b1Bold.copy(
                    color = if (hasVintageRated || hasWineRated) Navy800
                    else Navy500
                )
            )
            Text(
                text = if (hasVintageRated) pluralStringResource(
                    id = WineProfileR.plurals.wine_profile_vintage_user_ratings_count,
                    count = userRating.vintageNumberOfRatings ?: 0,
                    userRating.vintageNumberOfRatings ?: 0
                ) else if (hasWineRated) pluralStringResource(
                    id = WineProfileR.plurals.wine_profile_wine_ratings_count,
                    count = userRating.wineNumberOfRatings ?: 0,
                    userRating.wineNumberOfRatings ?: 0
                ) else stringResource(id = WineProfileR.string.wine_profile_no_user_reviews_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(
                    color = if (hasVintageRated || hasWineRated) Navy600
                    else Navy500
                )
            )
        }
    }
}

/**
 * Draws the JA score circle followed by its logo. A solid CircularRating marks a vintage score of
 * 50 or more, a dashed CircularDashedRating marks a wine-level score used as fallback, and with
 * neither only the logo is drawn.
 */
@Composable
private fun JaneAnsonRatingBadge(
    janeAnsonRating: JaneAnsonRating
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val hasVintageRated = janeAnsonRating.vintageRating?.let { it >= 50 } ?: false
        val hasWineRated = janeAnsonRating.wineRating?.let { it >= 50 } ?: false

        // The vintage branch is tested first, so when both levels pass the threshold the wine
        // score is never shown.
        if (hasVintageRated) {
            CircularRating(
                rating = janeAnsonRating.vintageRating,
                ratingType = RatingType.JaneAnson
            )
        } else if (hasWineRated) {
            CircularDashedRating(
                rating = janeAnsonRating.wineRating,
                ratingType = RatingType.JaneAnson
            )
        }

        Image(
            painter = painterResource(id = WineProfileR.drawable.ic_jane_anson),
            contentDescription = null,
            modifier = Modifier
                .height(height = 32.dp)
                .width(width = 73.dp)
        )
    }
}

/**
 * Same structure as JaneAnsonRatingBadge with the TWI rating type. Its logo is loaded as a vector
 * resource and sized 45 by 31 dp instead of a painter.
 */
@Composable
private fun TwiRatingBadge(
    rating: TwiRating
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val hasVintageRated = rating.vintageRating?.let { it >= 50 } ?: false
        val hasWineRated = rating.wineRating?.let { it >= 50 } ?: false

        // Vintage takes precedence over wine here too; a vintage of 50 or more hides any wine
        // score.
        if (hasVintageRated) {
            CircularRating(
                rating = rating.vintageRating,
                ratingType = RatingType.TheWineIndependent
            )
        } else if (hasWineRated) {
            CircularDashedRating(
                rating = rating.wineRating,
                ratingType = RatingType.TheWineIndependent
            )
        }

        Image(
            imageVector = ImageVector.vectorResource(id = WineProfileR.drawable.ic_twi),
            contentDescription = null,
            modifier = Modifier
                .height(height = 31.dp)
                .width(width = 45.dp)
        )
    }
}


/**
 * Shows a badge icon in a 40 dp tinted circle beside the classification text and a fixed caption
 * below it.
 */
@Composable
private fun ClassificationBadge(
    wineClassification: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box's TopStart alignment is overridden for the icon by its own align(Center), which
        // centres the 20 dp icon inside the 40 dp circle.
        Box(
            modifier = Modifier
                .size(size = 40.dp)
                .clip(shape = CircleShape)
                .background(color = Navy100),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .size(size = 20.dp)
                    .align(alignment = Alignment.Center),
                imageVector = ImageVector.vectorResource(id = WineProfileR.drawable.ic_badge),
                contentDescription = null,
                tint = Navy800
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // Long classification names are cut to two lines with an ellipsis, so the badge height
            // stays bounded.
            Text(
                text = wineClassification,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.roboto.b1Bold
            )
            Text(
                text = stringResource(id = WineProfileR.string.wine_profile_classification_label),
                style = MaterialTheme.typography.roboto.b1Regular.copy(
                    color = Navy600
                )
            )
        }
    }
}

/**
 * Renders a known drinking window or, when none is available, a prompt that asks the caller to
 * fetch one. The window passed with the wine takes priority over the one in drinkingWindowUiState,
 * so a fetched window is shown only when the wine carries none.
 */
@Composable
private fun DrinkingWindowBadge(
    wineDrinkingWindow: DrinkingWindow?,
    drinkingWindowUiState: DrinkingWindowUiState,
    onCheckDrinkingWindowClick: () -> Unit
) {
    val context = LocalContext.current
    // Use drinkingWindowUiState.drinkingWindow if wineDrinkingWindow is null
    val drinkingWindowToDisplay = wineDrinkingWindow ?: drinkingWindowUiState.drinkingWindow
    // This is true exactly when drinkingWindowToDisplay is non-null, and it decides the circle
    // colours and which text branch is drawn.
    val hasDrinkingWindow = (wineDrinkingWindow != null) || (drinkingWindowUiState.drinkingWindow != null)

    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a window the circle falls back to Navy100 and the icon tint to Navy300. The icon
        // resource itself is still looked up from drinkingWindowToDisplay, even when that value is
        // null.
        Box(
            modifier = Modifier
                .size(size = 40.dp)
                .clip(shape = CircleShape)
                .background(
                    color = if (hasDrinkingWindow) drinkingWindowToDisplay.drinkingWindowBackgroundColor
                    else Navy100
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .size(size = 20.dp)
                    .align(alignment = Alignment.Center),
                imageVector = ImageVector.vectorResource(id = drinkingWindowToDisplay.drinkingWindowIconRes),
                contentDescription = null,
                tint = if (hasDrinkingWindow) drinkingWindowToDisplay.drinkingWindowColor
                else Navy300
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            if (hasDrinkingWindow) {
                // Joins from and to with a hyphen into one label of at most two lines; the label
                // text below comes from getDrinkingWindowLabel on the same window.
                Text(
                    text = "${drinkingWindowToDisplay?.from}-${drinkingWindowToDisplay?.to}",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.roboto.b1Bold
                )
                Text(
                    text = drinkingWindowToDisplay.getDrinkingWindowLabel(context),
                    style = MaterialTheme.typography.roboto.b1Regular.copy(
                        color = Navy600
                    )
                )
            } else {
                // Tapping calls onCheckDrinkingWindowClick. While isLoading is true the click is
                // disabled, the text is limited to one line and the placeholder modifier is
                // applied. Once the state supplies a window, hasDrinkingWindow turns true and this
                // prompt is replaced by the window text.
                Text(
                    text = stringResource(WineProfileR.string.wine_profile_check_drinking_window_label),
                    modifier = Modifier
                        .rippleClickable(
                            enabled = !drinkingWindowUiState.isLoading,
                            onClick = { onCheckDrinkingWindowClick() }
                        )
                        .placeholder(isLoading = drinkingWindowUiState.isLoading),
                    maxLines = if (drinkingWindowUiState.isLoading) 1 else Int.MAX_VALUE,
                    style = MaterialTheme.typography.roboto.b1Bold.copy(
                        color = Red500
                    )
                )
            }
        }
    }
}
