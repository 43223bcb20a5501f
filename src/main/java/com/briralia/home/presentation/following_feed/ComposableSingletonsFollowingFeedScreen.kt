package com.briralia.home.presentation.following_feed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.navy50

/**
 * Navy divider, 16 dp thick.
 */
internal val sectionDivider: @Composable () -> Unit =
    { HorizontalDivider(thickness = 16.dp, color = navy50) }
