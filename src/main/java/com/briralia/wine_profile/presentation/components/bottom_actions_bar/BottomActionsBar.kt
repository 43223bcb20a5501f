/*
 * Draws a floating action bar on the wine profile screen that slides up from the bottom while
 * isVisible is true. BottomActionsBar walks BottomActionsBarOption.entries in declaration order
 * and hands each entry to a private item composable, with a divider between neighbours. Tasted and
 * rated counts come from MainProfileInfoUiState, and the cellar count is summed from
 * CellarBottlesUiState for the current vintage. Each count is shown on its label and capped at
 * "+99". The bookmark item keeps its own selection state, seeded from isBookmarked, and reports
 * the resulting value through onBookmarkClick; the other clicks are passed straight to the
 * caller's lambdas.
 */
package com.briralia.wine_profile.presentation.components.bottom_actions_bar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.core.ui.theme.blue100
import com.briralia.core.ui.theme.blue500
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesUiState
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoUiState

/**
 * Lays out one action per BottomActionsBarOption entry inside an animated, shadowed, white card.
 * The caller owns all state: this composable only reads the UI states and forwards clicks, and
 * vintage selects which cellar wines are counted.
 */
@Composable
internal fun BottomActionsBar(
    modifier: Modifier = Modifier,
    mainProfileInfoUiState: MainProfileInfoUiState,
    cellarBottlesUiState: CellarBottlesUiState,
    isBookmarked: Boolean,
    vintage: Int,
    isVisible: Boolean,
    onTasteClick: () -> Unit,
    onRateClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    onCellarClick: () -> Unit,
) {
    // Both offset lambdas return the bar's full height, so it enters from just below its own
    // bounds and leaves the same way, each over a 100 ms tween.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = slideInVertically(animationSpec = tween(100), initialOffsetY = { it }),
        exit = slideOutVertically(animationSpec = tween(100), targetOffsetY = { it }),
    ) {
        // The outer padding comes before the shadows, so the margin around the card is kept clear
        // of the card itself. The two dropShadow calls stack a wide, faint shadow on a tight,
        // slightly stronger one. IntrinsicSize.Min sets the row height from its children's minimum
        // intrinsic heights rather than the available space.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_16dp),
                    end = dimensionResource(R.dimen.spacing_16dp),
                    bottom = dimensionResource(R.dimen.spacing_16dp),
                )
                .dropShadow(
                    shape = MaterialTheme.shapes.large,
                    color = Color(0xFF28273F).copy(alpha = 0.16f),
                    blur = 20.dp,
                    offsetY = 6.dp
                )
                .dropShadow(
                    shape = MaterialTheme.shapes.large,
                    color = Color(0xFF28273F).copy(alpha = 0.06f),
                    blur = 8.dp,
                    offsetY = 2.dp
                )
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = MaterialTheme.shapes.medium,
                )
                .padding(
                    horizontal = 0.dp,
                    vertical = 9.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Enum declaration order is the left-to-right order of the items, so reordering the
            // entries reorders the bar.
            BottomActionsBarOption.entries.forEachIndexed { index: Int, mode: BottomActionsBarOption ->
                when (mode) {
                    BottomActionsBarOption.Taste -> {
                        TasteBottomActionsBarItem(
                            tastedCount = mainProfileInfoUiState.tastedCount,
                            onTasteClick = onTasteClick,
                        )
                    }

                    BottomActionsBarOption.Rate -> {
                        RateBottomActionsBarItem(
                            ratedCount = mainProfileInfoUiState.ratedCount,
                            onRateClick = onRateClick,
                        )
                    }

                    BottomActionsBarOption.Bookmark -> {
                        BookmarkBottomActionsBarItem(
                            isBookmarked = isBookmarked,
                            onBookmarkClick = onBookmarkClick,
                        )
                    }

                    BottomActionsBarOption.Cellar -> {
                        // Only wines whose vintage equals the vintage parameter are counted,
                        // summing their quantity fields. For example, two matching entries with
                        // quantities 2 and 3, plus one other vintage with quantity 1, give 5. An
                        // empty list or no match gives 0.
                        CellarBottomActionsBarItem(
                            cellarBottles = cellarBottlesUiState.matchingCellarWines
                                .filter { it.vintage == vintage }
                                .sumOf { it.quantity },
                            onCellarClick = onCellarClick,
                        )
                    }
                }

                // A divider follows every item except the last, so n entries produce n - 1
                // dividers and no trailing line.
                if (index < BottomActionsBarOption.entries.lastIndex) {
                    VerticalDivider(modifier = Modifier.height(24.dp), color = navy100)
                }
            }
        }
    }
}

/**
 * Rate action: weight(1f) makes it take an equal share of the row's width with the other items,
 * and the whole column is the click target.
 */
@Composable
private fun RowScope.RateBottomActionsBarItem(
    ratedCount: Int,
    onRateClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .rippleClickable(onClick = onRateClick)
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_8dp),
                    vertical = dimensionResource(R.dimen.spacing_4dp),
                )
                .size(20.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_edit_filled),
            tint = navy800,
            contentDescription = null,
        )

        // A count from 1 to 99 is shown in parentheses, and 100 or more is shown as " +99". Zero
        // or a negative value leaves the bare label. For example, 42 gives "label (42)" and 150
        // gives "label +99".
        val text = when (ratedCount) {
            in 1..99 -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_rate) + " ($ratedCount)"
            in 100..Int.MAX_VALUE -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_rate) + " +99"
            else -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_rate)
        }
        Text(
            text = text,
            style = MaterialTheme.typography.roboto.b1Regular,
        )
    }
}

/**
 * Taste action, laid out like the rate item but with the cheers icon and tastedCount.
 */
@Composable
private fun RowScope.TasteBottomActionsBarItem(
    tastedCount: Int,
    onTasteClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .rippleClickable(onClick = onTasteClick)
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_8dp),
                    vertical = dimensionResource(R.dimen.spacing_4dp),
                )
                .size(20.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_cheers_filled),
            tint = navy800,
            contentDescription = null,
        )

        // Same thresholds as the rate label: 1 to 99 in parentheses, 100 and above as "+99",
        // otherwise no suffix.
        val text = when (tastedCount) {
            in 1..99 -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_taste) + " ($tastedCount)"
            in 100..Int.MAX_VALUE -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_taste) + " +99"
            else -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_taste)
        }
        Text(
            text = text,
            style = MaterialTheme.typography.roboto.b1Regular,
        )
    }
}

/**
 * Bookmark action: the only item whose look depends on local state, highlighting its icon
 * background, tint and text while selected.
 */
@Composable
private fun RowScope.BookmarkBottomActionsBarItem(
    isBookmarked: Boolean,
    onBookmarkClick: (Boolean) -> Unit,
) {
    val session = LocalSession.current
    val hapticFeedback = LocalHapticFeedback.current

    // Keyed on isBookmarked, so this state is reset whenever the caller passes a different value.
    // Between such changes it holds the locally toggled value.
    var isSelected by remember(isBookmarked) { mutableStateOf(isBookmarked) }
    // The toggle happens only when the session has an access token. Haptic feedback and the
    // callback run on every tap. isSelected is read after the toggle, so with a token, false
    // becomes true and onBookmarkClick(true) is sent. Without a token the unchanged value is sent,
    // e.g. onBookmarkClick(false).
    val onClick = {
        if (session?.accessToken != null) isSelected = !isSelected
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        onBookmarkClick(isSelected)
    }

    Column(
        modifier = Modifier
            .rippleClickable(onClick = onClick)
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Background comes before padding, so the selected blue100 fill covers the padded area
        // around the 20 dp glyph, not just the glyph.
        Icon(
            modifier = Modifier
                .background(
                    shape = MaterialTheme.shapes.extraSmall,
                    color = if (isSelected) blue100 else Color.White,
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_8dp),
                    vertical = dimensionResource(R.dimen.spacing_4dp),
                )
                .size(20.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_bookmark_filled),
            tint = if (isSelected) blue500 else navy800,
            contentDescription = null,
        )
        Text(
            text = stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_bookmark),
            style = MaterialTheme.typography.roboto.b1Regular.copy(color = if (isSelected) blue500 else navy800),
        )
    }
}

/**
 * Cellar action: cellarBottles is the summed quantity for the shown vintage, computed by
 * BottomActionsBar.
 */
@Composable
private fun RowScope.CellarBottomActionsBarItem(
    cellarBottles: Int,
    onCellarClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .rippleClickable(onClick = onCellarClick)
            .weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Exactly zero bottles shows the add-bottle icon; any other value, including a negative
        // sum, shows the add/remove icon.
        Icon(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_8dp),
                    vertical = dimensionResource(R.dimen.spacing_4dp),
                )
                .size(20.dp),
            imageVector = if (cellarBottles == 0) {
                ImageVector.vectorResource(R.drawable.ic_add_bottle_filled)
            } else {
                ImageVector.vectorResource(R.drawable.ic_add_remove_bottle_filled)
            },
            tint = navy800,
            contentDescription = null,
        )

        // Same label thresholds as the other counted items, so 0 bottles shows no suffix and 100
        // or more shows "+99".
        val text = when (cellarBottles) {
            in 1..99 -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_cellar) + " ($cellarBottles)"
            in 100..Int.MAX_VALUE -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_cellar) + " +99"
            else -> stringResource(com.briralia.wine_profile.R.string.wine_profile_bottom_actions_bar_cellar)
        }
        Text(
            text = text,
            style = MaterialTheme.typography.roboto.b1Regular,
        )
    }
}
