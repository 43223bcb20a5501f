/*
 * Defines one shared composable lambda that draws the blue expert token vector icon at 14 dp. It
 * has no content description, so screen readers skip it, and screens can reuse this single
 * instance.
 */
package com.briralia.global_search.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R

internal val expertTokenIcon: @Composable () -> Unit = @Composable {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_expert_token_blue),
        contentDescription = null,
        modifier = Modifier.Companion.size(14.dp),
    )
}
