/*
 * Immutable style chip; a selection change means copying it with a new isSelected.
 */
package com.briralia.filters.domain.model

import com.briralia.filters.domain.ChipItem

data class Style(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean
) : ChipItem
