/*
 * Holds a counted list of wine-of-the-day rows, each tied to one tasting note, its author and the
 * rated vintage. The vintage's optional main profile carries the country, region and sub-region
 * that originName joins into one location label.
 */
package com.briralia.vinify.data.models

data class WineOfTheDayList(
    val count: Int,
    val rows: List<WineOfTheDay>
) {
    data class WineOfTheDay(
        val id: Int,
        val createdAt: String,
        val imageUrl: String?,
        val tastingNote: TastingNote
    ) {
        /**
         * Recomputed on each access. The country always comes first, and region and sub-region are
         * added after ", " only when not blank. For example, "France", "" and "Médoc" give
         * "France, Médoc". A blank country with region "Rioja" gives ", Rioja".
         */
        val originName: String
            get() {
                // A null main profile, or a null country, region or sub-region, becomes "", so a
                // row with no profile yields "".
                val country = this.tastingNote.vintage.mainProfile?.country?.name ?: ""
                val region = this.tastingNote.vintage.mainProfile?.region?.name ?: ""
                val subRegion = this.tastingNote.vintage.mainProfile?.subRegion?.name ?: ""

                return buildString {
                    append(country)
                    if (region.isNotBlank()) append(", $region")
                    if (subRegion.isNotBlank()) append(", $subRegion")
                }
            }

        data class TastingNote(
            val id: Int,
            val text: String?,
            val numberOfLikes: Int,
            val user: User,
            val vintage: Vintage,
            val isLiked: Boolean
        ) {
            data class User(
                val id: Int,
                val fullName: String,
                val isExpert: Boolean,
                val jobTitle: String?,
                val numberOfNotes: Int
            )

            data class Vintage(
                val id: Int,
                val expertAveragePoints: Int,
                val averagePoints: Int,
                val bottle: Bottle?,
                val mainProfile: MainProfile?
            ) {
                data class Bottle(
                    val id: Int,
                    val isAvailable: Boolean,
                    val isOnlineAvailable: Boolean,
                    val price: Price?
                )

                /**
                 * Only country is non-null here, so it is the one location part that originName
                 * can rely on being present.
                 */
                data class MainProfile(
                    val id: Int,
                    val name: String?,
                    val expertAveragePoints: Int,
                    val averagePoints: Int,
                    val country: Country,
                    val region: Region?,
                    val subRegion: Filter.SubRegion?,
                    val isBookmarked: Boolean
                )
            }
        }
    }
}
