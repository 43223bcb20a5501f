/*
 * Shows a full-height bottom sheet where the user picks a country from a searchable list.
 * SelectCountryScreen stacks an app bar with a close label, a search field and a list whose rows
 * are drawn by CountryItem. A tap on a row passes that Country up through onCountryClick, and both
 * the close label and the sheet's dismissal call onCloseClick. The screen keeps no state of its
 * own: the query and the items come from the caller's ListState.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.auth.R
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.country.Country
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectCountryScreen(
    listState: ListState.LocalListState<Country>,
    onCloseClick: () -> Unit,
    onCountryClick: (Country) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height. The confirm callback
    // returns false only for Hidden, so any change to Hidden, such as a drag down, is rejected and
    // the sheet stays open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true) {
        it != SheetValue.Hidden
    }

    // Dismissal goes to the same onCloseClick as the app bar's close label, so both exits behave
    // alike.
    BottomSheetContainer(
        sheetState = sheetState,
        onDismiss = onCloseClick
    ) {
        AppBarContainer(
            title = stringResource(R.string.auth_country),
            onLeftActionClick = onCloseClick,
            leftActionType = LeftActionType.CloseLabel
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The field is bound to listState.searchQuery, and ExpressiveList below gets the
                // same listState, so the query and the list read one shared state object.
                SearchField(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(CoreR.dimen.spacing_8dp),
                        horizontal = dimensionResource(CoreR.dimen.spacing_16dp)
                    ),
                    state = listState.searchQuery,
                    hint = stringResource(R.string.auth_find_your_country),
                )

                ExpressiveList(
                    listState = listState,
                    itemContent = { country ->
                        CountryItem(
                            country = country,
                            onCountryClick = onCountryClick
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun CountryItem(
    country: Country,
    onCountryClick: (Country) -> Unit
) {
    // rippleClickable comes first in the chain, so the touch target and ripple cover the whole
    // 56dp row, padding included. The two horizontal paddings add up: 16dp plus 8dp gives a 24dp
    // inset on each side.
    Row(
        modifier = Modifier
            .rippleClickable {
                onCountryClick(country)
            }
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White)
            .padding(horizontal = dimensionResource(CoreR.dimen.spacing_16dp))
            .padding(horizontal = dimensionResource(CoreR.dimen.spacing_8dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 20dp round image with a 1dp navy300 ring drawn on the same circle shape.
        DynamicImage(
            modifier = Modifier
                .size(20.dp)
                .border(1.dp, navy300, CircleShape),
            shape = CircleShape,
            imageUrl = country.imageUrl,
        )

        Spacer(modifier = Modifier.width(dimensionResource(CoreR.dimen.spacing_8dp)))

        Text(
            text = country.name,
            style = MaterialTheme.typography.roboto.b0Regular,
        )

        // The weighted spacer takes all leftover width, which pushes the checkmark to the trailing
        // edge. Unselected rows keep the spacer too, so names start at the same place in every
        // row.
        Spacer(modifier = Modifier.weight(1f))

        // Only a country whose isSelected flag is true shows the red checkmark. The selection
        // comes from the Country data, not from this row.
        if (country.isSelected) {
            Icon(
                imageVector = ImageVector.vectorResource(CoreR.drawable.ic_checkmark_large),
                contentDescription = null,
                tint = red500
            )
        }
    }
}

@Preview
@Composable
private fun SelectCountryModalPreview() {
    // Renders with a default LocalListState and no-op callbacks, so taps and close do nothing in
    // the preview.
    SelectCountryScreen(
        listState = ListState.LocalListState(),
        onCloseClick = { },
        onCountryClick = { }
    )
}
