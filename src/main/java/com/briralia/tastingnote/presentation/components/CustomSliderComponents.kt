/*
 * Layout IDs that tell the points slider's measure policy which child is which.
 */
package com.briralia.tastingnote.presentation.components

enum class CustomSliderComponents {
    SLIDER,
    LABEL,
    INDICATOR,
    THUMB
}
