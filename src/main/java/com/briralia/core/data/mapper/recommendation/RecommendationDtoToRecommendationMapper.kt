/*
 * Builds a domain Recommendation from its DTO, handing the nested user and tasting location to
 * their own mappers and flattening the like and follow ids into plain nullable fields.
 */
package com.briralia.core.data.mapper.recommendation

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.tasting_location.TastingLocationDtoToTastingLocationMapper
import com.briralia.core.data.mapper.user.UserDtoToUserMapper
import com.briralia.core.data.remote.dto.recommendation.RecommendationDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tasting_location.TastingLocation
import com.briralia.core.domain.model.user.User
import javax.inject.Inject

class RecommendationDtoToRecommendationMapper @Inject constructor() : Mapper<RecommendationDto, Recommendation> {
    /**
     * recommendationLikeId and userFollowId use safe calls, so each stays null when the like
     * object, the user or its follow is missing. text and createdAt are renamed to note and
     * publishDate.
     */
    override fun map(input: RecommendationDto): Recommendation {
        // The nested mappers are created inline on every call rather than injected, and the result
        // of each mapNullable call on a possibly null DTO is then run through orDefault.
        return Recommendation(
            id = input.id.orDefault(),
            user = UserDtoToUserMapper().mapNullable(input.user).orDefault(),
            tastingLocation = TastingLocationDtoToTastingLocationMapper().mapNullable(input.tastingLocation)
                .orDefault(),
            imageUrl = input.imageUrl,
            note = input.text.orDefault(),
            publishDate = input.createdAt.orDefault(),
            recommendationLikeId = input.tastingLocationNoteLike?.id,
            noOfLikes = input.numberOfLikes.orDefault(),
            userFollowId = input.user?.follow?.id,
        )
    }
}
