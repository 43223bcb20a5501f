package com.briralia.core.presentation.components

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Wraps ActiveFilterChipIconContent with the ripple turned off. Its remember key equals the trace
 * key used inside ActiveFilterChipIconContent, so change both together.
 */
internal class ActiveFilterChipRippleContent(
    private val onActiveFilterItemClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1612783475,
                    changed, -1,
                    "com.briralia.core.presentation.components.ActiveFilterChip.<anonymous>.<anonymous> (ActiveFilter.kt:404)"
                )
            }
            // The icon button is shown without a ripple
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                rememberComposableLambda(
                    1887785933,
                    true,
                    ActiveFilterChipIconContent(onActiveFilterItemClick),
                    composer,
                    54
                ) as Function2<Composer, Int, Unit>,
                composer,
                ProvidedValue.`$stable` or 0x30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the rest of this group is jumped over, so the previously composed
            // provider and button stay as they were.
            composer.skipToGroupEnd()
        }
    }
}
