/*
 * Pairs a guide's name and text with an optional image URL and origin.
 */
package com.briralia.core.domain.model.guide

import com.briralia.core.domain.model.origin.Origin

data class Guide(
    val name: String,
    val text: String,
    val imageUrl: String?,
    val origin: Origin?,
)
