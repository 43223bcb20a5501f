package com.briralia.home.presentation.components

import androidx.compose.runtime.Composable
import com.briralia.core.presentation.components.WineItem

/**
 * A wine card in its loading look: WineItem without a wine shows its placeholder.
 */
@Composable
fun ShimmeringWineItem() = WineItem()
