/*
 * Draws a bottom sheet that lists the ways to buy a wine: a top bar holding a Close button, then
 * one tappable row for each BuyingOption entry. BuyingOptionsModal wraps the content in
 * BottomSheetContainer and passes the two availability inputs and the click callback unchanged to
 * BuyingOptions. BuyingOptions walks the enum entries in declaration order, calling OptionItem for
 * each and drawing a divider between rows. OptionItem derives the icon, label, description and
 * every color from the option and from those inputs. No state is kept here, since the caller owns
 * the sheet state and decides what a click or dismissal does.
 */
package com.briralia.wine_profile.presentation.buying_options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy500
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.R

/**
 * The opt-in is required because SheetState and CenterAlignedTopAppBar are experimental Material3
 * APIs. The same onDismiss is given to the sheet container and to the Close button, so both ways
 * of closing end in one caller callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuyingOptionsModal(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    isOnlineAvailable: Boolean,
    noOfLocationsAvailable: Int,
    onBuyingOptionClick: (option: BuyingOption) -> Unit
) {
    BottomSheetContainer(
        sheetState = sheetState,
        onDismiss = onDismiss,
    ) {
        Column {
            // The title is empty, so the bar only places the Close button at the start edge.
            // Giving the scrolled container the same white as the normal one stops the bar from
            // changing shade, and expandedHeight pins it at 44dp.
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    TextButton(
                        onClick = onDismiss,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White
                        ),
                        contentPadding = PaddingValues(
                            start = dimensionResource(CoreR.dimen.spacing_16dp),
                            end = dimensionResource(CoreR.dimen.spacing_16dp)
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.wine_profile_cellar_close_btn),
                            style = MaterialTheme.typography.roboto.b0Bold,
                            color = navy800
                        )
                    }
                },
                expandedHeight = 44.dp,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White
                )
            )
            // The flags pass through untouched, so any availability rule lives in OptionItem.
            BuyingOptions(
                isOnlineAvailable = isOnlineAvailable,
                noOfLocationsAvailable = noOfLocationsAvailable,
                onOptionClick = onBuyingOptionClick
            )
        }
    }
}

/**
 * The when expressions in OptionItem have no else branch and name only Online and Locations, so
 * the enum has exactly two entries. A new entry will not compile until it gets its own branch
 * there.
 */
@Composable
private fun BuyingOptions(
    isOnlineAvailable: Boolean,
    noOfLocationsAvailable: Int,
    onOptionClick: (option: BuyingOption) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(bottom = dimensionResource(CoreR.dimen.spacing_8dp))
    ) {
        BuyingOption.entries.forEachIndexed { index, option ->
            OptionItem(
                buyingOption = option,
                isOnlineAvailable = isOnlineAvailable,
                noOfLocationsAvailable = noOfLocationsAvailable,
                onBuyingOptionClick = onOptionClick
            )
            // A divider follows every row except the last. With two entries lastIndex is 1, so
            // exactly one divider is drawn, after index 0.
            if (index != BuyingOption.entries.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(CoreR.dimen.spacing_16dp)
                    ),
                    color = navy100
                )
            }
        }
    }
}

@Composable
fun OptionItem(
    buyingOption: BuyingOption,
    isOnlineAvailable: Boolean,
    noOfLocationsAvailable: Int,
    onBuyingOptionClick: (option: BuyingOption) -> Unit
) {
    // rippleClickable comes before the background and padding, so the ripple and the touch target
    // cover the whole padded row. The row stays clickable even when its option is unavailable;
    // only the colors change.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = { onBuyingOptionClick(buyingOption) })
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
                vertical = dimensionResource(CoreR.dimen.spacing_8dp)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.padding(all = dimensionResource(CoreR.dimen.spacing_8dp))
        ) {
            // Online is drawn in navy800 when isOnlineAvailable is true. Locations is drawn in
            // navy800 only when the count is above zero, so 0 or any negative count gives navy500.
            // The null contentDescription leaves the icon unannounced, and the label next to it
            // carries the meaning.
            Icon(imageVector = ImageVector.vectorResource(buyingOption.iconRes), contentDescription = null, tint = when (buyingOption) {
                BuyingOption.Online -> if (isOnlineAvailable) navy800 else navy500
                BuyingOption.Locations -> if (noOfLocationsAvailable > 0) navy800 else navy500
            }
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_2dp))
        ) {
            Text(
                text = stringResource(buyingOption.labelRes),
                style = MaterialTheme.typography.roboto.b0Regular.copy(
                    color = when (buyingOption) {
                        // The label color follows the same rule as the icon tint, so the icon and
                        // the text dim together.
                        BuyingOption.Online -> if (isOnlineAvailable) navy800 else navy500
                        BuyingOption.Locations -> if (noOfLocationsAvailable > 0) navy800 else navy500
                    }
                )
            )

            when(buyingOption) {
                BuyingOption.Locations -> {
                    Text(
                        text = if (noOfLocationsAvailable > 0) {
                            // The count is passed twice: once to pick the plural form and once as
                            // the format argument. For example, 3 selects the language's form for
                            // 3 and inserts 3 into the text.
                            pluralStringResource(R.plurals.wine_profile_buying_options_locations_description_available_count, noOfLocationsAvailable, noOfLocationsAvailable)
                        } else {
                            // Zero or negative counts use a separate not-available string rather
                            // than a plural form for zero.
                            stringResource(R.string.wine_profile_buying_options_locations_description_not_available)
                        },
                        style = MaterialTheme.typography.roboto.b1Regular.copy(
                            color = if (noOfLocationsAvailable > 0) navy600 else navy500
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The Online description swaps between two fixed strings on the flag. It is dimmed
                // from navy600 to navy500 and cut to one line with an ellipsis, the same as the
                // Locations text.
                BuyingOption.Online -> {
                    Text(
                        text = stringResource(
                            if (isOnlineAvailable) {
                                R.string.wine_profile_buying_options_online_description_available
                            } else {
                                R.string.wine_profile_buying_options_online_description_not_available
                            }
                        ),
                        style = MaterialTheme.typography.roboto.b1Regular.copy(
                            color = if (isOnlineAvailable) navy600 else navy500
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        // Only the Online row gets the trailing external-link icon. The Row fills the width, so
        // the weighted Spacer takes the leftover space and pushes the icon to the end edge. The
        // row's 16dp spacedBy gap still sits on both sides of the Spacer.
        if (buyingOption == BuyingOption.Online) {
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.padding(
                    vertical = dimensionResource(CoreR.dimen.spacing_8dp)
                )
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(CoreR.drawable.ic_external_link),
                    contentDescription = null,
                    tint = if (isOnlineAvailable) navy800 else navy500
                )
            }
        }
    }
}

/**
 * This preview renders Online as unavailable and one location as available, so one frame shows the
 * dimmed style, the available style and a count of 1.
 */
@Preview
@Composable
private fun BuyingOptionsPreview() {
    BuyingOptions(
        isOnlineAvailable = false,
        noOfLocationsAvailable = 1,
        onOptionClick = {}
    )
}
