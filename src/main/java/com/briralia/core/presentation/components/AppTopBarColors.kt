package com.briralia.core.presentation.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

class AppTopBarColors internal constructor(
    val containerColor: Color,
    val scrolledContainerColor: Color
) {
    /**
     * Represents the container color for this top app bar, depending on [scrollFraction].
     *
     * @param scrollFraction the fraction that the bar is collapsed when it's either pinned or exit
     * until collapsed.
     */
    @Composable
    fun containerColor(scrollFraction: Float): Color {
        // FastOutLinearInEasing maps the fraction before blending, so the colour shifts slowly at
        // first and faster near full collapse; at 0 the result is containerColor, at 1
        // scrolledContainerColor.
        return lerp(containerColor, scrolledContainerColor, FastOutLinearInEasing.transform(scrollFraction))
    }

    /**
     * Equality and hashCode use only the two colours, so two instances with the same colours are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTopBarColors) return false

        if (containerColor != other.containerColor) return false
        if (scrolledContainerColor != other.scrolledContainerColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + scrolledContainerColor.hashCode()
        return result
    }
}
