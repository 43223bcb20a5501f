/*
 * Shows a full-width apply button inside a white bordered panel; it holds no state and only
 * reports taps through onApplyClick.
 */
package com.briralia.filters.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.R
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800

@Composable
fun FilterApplyButton(onApplyClick: () -> Unit) {
    // Padding comes after background and topBorder in the chain, so the white fill and the border
    // span the whole box, including the 16dp inset around the button.
    Box(
        modifier = Modifier
            .background(Color.White)
            .topBorder(color = navy100)
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // These explicit colors replace the default button palette with white text on navy800.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                contentColor = Color.White,
                containerColor = navy800
            ),
            onClick = onApplyClick,
            label = stringResource(R.string.core_apply_label)
        )
    }
}
