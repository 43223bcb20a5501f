/*
 * Describes a named place in a cellar that may sit under a parent place, and can be passed between
 * Android components by Java serialization or as a Parcelable.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Location(
    val id: Int,
    val name: String,
    val parentId: Int?,
    val cellarId: Int,
    val parent: Location?
) : Serializable, Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; each nullable value follows an int
     * flag where 0 means null, and the parent chain is read recursively.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        if (parcel.readInt() != 0) Location(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        if (parentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(cellarId)
        // Parents are written inline and recursively, so each ancestor's fields nest inside its
        // child's record.
        if (parent != null) {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
