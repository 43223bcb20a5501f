package com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note

import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.domain.model.tastingnoteform.TastingNoteForm
import com.briralia.core.domain.model.user.User
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Wine
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Starts a blank note for this wine's current vintage, dated today. The id stays null, which marks
 * the note as not yet saved.
 */
fun Wine.getWriteTastingNoteModel(): TastingNoteToWrite {
    return TastingNoteToWrite(
        id = null,
        points = null,
        text = null,
        tastingLocation = null,
        mainProfileId = this.mainProfileId,
        vintage = this.vintage.vintage,
        imageUrl = null,
        drinkingWindowFrom = null,
        drinkingWindowTo = null,
        taggedUsers = listOf(),
        date = LocalDate.now()
    )
}

/**
 * Same blank note as for a Wine, but the caller supplies the profile id because a Vintage does not
 * carry it here.
 */
fun Vintage.getWriteTastingNoteModel(mainProfileId: Int): TastingNoteToWrite {
    return TastingNoteToWrite(
        id = null,
        points = null,
        text = null,
        tastingLocation = null,
        mainProfileId = mainProfileId,
        vintage = this.vintage,
        imageUrl = null,
        drinkingWindowFrom = null,
        drinkingWindowTo = null,
        taggedUsers = listOf(),
        date = LocalDate.now()
    )
}

/**
 * Prefills the editor from an existing note. Drinking-window years arrive as strings, and any
 * value that does not parse becomes null. createdAt must be a zoned ISO date-time, or parse
 * throws.
 */
fun Vintage.VintageTastingNote.getWriteTastingNoteModel(): TastingNoteToWrite {
    return TastingNoteToWrite(
        id = id,
        points = points,
        text = text,
        tastingLocation = tastingLocation,
        mainProfileId = vintage?.vintage ?: 0,
        isPrivate = isPrivate,
        vintage = vintage?.vintage ?: 0,
        imageUrl = imageUrl,
        drinkingWindowTo = drinkingWindowTo?.toIntOrNull(),
        drinkingWindowFrom = drinkingWindowFrom?.toIntOrNull(),
        taggedUsers = taggedUsers ?: listOf(),
        date = ZonedDateTime.parse(createdAt).toLocalDate()
    )
}

/**
 * Builds the read-only form. A missing location becomes an all-default Location, never null, so
 * consumers cannot tell it apart from a real one by nullness.
 */
fun Vintage.VintageTastingNote.getTastingNote(): TastingNoteForm {
    return TastingNoteForm(
        id = this.id,
        review = this.text ?: "",
        imageUrl = this.imageUrl,
        drinkingWindow = formatDrinkingWindow(
            this.drinkingWindowFrom?.toIntOrNull(),
            this.drinkingWindowTo?.toIntOrNull()
        ),
        taggedUsers = this.taggedUsers?.map {
            User(
                id = it.id,
                fullName = it.fullName,
                profileImageUrl = it.profileImageUrl,
                isExpert = it.isExpert
            )
        } ?: listOf(),
        isPrivate = this.isPrivate,
        location = TastingNoteForm.Location(
            id = this.tastingLocation?.id ?: 0,
            name = this.tastingLocation?.name ?: "",
            address = this.tastingLocation?.address ?: "",
            long = this.tastingLocation?.long ?: 0.0,
            lat = this.tastingLocation?.lat ?: 0.0
        ),
        createdAt = ZonedDateTime.parse(this.createdAt).toLocalDate(),
        rating = this.points
    )
}
