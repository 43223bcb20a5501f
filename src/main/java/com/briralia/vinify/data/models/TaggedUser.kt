/*
 * Passes a tagged user through a hand-written Parcelable, with Serializable as a second route. The
 * Parcel constructor and writeToParcel must handle the same four values in the same order.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A user tagged in a tasting note; written to a Parcel in field order.
 */
data class TaggedUser(
    val id: Int,
    val fullName: String,
    val profileImageUrl: String?,
    val isExpert: Boolean
) : Serializable, Parcelable {

    /**
     * A null fullName in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(fullName)
        dest.writeString(profileImageUrl)
        // The Boolean is written as the int 1 or 0, and the constructor reads any nonzero value as
        // true.
        dest.writeInt(if (isExpert) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TaggedUser> {
        override fun createFromParcel(parcel: Parcel): TaggedUser = TaggedUser(parcel)
        override fun newArray(size: Int): Array<TaggedUser?> = arrayOfNulls(size)
    }
}
