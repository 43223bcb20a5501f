/*
 * Shows a filter section as a single row with its header on the left and a switch at the right
 * edge. The switch state is worked out from the section's filter value on each composition. A
 * toggle only passes the new Boolean to onSwitchChange, so the switch moves only after the caller
 * updates the section it passes back in.
 */
package com.briralia.filters.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.filters.Filter
import com.briralia.core.presentation.components.SwitchButton
import com.briralia.filters.presentation.util.FilterSection

@Composable
fun SwitchFilter(filterSection: FilterSection, onSwitchChange: (Boolean) -> Unit) {
    // A rated-by-user filter counts as switched on whenever it holds a value
    val isChecked = when (filterSection.filter) {
        is Filter.RatedByUser -> filterSection.filter.value != null
        else -> filterSection.filter.value as Boolean
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.spacing_16dp), vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FilterHeader(icon = filterSection.icon, title = filterSection.title)
        // The weighted spacer takes the leftover width, so the switch sits at the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The switch is controlled: isChecked always comes from the filter value, not from the
        // switch's own state.
        SwitchButton(isChecked = isChecked, onSwitchChange = onSwitchChange)
    }
}
