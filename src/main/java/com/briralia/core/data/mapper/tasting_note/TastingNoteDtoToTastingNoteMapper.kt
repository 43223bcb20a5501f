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

class TastingNoteDtoToTastingNoteMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper
) : Mapper<TastingNoteDto, TastingNote> {

    /**
     * The nested mappers are created here directly; only the availability mapper is injected.
     */
    override fun map(input: TastingNoteDto) = TastingNote(
        id = input.id.orDefault(),
        text = input.text.orDefault(),
        tastingPhoto = input.imageUrl,
        tastedAt = input.tastedAt.orDefault(),
        tastingScore = input.points,
        isPrivate = input.isPrivate.orDefault(),
        tastingLocation = TastingLocationDtoToTastingLocationMapper()
            .mapNullable(input.tastingLocation),
        drinkingWindow = formatDrinkingWindow(
            rawFrom = input.drinkingWindowFrom,
            rawTo = input.drinkingWindowTo
        ),
        taggedUsers = TagUserDtoToUserMapper()
            .mapAll(input.taggedUsers.orDefault()),
        author = UserDtoToTastingNoteUserMapper()
            .mapNullable(input.user)
            .orDefault(),
        wine = VintageDtoToTastingNoteWineMapper()
            .mapNullable(input.vintage)
            .orDefault(),
        isLiked = input.isLiked.orDefault(),
        numberOfLF = input.numberOfLikes.orDefault(),
        // An empty Vinify list falls back to the NBS availability
        availabilities = availabilityDtoToAvailabilityMapper.mapAllNullable(
            input.vinifyAvailability?.ifEmpty { input.nbsAvailability }
        )
    )
}
