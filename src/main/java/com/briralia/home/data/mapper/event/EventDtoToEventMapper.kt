/*
 * Converts a remote EventDto into the domain Event, passing each nullable field through orDefault
 * except the image URL, which stays nullable as landingImageUrl.
 */
package com.briralia.home.data.mapper.event

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.data.remote.dto.event.EventDto
import com.briralia.home.domain.model.event.Event
import javax.inject.Inject

/**
Mapper from [EventDto] to [Event].
 **/
class EventDtoToEventMapper @Inject constructor() :
    Mapper<EventDto, Event> {

    override fun map(input: EventDto) =
        with(input) {
            // The category name comes from the nested wineEventCategory, so a missing category
            // object and a missing name both end at the same orDefault value.
            Event(
                id = id.orDefault(),
                title = title.orDefault(),
                landingImageUrl = imageUrl,
                openingDate = openingDate.orDefault(),
                location = location.orDefault(),
                organiserName = organiserName.orDefault(),
                categoryName = wineEventCategory?.name.orDefault()
            )
        }
}
