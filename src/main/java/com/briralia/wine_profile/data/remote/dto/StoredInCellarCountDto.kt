/*
 * Carries one nullable count, so callers must handle null.
 */
package com.briralia.wine_profile.data.remote.dto

data class StoredInCellarCountDto(
    val count: Int?
)
