/*
 * Draws a breadcrumb trail from uiState.path, top- and start-aligned, with an inset divider under
 * it. Back taps are passed on to onBreadcrumbBackClick.
 */
package com.briralia.vinify.ui.cellar.choose_location

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.briralia.vinify.R

/**
 * Callers use an instance like a composable function, because the operator invoke lets them write
 * content(scope).
 */
internal class BreadCrumbsContent(
    private val uiState: AddLocationUiState,
    private val onBreadcrumbBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BreadCrumbs(
                path = uiState.path,
                onBackClick = {
                    onBreadcrumbBackClick()
                },
            )
            // The 8 dp horizontal padding keeps the divider short of the column edges on both
            // sides.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 8.dp),
                color = colorResource(R.color.navy_50),
            )
        }
    }
}
