/*
 * Renders a screen where the user picks one of the UserType values while creating an account.
 * SelectUserTypeScreen places a centered heading and message above a two-column grid of cards,
 * inside an app bar container whose navigation icon calls onBackClick. Each card gets its icon and
 * label from getUserTypeResources, and tapping it passes that card's UserType up through
 * onUserTypeSelectionClick. The screen keeps no state of its own, so the caller decides what
 * selection and back do.
 */
package com.briralia.auth.presentation.createaccount.usertype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.auth.R
import com.briralia.core.R as coreR
import com.briralia.core.domain.user.UserType
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

@Composable
fun SelectUserTypeScreen(
    onUserTypeSelectionClick: (UserType) -> Unit,
    onBackClick: () -> Unit,
) {
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        title = { Text(text = stringResource(R.string.auth_user_type_window_title)) },
        onLeftActionClick = onBackClick,
    ) {
        // Only start, top and end are padded, and the 24dp spacing separates the heading block
        // from the grid.
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(coreR.dimen.spacing_16dp),
                    top = dimensionResource(coreR.dimen.spacing_8dp),
                    end = dimensionResource(coreR.dimen.spacing_16dp)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(coreR.dimen.spacing_24dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleAndMessageSection()
            // The grid is measured with the height left under the heading and scrolls by itself if
            // the cards do not fit.
            UserTypeSelectionSection(onUserTypeSelectionClick)
        }
    }
}

@Composable
private fun TitleAndMessageSection() {
    // Alignment.Start has no visible effect here, because each Text fills the width and centers
    // its own text.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.auth_user_type_type_of_user),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.frankRuhlLibre.a2Medium
        )
        Text(
            text = stringResource(R.string.auth_user_type_type_of_user_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

@Composable
private fun UserTypeSelectionSection(onUserTypeSelectionClick: (UserType) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Cards follow the declaration order of UserType.entries, so reordering the enum reorders
        // the grid.
        items(UserType.entries) { userType ->
            UserTypeSelectionItem(userType) {
                // The lambda captures this cell's userType, so each card reports its own type
                // rather than a shared value.
                onUserTypeSelectionClick(userType)
            }
        }
    }
}

@Composable
private fun UserTypeSelectionItem(
    type: UserType,
    onClick: () -> Unit,
) {
    // This is a plain when lookup with no remember, and it runs again on every recomposition of
    // the item.
    val resources = getUserTypeResources(type)

    Card(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = navy100)
    ) {
        // fillMaxSize lets the column fill the card, so the icon and label are centered within it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(resources.icon),
                contentDescription = null,
                tint = navy800
            )

            Text(
                text = stringResource(resources.title),
                style = MaterialTheme.typography.roboto.b0Regular
            )
        }
    }
}

/**
 * Maps each UserType to an icon and string resource id pair. Icons come from either this module's
 * R or core's coreR, while every title is in this module's R. The when is an exhaustive expression
 * with no else branch, so a new UserType entry will not compile until a branch is added here.
 */
fun getUserTypeResources(userType: UserType): UserTypeResource {
    return when (userType) {
        UserType.PRIVATE_USER -> UserTypeResource(
            icon = R.drawable.ic_user_avatar_filled,
            title = R.string.auth_user_type_private_user
        )

        UserType.RESTAURANT -> UserTypeResource(
            icon = coreR.drawable.ic_fork_knife_filled,
            title = R.string.auth_user_type_restaurant
        )

        UserType.WINE_BAR -> UserTypeResource(
            icon = R.drawable.ic_glass2_filled,
            title = R.string.auth_user_type_wine_bar
        )

        UserType.HOTEL -> UserTypeResource(
            icon = R.drawable.ic_house_filled,
            title = R.string.auth_user_type_hotel
        )

        UserType.STORE -> UserTypeResource(
            icon = coreR.drawable.ic_market_filled,
            title = R.string.auth_user_type_store
        )

        UserType.WINE_PRODUCER -> UserTypeResource(
            icon = coreR.drawable.ic_producer_filled,
            title = R.string.auth_user_type_wine_producer
        )

        UserType.WINE_IMPORTER -> UserTypeResource(
            icon = R.drawable.ic_truck_filled,
            title = R.string.auth_user_type_wine_importer
        )

        UserType.WHOLESALER -> UserTypeResource(
            icon = R.drawable.ic_three_bottles_filled,
            title = R.string.auth_user_type_wholesaler
        )
    }
}

/**
 * Uses no-op callbacks, so taps and back do nothing in the preview.
 */
@Preview
@Composable
private fun SelectUserTypeScreenPreview() {
    SelectUserTypeScreen(
        onUserTypeSelectionClick = {},
        onBackClick = {},
    )
}
