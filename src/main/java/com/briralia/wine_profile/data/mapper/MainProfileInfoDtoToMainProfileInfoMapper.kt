/*
 * Copies the three profile counters from the DTO into a MainProfileInfo, replacing each missing
 * count with the value that orDefault supplies.
 */
package com.briralia.wine_profile.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.wine_profile.data.remote.dto.MainProfileInfoDto
import com.briralia.wine_profile.domain.model.MainProfileInfo
import javax.inject.Inject

class MainProfileInfoDtoToMainProfileInfoMapper @Inject constructor() :
    Mapper<MainProfileInfoDto, MainProfileInfo> {

    /**
     * Each field maps one to one, with no summing or checks between the counts.
     */
    override fun map(input: MainProfileInfoDto): MainProfileInfo = input.run {
        MainProfileInfo(
            tastedCount = tastedCount.orDefault(),
            vintagesTastedCount = vintagesTastedCount.orDefault(),
            ratedCount = ratedCount.orDefault()
        )
    }
}
