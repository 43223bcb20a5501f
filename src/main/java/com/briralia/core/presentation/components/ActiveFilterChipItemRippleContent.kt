package com.briralia.core.presentation.components

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import com.briralia.core.domain.filters.FilterItem

/**
 * Wraps ActiveFilterChipItemIconContent with the ripple turned off, forwarding the callback and
 * filterItem unchanged. The remember key equals the trace key inside
 * ActiveFilterChipItemIconContent, so edit them together.
 */
internal class ActiveFilterChipItemRippleContent(
    private val onActiveFilterItemClick: (FilterItem) -> Unit,
    private val filterItem: FilterItem
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1569875474,
                    changed, -1,
                    "com.briralia.core.presentation.components.ActiveFilterChip.<anonymous>.<anonymous> (ActiveFilter.kt:447)"
                )
            }
            // The icon button is shown without a ripple
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                rememberComposableLambda(
                    -1018349230,
                    true,
                    ActiveFilterChipItemIconContent(onActiveFilterItemClick, filterItem),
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
            // Skipping jumps over the rest of this group and leaves the earlier provider and
            // button in place.
            composer.skipToGroupEnd()
        }
    }
}
