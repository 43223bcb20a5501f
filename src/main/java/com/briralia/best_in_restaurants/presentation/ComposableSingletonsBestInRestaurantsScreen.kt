/*
 * Holds a single composable lambda, sortDivider, that draws a 12 dp navy50 HorizontalDivider.
 * Keeping it in an object field lets every caller reuse the same instance instead of building a
 * new lambda on each composition.
 */
package com.briralia.best_in_restaurants.presentation

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.navy50

@Suppress("FunctionName", "UNCHECKED_CAST")
internal object ComposableSingletonsBestInRestaurantsScreen {

    @JvmField
    internal var sortDivider: @Composable () -> Unit = composableLambdaInstance(
        -1230167089,
        false,
        @Composable {
            HorizontalDivider(
                thickness = 12.dp,
                color = navy50,
            )
        }
    ) as @Composable () -> Unit
}
