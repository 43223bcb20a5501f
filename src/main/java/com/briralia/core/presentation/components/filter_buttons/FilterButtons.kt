package com.briralia.core.presentation.components.filter_buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy800

/**
 * Composable function that displays filter buttons for clearing all filters or applying them.
 *
 * This function creates a row containing two buttons: one for clearing all filters and another
 * for applying the filters. The row has a white background with a top border.
 *
 * @param onApplyClick Callback invoked when the "apply" button is clicked.
 * @param onClearAllClick Callback invoked when the "clear all" button is clicked.
 */
@Composable
fun FilterButtons(
    onApplyClick: () -> Unit,
    onClearAllClick: () -> Unit
) {
    // The border is drawn before the padding, so it sits on the outer edge of the white background
    // and is not inset by the 16dp padding.
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .background(color = Color.White)
            .topBorder(color = Navy100)
            .padding(dimensionResource(id = R.dimen.spacing_16dp))
    ) {
        // Both buttons use weight(1f), so they split the width equally after the 16dp spacing,
        // whatever their label lengths.
        AppButton(
            label = stringResource(id = R.string.core_clear_all_label),
            onClick = onClearAllClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Navy800
            ),
            border = BorderStroke(
                width = 1.dp,
                color = Navy300
            ),
            modifier = Modifier.weight(1f)
        )
        // This button has no border, unlike the clear button, so only the filled navy colour sets
        // it apart.
        AppButton(
            label = stringResource(id = R.string.core_apply_label),
            onClick = onApplyClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Navy800,
                contentColor = Color.White
            ),
            modifier = Modifier.weight(1f)
        )
    }
}
