/*
 * A wine event ready for display; only landingImageUrl may be missing, and openingDate carries no
 * time.
 */
package com.briralia.home.domain.model.event

import java.time.LocalDate

data class Event(
    val id: Int,
    val title: String,
    val landingImageUrl: String?,
    val openingDate: LocalDate,
    val location: String,
    val organiserName: String,
    val categoryName: String,
)
