/*
 * Pairs a text label with an image URL that may be null.
 */
package com.briralia.core.domain.model.origin

data class Origin(
    val label: String,
    val imageUrl: String?
)
