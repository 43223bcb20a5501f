/*
 * Holds a category and its nested main category; every field is nullable.
 */
package com.briralia.core.data.remote.dto.category

data class CategoryDto(
    val id: Int?,
    val name: String?,
    val mainCategory: MainCategoryDto?
) {
    data class MainCategoryDto(
        val id: Int?,
        val name: String?
    )
}
