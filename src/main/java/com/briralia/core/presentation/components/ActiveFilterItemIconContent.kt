package com.briralia.core.presentation.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.briralia.core.domain.filters.FilterItem

/**
 * Composable body for one filter's icon button; the click hands back exactly the FilterItem
 * captured here.
 */
internal class ActiveFilterItemIconContent(
    private val onActiveFilterItemClick: (filterItem: FilterItem) -> Unit,
    private val filter: FilterItem
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Redraws unless (changed and 3) equals 2 while the composer is skipping; in that case the
        // whole group is skipped instead.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1495957734,
                    changed, -1,
                    "com.briralia.core.presentation.components.ActiveFilter.<anonymous>.<anonymous>.<anonymous> (ActiveFilter.kt:365)"
                )
            }

            IconButton(onClick = {
                onActiveFilterItemClick(filter)
            },
                content = `ComposableSingletons$ActiveFilterKt`.lambda_1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
