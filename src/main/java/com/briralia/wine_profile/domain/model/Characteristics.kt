/*
 * Three optional text descriptions of a wine; each may be null.
 */
package com.briralia.wine_profile.domain.model

data class Characteristics(
    val taste: String?,
    val odour: String?,
    val color: String?
)
