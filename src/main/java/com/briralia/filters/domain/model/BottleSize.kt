/*
 * Immutable bottle size chip; selecting one means copying it with isSelected changed.
 */
package com.briralia.filters.domain.model

import com.briralia.filters.domain.ChipItem

data class BottleSize(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean
) : ChipItem
