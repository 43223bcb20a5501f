/*
 * Holds a wine's rating, tasting and cellar statistics; every field is nullable, so any value may
 * be absent.
 */
package com.briralia.wine_profile.data.remote.dto

data class MainProfileInfoDto(
	val id: Int?,
	val lwin: String?,
	val averagePoints: Int?,
	val numberOfRates: Int?,
	val expertAveragePoints: Int?,
	val expertNumberOfRates: Int?,
	val designation: String?,
	val classification: Any?,
	val tastedCount: Int?,
	val ratedCount: Int?,
	val vintagesTastedCount: Int?,
	val cellarCount: Int?
)
