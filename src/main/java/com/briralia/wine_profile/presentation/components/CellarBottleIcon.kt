/*
 * Holds a ready-made composable lambda that draws the core module's filled wine-bottle vector at
 * 14 dp, for passing into a composable slot.
 */
package com.briralia.wine_profile.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R

/**
 * A null contentDescription makes Compose treat the icon as decorative.
 */
internal val cellarBottleIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_wine_bottle_filled),
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
}
