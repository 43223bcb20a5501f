package com.briralia.wine_profile.presentation.components.specifications

/**
 * Represents a single row in a specification table.
 *
 * @property titleRes The string resource ID for the specification title (e.g., "Category", "Alcohol"). */

data class SpecificationRow(
    val titleRes: Int,
    val value: String
)
