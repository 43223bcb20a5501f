/*
 * Holds a dated, possibly missing price that can be sent through Java serialization or an Android
 * Parcel, with a hand-written Parcel layout of id, validFrom, then a presence flag before the
 * optional float.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Price(
    val id: Int,
    val validFrom: String,
    val price: Float?
) : Serializable, Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; a flag of 0 means no float was written, so
     * none is read, and a null validFrom throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(validFrom)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(price)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price = Price(parcel)
        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
