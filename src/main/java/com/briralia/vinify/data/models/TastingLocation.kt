/*
 * A tasting location with its cellar and follow state. It can be passed between Android components
 * as a Parcelable and is also Serializable. getUpdatedText builds a "Updated..." label from the
 * cellar's timestamps and colours only the date part. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order. The nested follow object is written inline after an
 * int flag that marks whether it is present.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class TastingLocation(
    val id: Int = 0,
    val address: String? = "",
    val name: String? = "",
    val description: String? = "",
    val displayName: String? = "",
    val imageUrl: String? = "",
    val wineListUrl: String? = "",
    val isVerified: Boolean = false,
    val lat: Double,
    val long: Double,
    val cellar: Cellar? = null,
    val distance: Float = 0F,
    val tastingNotesCount: Int = 0,
    val tastingLocationFollow: TastingLocationFollow? = null,
    val numberOfWines: Int = 0,
    val numberOfNotes: Int = 0
) : Parcelable, Serializable {

    @Suppress("SameParameterValue")
    fun getUpdatedText(dateColor: Int, includeLocationName: Boolean): SpannableStringBuilder {
        // With no cellar, or a cellar with neither timestamp, the label is empty.
        if (cellar?.updatedAt.isNullOrEmpty() && cellar?.createdAt.isNullOrEmpty())
            return SpannableStringBuilder()

        var dateStr =
            if (includeLocationName)
                "Updated by $displayName"
            else
                "Updated"

        if (cellar?.updatedAt.isNullOrEmpty() && cellar?.createdAt.isNullOrEmpty())
            return SpannableStringBuilder().append(dateStr)

        // updatedAt wins whenever it is non-empty; otherwise createdAt is used.
        val date = if (cellar?.updatedAt.isNullOrEmpty()) cellar?.createdAt!! else cellar?.updatedAt!!
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val formattedDateToday = LocalDate.now().format(formatter)
        val formattedDateYesterday = LocalDateTime.now().minusDays(1).format(formatter)
        // The date string starts with "yyyy-MM-dd"
        val year = date.take(4)
        // Assumes at least ten characters in "yyyy-MM-dd" form. A shorter string makes substring
        // throw.
        val month = date.substring(5, 7)
        val day = date.substring(8, 10)
        // Reorders "yyyy-MM-dd" into "dd.MM.yyyy" so it can be compared with the same pattern the
        // formatter produces for today and yesterday.
        var formattedDate = "$day.$month.$year"

        // A date equal to today gives "Updated today", or "Updated by <displayName> today". Any
        // other day gives "Updated at dd.MM.yyyy".
        when (formattedDate) {
            formattedDateToday -> formattedDate = " today"
            formattedDateYesterday -> formattedDate = " yesterday"
            else -> dateStr += " at "
        }

        val spannableString = SpannableStringBuilder()
            .append(dateStr)

        val colorSpan = ForegroundColorSpan(dateColor)

        // The span starts after the prefix, so only the date word or date text gets dateColor.
        val start = spannableString.length
        spannableString.append(formattedDate)
        spannableString.setSpan(colorSpan, start, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    data class TastingLocationFollow(
        val id: Int,
        val userId: Int,
    ) : Parcelable, Serializable {

        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(userId)
        }

        companion object CREATOR : Parcelable.Creator<TastingLocationFollow> {
            override fun createFromParcel(parcel: Parcel) =
                TastingLocationFollow(
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<TastingLocationFollow?>(size)
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Calls Any's implementations, so equality and hashing are by identity rather than by the data
     * class fields.
     */
    override fun hashCode() = super.hashCode()

    override fun equals(other: Any?) = super.equals(other)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(address)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(displayName)
        dest.writeString(imageUrl)
        dest.writeString(wineListUrl)
        // Parcel gets no boolean here: 1 means verified, and the reader treats any non-zero value
        // as true.
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeDouble(lat)
        dest.writeDouble(long)
        // The cellar goes through Java serialization and is cast back to Cellar? on read.
        dest.writeSerializable(cellar)
        dest.writeFloat(distance)
        dest.writeInt(tastingNotesCount)
        // Presence flag: 0 means null, 1 means the follow's id and userId follow inline.
        if (tastingLocationFollow == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            tastingLocationFollow.writeToParcel(dest, flags)
        }
        dest.writeInt(numberOfWines)
        dest.writeInt(numberOfNotes)
    }

    companion object CREATOR : Parcelable.Creator<TastingLocation> {
        override fun createFromParcel(parcel: Parcel) =
            TastingLocation(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as Cellar?,
                parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else TastingLocationFollow.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt()
            )

        /**
         * Creates the array type Android needs when it unparcels lists of locations.
         */
        override fun newArray(size: Int) = arrayOfNulls<TastingLocation?>(size)
    }

}
