/*
 * Converts a remote event category DTO into the domain EventCategory, filling a missing id or name
 * through orDefault.
 */
package com.briralia.home.data.mapper.event

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.data.remote.dto.event.WineEventCategoryDto
import com.briralia.home.domain.model.event.EventCategory
import javax.inject.Inject

/**
Mapper from [WineEventCategoryDto] to [EventCategory].
 **/
class EventCategoryDtoToEventCategoryMapper @Inject constructor() :
    Mapper<WineEventCategoryDto, EventCategory> {

    /**
     * Every mapped category starts unselected, because isSelected is fixed to false and no field
     * of the input is read for it.
     */
    override fun map(input: WineEventCategoryDto) =
        EventCategory(
            id = input.id.orDefault(),
            categoryName = input.name.orDefault(),
            isSelected = false,
        )
}
