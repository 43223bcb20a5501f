/*
 * Holds a count together with a list of user rankings as rows.
 */
package com.briralia.vinify.data.models

data class UserRegionRankList(
    val count: Int,
    val rows: List<UserRanking>
)
