/*
 * Domain form of a feed article; only imageUrl may be absent.
 */
package com.briralia.home.domain.model

import java.time.LocalDateTime

data class Article(
    val id: Int,
    val url: String,
    val title: String,
    val publishDate: LocalDateTime,
    val source: String,
    val imageUrl: String?,
)
