/*
 * Renders a home-screen summary card that shows six cellar statistics from a HomeWidgetUiState in
 * two rows of three equal-width cells. HomeWidget builds the card itself (click ripple, outer
 * padding, two layered drop shadows, loading placeholder, white rounded background). It passes
 * each nullable statistic, abbreviated with formatNumberWithAbbreviation, to CellarWidgetItem. The
 * cellar-value cell goes through CellarWidgetCellarValueItem instead. That cell shows the amount
 * only when the data grants market-value access and otherwise shows a gold "Plus" badge, and
 * tapping it calls onPlusLabelClick.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.formatNumberWithAbbreviation
import com.briralia.core.presentation.util.toStringWithFallback
import com.briralia.core.ui.theme.Gold600
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.roboto
import com.briralia.home.domain.model.HomeWidgetData
import com.briralia.home.presentation.HomeWidgetUiState

@Composable
fun HomeWidget(
    homeWidgetUiState: HomeWidgetUiState,
    onWidgetClick: () -> Unit,
    onPlusLabelClick: () -> Unit
) {

    // Modifier order matters here. The ripple comes first, so its clickable area includes the
    // outer padding. The two shadows come before the placeholder and white background, so they are
    // drawn behind the card shape. The inner padding comes last, so the content is inset inside
    // the white background.
    val cellarWidgetModifier = Modifier
        .rippleClickable(onClick = onWidgetClick)
        .padding(
            start = dimensionResource(R.dimen.spacing_16dp),
            end = dimensionResource(R.dimen.spacing_16dp),
            bottom = dimensionResource(R.dimen.spacing_16dp),
        )
        .then(
            // Flat shadow
            Modifier
                .dropShadow(
                    shape = MaterialTheme.shapes.small,
                    color = Color(0xFF32304F).copy(alpha = 0.08f),
                    blur = 16.dp,
                    offsetY = 3.dp
                )
                .dropShadow(
                    shape = MaterialTheme.shapes.small,
                    color = Color(0xFF32304F).copy(alpha = 0.06f),
                    blur = 4.dp,
                    offsetY = 1.dp
                )
        )
        .placeholder(homeWidgetUiState.isLoading, Navy300, MaterialTheme.shapes.medium)
        .background(Color.White, MaterialTheme.shapes.medium)
        .padding(
            horizontal = dimensionResource(R.dimen.spacing_16dp),
            vertical = dimensionResource(R.dimen.spacing_12dp)
        )

    // TopStart alignment pins the single Column child to the card's top-left corner inside the
    // inner padding.
    Box(
        modifier = cellarWidgetModifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.spacing_12dp)
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Top row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.spacing_8dp)
                ),
                verticalAlignment = Alignment.Top
            ) {
                // With weight(1f) on all three cells, each row splits its width equally after the
                // 8dp gaps. When homeWidgetUiState.data is null, the safe-call chain yields null
                // and the cell receives no value.
                CellarWidgetItem(
                    modifier = Modifier.weight(1f),
                    label = stringResource(com.briralia.home.R.string.home_cellar_widget_tasted),
                    data = homeWidgetUiState.data?.tastedCount?.formatNumberWithAbbreviation()
                )
                CellarWidgetItem(
                    modifier = Modifier.weight(1f),
                    label = stringResource(com.briralia.home.R.string.home_cellar_widget_rated),
                    data = homeWidgetUiState.data?.ratedCount?.formatNumberWithAbbreviation()
                )
                CellarWidgetItem(
                    modifier = Modifier.weight(1f),
                    label = stringResource(com.briralia.home.R.string.home_cellar_widget_wine_places),
                    data = homeWidgetUiState.data?.winePlacesCount?.formatNumberWithAbbreviation()
                )
            }

            // Bottom Row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.spacing_8dp)
                ),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The bottom row aligns its cells to the bottom so the three labels line up even
                // if the cellar-value cell's upper part differs in height.
                CellarWidgetItem(
                    modifier = Modifier.weight(1f),
                    label = stringResource(com.briralia.home.R.string.home_cellar_widget_cellar_bottles),
                    data = homeWidgetUiState.data?.cellarBottlesCount?.formatNumberWithAbbreviation()
                )
                // Unlike the count cells, this cell builds its text here. The "kr " prefix is
                // added only when a price exists, and "-" is passed directly when it is null. For
                // the preview, 56784.00 becomes "kr " followed by its abbreviated form.
                CellarWidgetItem(
                    modifier = Modifier.weight(1f),
                    label = stringResource(com.briralia.home.R.string.home_cellar_widget_buying_price),
                    data = homeWidgetUiState.data?.buyingPrice?.formatNumberWithAbbreviation()
                        ?.let {
                            "kr $it"
                        } ?: "-"
                )
                // Comparing with == true turns a null data object into false, so a missing state
                // shows the Plus badge. The raw Double is passed unformatted and is formatted
                // inside the item.
                CellarWidgetCellarValueItem(
                    modifier = Modifier.weight(1f),
                    label = stringResource(com.briralia.home.R.string.home_cellar_widget_cellar_value),
                    data = homeWidgetUiState.data?.cellarValue,
                    hasAccessToMarketValue = homeWidgetUiState.data?.hasAccessToMarketValue == true,
                    onClick = onPlusLabelClick
                )
            }
        }
    }
}

/**
 * The generic T lets callers pass either raw numbers or already formatted strings. The value is
 * converted with "-" as the fallback text. The value is limited to one line with an ellipsis so a
 * long number cannot push the label down.
 */
@Composable
private fun <T> CellarWidgetItem(
    modifier: Modifier = Modifier,
    label: String,
    data: T
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.toStringWithFallback("-"),
            style = MaterialTheme.typography.roboto.a3Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = label,
            style = MaterialTheme.typography.roboto.b1Regular.copy(
                color = Navy600
            )
        )
    }
}

@Composable
private fun CellarWidgetCellarValueItem(
    modifier: Modifier = Modifier,
    label: String,
    data: Double?,
    hasAccessToMarketValue: Boolean,
    onClick: () -> Unit
) {
    // The click handler sits on the whole column, so tapping either the value/badge or the label
    // invokes onClick. In both branches this is the onPlusLabelClick passed in by HomeWidget.
    Column(
        modifier = modifier.rippleLessClickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes this Box take the column height left after the label, so the centered
        // badge sits in that space. This relies on the parent row's IntrinsicSize.Min height
        // giving the column a bounded height.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            if (hasAccessToMarketValue) {
                // Here the "kr " prefix is always prepended, even if data is null, because the
                // nullable Double goes straight to formatNumberWithAbbreviation.
                Text(
                    text = "kr ${data.formatNumberWithAbbreviation()}",
                    style = MaterialTheme.typography.roboto.a3Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else {
                // The badge is centered in the weighted Box and drawn as a gold rounded pill with
                // small padding. The icon has a null contentDescription, so only the "Plus" text
                // carries meaning for accessibility.
                TextWithDrawable(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(Gold600, MaterialTheme.shapes.extraSmall)
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_4dp),
                            vertical = dimensionResource(R.dimen.spacing_2dp)
                        ),
                    drawable = {
                        Icon(
                            painter = painterResource(Icons.plusSign),
                            contentDescription = null
                        )
                    },
                    text = {
                        Text(text = "Plus")
                    }
                )
            }
        }
        // The label uses the same style as CellarWidgetItem's label so all six cells look alike.
        Text(
            text = label,
            style = MaterialTheme.typography.roboto.b1Regular.copy(
                color = Navy600
            )
        )
    }
}

@Preview
@Composable
private fun CellarWidgetPreview() {
    // The preview sets hasAccessToMarketValue to true with cellarValue 0.0, so it shows the
    // formatted value path rather than the Plus badge.
    HomeWidget(
        homeWidgetUiState = HomeWidgetUiState(
            isLoading = false,
            data = HomeWidgetData(
                tastedCount = 456,
                ratedCount = 452,
                winePlacesCount = 124,
                cellarBottlesCount = 56784,
                buyingPrice = 56784.00,
                cellarValue = 0.0,
                hasAccessToMarketValue = true
            )
        ),
        onWidgetClick = { },
        onPlusLabelClick = { }
    )
}
