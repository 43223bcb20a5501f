/*
 * Bundles a wine profile id, vintage, optional image URL and date.
 */
package com.briralia.taste.domain.model

import java.time.LocalDate

data class TasteRequest(
    val wineMainProfileId: Int,
    val vintage: Int,
    val imageUrl: String?,
    val date: LocalDate
)
