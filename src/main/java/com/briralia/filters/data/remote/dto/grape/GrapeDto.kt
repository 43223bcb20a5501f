/*
 * Carries a grape's id and name, both nullable, as plain data.
 */
package com.briralia.filters.data.remote.dto.grape

data class GrapeDto(
    val id: Int?,
    val name: String?,
)
