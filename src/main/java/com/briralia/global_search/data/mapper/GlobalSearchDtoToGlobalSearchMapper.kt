/*
 * Converts a search DTO into the domain GlobalSearch, turning a missing id into -1 and a missing
 * label or image URL into an empty string.
 */
package com.briralia.global_search.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.global_search.data.remote.dto.GlobalSearchDto
import com.briralia.global_search.domain.GlobalSearchType
import com.briralia.global_search.domain.model.GlobalSearch
import javax.inject.Inject

class GlobalSearchDtoToGlobalSearchMapper @Inject constructor() :
    Mapper<GlobalSearchDto, GlobalSearch> {
    /**
     * The type string goes to fromValue even when null. The filters, eventInfo and wineInfo fields
     * are dropped.
     */
    override fun map(input: GlobalSearchDto): GlobalSearch = GlobalSearch(
        input.id ?: -1,
        input.label ?: "",
        GlobalSearchType.fromValue(input.type),
        input.imageUrl ?: "",
        input.guide
    )
}
