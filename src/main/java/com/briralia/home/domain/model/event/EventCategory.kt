/*
 * An event category together with whether it is currently selected.
 */
package com.briralia.home.domain.model.event

data class EventCategory(
    val id: Int,
    val categoryName: String,
    val isSelected: Boolean,
)
