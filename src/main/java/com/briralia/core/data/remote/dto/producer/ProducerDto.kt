/*
 * Carries a producer's id, name, guide text and guide image URL, each nullable.
 */
package com.briralia.core.data.remote.dto.producer

data class ProducerDto(
    val id: Int?,
    val name: String?,
    val guide: String?,
    val guideImageUrl: String?
)
