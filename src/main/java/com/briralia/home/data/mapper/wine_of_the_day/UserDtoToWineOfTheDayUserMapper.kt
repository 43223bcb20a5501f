/*
 * Builds the user shown with a wine of the day from a UserDto: the base user comes from
 * UserDtoToUserMapper, while expertise level and review count come from jobTitle and
 * numberOfNotes.
 */
package com.briralia.home.data.mapper.wine_of_the_day

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.user.UserDtoToUserMapper
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDayUser
import javax.inject.Inject

/**
Mapper from [UserDto] to [WineOfTheDayUser].
 **/
class UserDtoToWineOfTheDayUserMapper @Inject constructor() :
    Mapper<UserDto, WineOfTheDayUser> {

    /**
     * A new UserDtoToUserMapper is created on each call instead of being injected.
     */
    override fun map(input: UserDto) =
        WineOfTheDayUser(
            user = UserDtoToUserMapper().mapNullable(input).orDefault(),
            wineExpertiseLevel = input.jobTitle.orDefault(),
            noOfReviews = input.numberOfNotes.orDefault()
        )
}
