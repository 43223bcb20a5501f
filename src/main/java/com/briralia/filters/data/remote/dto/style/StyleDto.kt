/*
 * Carries a style's id and name, both nullable, as plain data.
 */
package com.briralia.filters.data.remote.dto.style

data class StyleDto(
    val id: Int?,
    val name: String?,
)
