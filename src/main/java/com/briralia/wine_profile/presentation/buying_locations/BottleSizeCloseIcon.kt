package com.briralia.wine_profile.presentation.buying_locations

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.ui.theme.red500

/**
 * Same icon as vintageCloseIcon, kept as a separate lambda; changing one does not change the
 * other, so edit both to keep them matching.
 */
internal val bottleSizeCloseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_bold),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = red500
        )
    }
