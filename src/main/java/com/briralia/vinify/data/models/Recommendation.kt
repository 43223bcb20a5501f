/*
 * Holds a user's note on a tasting location with a mutable like count and like link, compared by
 * object identity rather than by field values.
 */
package com.briralia.vinify.data.models

data class Recommendation(
    val id: Int,
    val text: String?,
    val imageUrl: String?,
    val createdAt: String,
    var numberOfLikes: Int,
    val user: User,
    val tastingLocation: TastingLocation,
    var tastingLocationNoteLike: TastingLocationNoteLike?

) {
    // Identity-based equality instead of the generated structural one
    override fun hashCode(): Int = super.hashCode()

    /**
     * Because equality ignores fields, changing numberOfLikes or tastingLocationNoteLike leaves
     * equals and hashCode results unchanged.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    data class TastingLocationNoteLike(
        val id: Int
    )
}
