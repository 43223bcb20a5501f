/*
 * Carries ratings and classification for one record, where id is required and every other field
 * may be null.
 */
package com.briralia.core.data.remote.dto.main_profile

data class MainProfileDto(
    val id: Int,
    val lwin: String?,
    val averagePoints: Int?,
    val numberOfRates: Int?,
    val expertAveragePoints: Int?,
    val expertNumberOfRates: Int?,
    val designation: String?,
    val classification: String?
)
