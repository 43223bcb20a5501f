/*
 * Carries one user's id, name, image and expert flag, all nullable.
 */
package com.briralia.core.data.remote.dto.tag_user

data class TagUserDto(
    val id: Int?,
    val fullName: String?,
    val profileImageUrl: String?,
    val isExpert: Boolean?
)
