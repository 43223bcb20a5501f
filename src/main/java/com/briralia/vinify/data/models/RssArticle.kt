/*
 * Holds one RSS article for display; equals and hashCode come from Any, so copies with identical
 * fields stay distinct in sets and maps.
 */
package com.briralia.vinify.data.models

data class RssArticle(
    val id: Int,
    val title: String,
    val source: String,
    val publishDate: String,
    val imageUrl: String?,
    val articleUrl: String
) {
    // Identity-based, not value-based, comparison
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
