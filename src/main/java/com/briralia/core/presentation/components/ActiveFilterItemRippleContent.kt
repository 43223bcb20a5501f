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
 * Wraps ActiveFilterItemIconContent so its icon button is drawn with no ripple. The key given to
 * rememberComposableLambda equals the trace key inside ActiveFilterItemIconContent; keep them
 * matching if either changes.
 */
internal class ActiveFilterItemRippleContent(
    private val onActiveFilterItemClick: (filterItem: FilterItem) -> Unit,
    private val filter: FilterItem
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2004611674,
                    changed, -1,
                    "com.briralia.core.presentation.components.ActiveFilter.<anonymous>.<anonymous> (ActiveFilter.kt:364)"
                )
            }
            // The icon button is shown without a ripple
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                rememberComposableLambda(
                    1495957734,
                    true,
                    ActiveFilterItemIconContent(onActiveFilterItemClick, filter),
                    composer,
                    54
                ) as Function2<Composer, Int, Unit>,
                composer,
                ProvidedValue.`$stable` or 0x30
            )
            // Ending the trace only when tracing is on mirrors the guard on traceEventStart above,
            // so each start gets one end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
