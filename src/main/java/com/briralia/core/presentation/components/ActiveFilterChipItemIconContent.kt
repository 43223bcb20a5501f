package com.briralia.core.presentation.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.briralia.core.domain.filters.FilterItem

/**
 * Icon button for one item inside a chip; the click reports the filterItem captured when this
 * object was built.
 */
internal class ActiveFilterChipItemIconContent(
    private val onActiveFilterItemClick: (FilterItem) -> Unit,
    private val filterItem: FilterItem
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when (changed and 3) equals 2 and the composer allows skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1018349230,
                    changed, -1,
                    "com.briralia.core.presentation.components.ActiveFilterChip.<anonymous>.<anonymous>.<anonymous> (ActiveFilter.kt:448)"
                )
            }

            IconButton(
                onClick = { onActiveFilterItemClick(filterItem) },
                content = `ComposableSingletons$ActiveFilterKt`.lambda_3
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
