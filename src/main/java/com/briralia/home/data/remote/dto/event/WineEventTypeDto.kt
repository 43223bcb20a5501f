/*
 * Holds an event type's id and name; either may be null.
 */
package com.briralia.home.data.remote.dto.event

data class WineEventTypeDto(
    val id: Int?,
    val name: String?
)
