/*
 * Immutable value holder for a tasting note being composed, where nullable fields are optional and
 * Location nests a place's name, address and coordinates.
 */
package com.briralia.core.domain.model.tastingnoteform

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.user.User
import java.time.LocalDate

/**
 * Omitting date makes each construction read the system clock's current date.
 */
data class TastingNoteForm (
    val id: Int,
    val tastingNote: String,
    val imageUrl: String?,
    val drinkingWindow: DrinkingWindow?,
    val taggedUsers: List<User>,
    val isPrivate: Boolean,
    val location: Location?,
    val date: LocalDate = LocalDate.now(),
    val points: Int?,
){
    data class Location (
        val id: Int,
        val name: String,
        val address: String,
        val long: Double,
        val lat: Double,
    )
}
