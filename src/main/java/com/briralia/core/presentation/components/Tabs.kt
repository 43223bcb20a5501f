/*
 * Draws a full-width tab row with one tab per enum entry, each labelled from its string resource.
 * A saveable TabState holds the selected index, which is compared with each entry's ordinal. A
 * click writes that ordinal into the state and then passes it to onTabClick. The selected label
 * and the indicator are red, and the other labels are navy.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

import kotlin.enums.EnumEntries

@Composable
fun rememberTabState(initialTabIndex: Int = 0): TabState {
    // The Saver stores only the index, so the selection survives recreation. initialTabIndex is
    // used only when nothing was saved.
    return rememberSaveable(saver = TabState.Saver) {
        TabState(initialTabIndex)
    }
}

@Composable
fun <T> Tabs(
    state: TabState = rememberTabState(),
    tabs: EnumEntries<T>,
    onTabClick: (index: Int) -> Unit,
) where T : Enum<T>, T : EnumTab {

    // Ordinals serve as indexes, so the enum order must match the tab order. For example, the
    // third entry (ordinal 2) is selected when the index is 2.
    val selectedTabIndex = state.currentTabIndex

    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = Color.White,
        contentColor = navy600,
        indicator = { tabPositions ->
            if (state.currentTabIndex < tabPositions.size) {
                // Reached only when the index lies inside tabPositions. An out-of-range index,
                // such as 5 with three tabs, shows no indicator instead of failing.
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[state.currentTabIndex]),
                    color = red500,
                )
            }
        }
    ) {
        tabs.forEach {
            Tab(
                selected = state.currentTabIndex == it.ordinal,
                onClick = {
                    state.currentTabIndex = it.ordinal
                    onTabClick(it.ordinal)
                },
                interactionSource = DisabledInteractionSource(),
            ) {
                Text(
                    text = stringResource(it.title),
                    modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16dp)),
                    color = if (state.currentTabIndex == it.ordinal) red500 else navy600,
                    style = MaterialTheme.typography.roboto.b0Bold
                )
            }
        }
    }
}
