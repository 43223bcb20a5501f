/*
 * Assembles a full TastingNote from its payload by handing each nested part to its own mapper.
 * Those parts are the location, tagged users, author, wine and availability. The drinking-window
 * bounds are combined by formatDrinkingWindow.
 */
package com.briralia.core.data.mapper.tasting_note

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.mapAllNullable
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper
import com.briralia.core.data.mapper.tag_user.TagUserDtoToUserMapper
import com.briralia.core.data.mapper.tasting_location.TastingLocationDtoToTastingLocationMapper
import com.briralia.core.data.remote.dto.tasting_note.TastingNoteDto
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.tastingnote.TastingNote
import javax.inject.Inject

/**
 * Only the availability mapper is injected. The other nested mappers are created inline with their
 * no-argument constructors on every call.
 */
class TastingNoteDtoToTastingNoteMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper
) : Mapper<TastingNoteDto, TastingNote> {

    override fun map(input: TastingNoteDto) = TastingNote(
        id = input.id.orDefault(),
        tastingNote = input.text.orDefault(),
        imageUrl = input.imageUrl,
        publishedDate = input.tastedAt.orDefault(),
        points = input.points,
        isPrivate = input.isPrivate.orDefault(),
        location = TastingLocationDtoToTastingLocationMapper()
            .mapNullable(input.tastingLocation),
        drinkingWindow = formatDrinkingWindow(
            from = input.drinkingWindowFrom,
            to = input.drinkingWindowTo
        ),
        taggedUsers = TagUserDtoToUserMapper()
            .mapAll(input.taggedUsers.orDefault()),
        user = UserDtoToTastingNoteUserMapper()
            .mapNullable(input.user)
            .orDefault(),
        wine = VintageDtoToTastingNoteWineMapper()
            .mapNullable(input.vintage)
            .orDefault(),
        isLiked = input.isLiked.orDefault(),
        noOfLikes = input.numberOfLikes.orDefault(),
        // An empty Vinify list falls back to the NBS availability
        availability = availabilityDtoToAvailabilityMapper.mapAllNullable(
            input.vinifyAvailability?.takeIf { it.isNotEmpty() } ?: input.nbsAvailability
        )
    )
}
