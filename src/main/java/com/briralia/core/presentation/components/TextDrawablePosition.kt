/*
 * Defines a closed pair of horizontal positions, LEFT and RIGHT.
 */
package com.briralia.core.presentation.components

enum class TextDrawablePosition {
    LEFT, RIGHT
}
