/*
 * Pairs a user with optional rank statistics, which Gson reads from the JSON key regionStatistic.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

data class UserRanking(
        val user: User,
        @SerializedName("regionStatistic") val rankStatistics: RankStatistics?
) {

    data class RankStatistics(
            val rank: Int?,
            val numberOfNotes: Int,
            val averagePoints: Double
    )

}
