/*
 * Copies the three counters of a UserStatsDto into a UserStats by position, so the order of
 * arguments must match the UserStats constructor: ratings, tastings, then recommendations.
 */
package com.briralia.core.data.mapper.user

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.UserStatsDto
import com.briralia.core.domain.user.UserStats

import javax.inject.Inject

class UserStatsDtoToUserStatsMapper @Inject constructor() : Mapper<UserStatsDto, UserStats> {

    override fun map(input: UserStatsDto): UserStats = UserStats(
        input.ratingsCount,
        input.tastingsCount,
        input.recommendationsCount
    )
}
