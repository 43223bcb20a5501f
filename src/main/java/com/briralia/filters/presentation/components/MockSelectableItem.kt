/*
 * Plain ChipItem holding an id, name and selection flag.
 */
package com.briralia.filters.presentation.components

import com.briralia.filters.domain.ChipItem

data class MockSelectableItem(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean
) : ChipItem
