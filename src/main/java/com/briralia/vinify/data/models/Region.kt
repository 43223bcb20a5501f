/*
 * Holds a wine region with an optional country and guide text. It can be sent through Java
 * serialization or an Android Parcel. The hand-written Parcel layout nests the country's own
 * parcel data behind a presence flag.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class Region(
    val id: Int,
    val name: String,
    val country: Country?,
    val guide: String?,
    val guideImageUrl: String?
) : Serializable, Parcelable {

    /**
     * Field order must match writeToParcel; the Country is rebuilt by its own Parcelable creator
     * from the same parcel position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Country>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            // A 0 flag means no Country bytes follow, so the reader skips straight to guide; null
            // guide strings are written directly.
            if (country == null) {
                writeInt(0)
            } else {
                writeInt(1)
                country.writeToParcel(dest, flags)
            }
            writeString(guide)
            writeString(guideImageUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region = Region(parcel)
        override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
    }
}
