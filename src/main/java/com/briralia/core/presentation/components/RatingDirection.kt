package com.briralia.core.presentation.components

/**
 * The two orientations, vertical and horizontal, for laying out a rating.
 */
enum class RatingDirection {
    Vertical, Horizontal
}
