package com.briralia.core.presentation.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Icon button for the chip itself; its callback takes no FilterItem, unlike the per-item variants
 * in this package.
 */
internal class ActiveFilterChipIconContent(
    private val onActiveFilterItemClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule: the body runs unless (changed and 3) equals 2 while the composer is
        // skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1887785933,
                    changed, -1,
                    "com.briralia.core.presentation.components.ActiveFilterChip.<anonymous>.<anonymous>.<anonymous> (ActiveFilter.kt:405)"
                )
            }

            IconButton(
                onClick = { onActiveFilterItemClick() },
                content = `ComposableSingletons$ActiveFilterKt`.lambda_2
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
