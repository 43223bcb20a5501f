/*
 * Gson shape of a feed article. Every field is nullable, and publishDate is read through
 * LocalDateTimeTypeAdapter instead of Gson's default handling.
 */
package com.briralia.home.data.remote.dto.article

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

data class ArticleDto(
    val id: Int?,
    val title: String?,
    val source: String?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val publishDate: LocalDateTime?,
    val imageUrl: String?,
    val articleUrl: String?,
)
