/*
 * Holds the editable fields of a tasting note being written or edited, and carries them between
 * Android components as a hand-written Parcelable. Extension functions build it blank for a new
 * note from a Wine or Vintage, or prefilled from an existing Vintage.VintageTastingNote. A further
 * function maps such a note to the domain TastingNoteForm. writeToParcel and createFromParcel must
 * handle fields in the same order, with a 0/1 presence flag before each nullable int and the
 * location.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note

import android.os.Parcel
import android.os.Parcelable
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.TastingLocation
import java.time.LocalDate
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.domain.model.tastingnoteform.TastingNoteForm
import com.briralia.core.domain.model.user.User
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Wine
import java.time.ZonedDateTime

/**
 * id is null in the blank models built below, and date keeps only the calendar day.
 */
data class TastingNoteToWrite(
    val id: Int?,
    val points: Int?,
    val text: String?,
    val tastingLocation: TastingLocation?,
    val mainProfileId: Int,
    val isPrivate: Boolean = false,
    val vintage: Int,
    val imageUrl: String?,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
    val taggedUsers: List<TaggedUser>,
    val date: LocalDate
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TastingNoteToWrite> {
            override fun createFromParcel(parcel: Parcel): TastingNoteToWrite {

                // A 0 flag means null. For example, id = null and points = 87 are read back from
                // the ints 0, 1, 87.
                val id: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val points: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val text = parcel.readString()

                val tastingLocation: TastingLocation? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // TastingLocation's own creator reads back exactly what
                    // tastingLocation.writeToParcel wrote.
                    TastingLocation.CREATOR.createFromParcel(parcel)
                }

                val mainProfileId = parcel.readInt()

                val isPrivate = parcel.readInt() != 0

                val vintage = parcel.readInt()

                val imageUrl = parcel.readString()

                val drinkingWindowFrom: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val drinkingWindowTo: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                // The list is stored as a count followed by each element; a count of 0 yields an
                // empty list.
                val listSize = parcel.readInt()
                val taggedUsers = mutableListOf<TaggedUser>().apply {
                    repeat(listSize) {
                        add(TaggedUser.CREATOR.createFromParcel(parcel))
                    }
                }

                // The cast needs a non-null LocalDate, which writeToParcel always writes last.
                val date = parcel.readSerializable() as LocalDate

                return TastingNoteToWrite(
                    id,
                    points,
                    text,
                    tastingLocation,
                    mainProfileId,
                    isPrivate,
                    vintage,
                    imageUrl,
                    drinkingWindowFrom,
                    drinkingWindowTo,
                    taggedUsers,
                    date
                )
            }

            override fun newArray(size: Int): Array<TastingNoteToWrite?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel field by field. Adding or reordering a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }

        parcel.writeString(text)

        if (tastingLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tastingLocation.writeToParcel(parcel, flags)
        }

        parcel.writeInt(mainProfileId)

        // The reader treats any non-zero int as true.
        parcel.writeInt(if (isPrivate) 1 else 0)

        parcel.writeInt(vintage)

        parcel.writeString(imageUrl)

        if (drinkingWindowFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drinkingWindowFrom)
        }

        if (drinkingWindowTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drinkingWindowTo)
        }

        parcel.writeInt(taggedUsers.size)

        taggedUsers.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(date)
    }
}

/**
 * Builds a blank note for a wine. Only the profile id and vintage value come from the Wine, and
 * the date is today in the device's default time zone.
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
 * Builds the same blank note, but the caller supplies mainProfileId instead of taking it from the
 * Vintage.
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
 * Prefills the model from an existing note for editing. A missing vintage or wine gives 0 for
 * mainProfileId and vintage, and drinking-window strings that are not integers become null. The
 * date is the local date of createdAt; ZonedDateTime.parse throws if createdAt is not an ISO zoned
 * date-time.
 */
fun Vintage.VintageTastingNote.getWriteTastingNoteModel(): TastingNoteToWrite {
    return TastingNoteToWrite(
        id = id,
        points = points,
        text = text,
        tastingLocation = tastingLocation,
        mainProfileId = vintage?.wine?.mainProfileId ?: 0,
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
 * Maps the note to TastingNoteForm. Null text becomes an empty string and tagged users become User
 * values. A Location is always created, filled with 0, empty strings and 0.0 coordinates when the
 * note has none.
 */
fun Vintage.VintageTastingNote.getTastingNote(): TastingNoteForm {
    return TastingNoteForm(
        id = this.id,
        tastingNote = this.text ?: "",
        imageUrl = this.imageUrl,
        drinkingWindow = formatDrinkingWindow(
            this.drinkingWindowFrom?.toIntOrNull(),
            this.drinkingWindowTo?.toIntOrNull()
        ),
        taggedUsers = this.taggedUsers?.map {
            User(
                id = it.id,
                fullName = it.fullName,
                imageUrl = it.profileImageUrl,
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
        date = ZonedDateTime.parse(this.createdAt).toLocalDate(),
        points = this.points
    )
}
