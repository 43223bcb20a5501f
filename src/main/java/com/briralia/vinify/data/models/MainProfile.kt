/*
 * Holds community and expert average points with their rate counts, plus an optional lwin,
 * designation and classification; it is Serializable.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class MainProfile(
    val lwin: String?,
    val averagePoints: Int,
    val numberOfRates: Int,
    val expertAveragePoints: Int,
    val expertNumberOfRates: Int,
    val designation: String?,
    val classification: String?,
    val basedOnVintagesCount: Int
) : Serializable
