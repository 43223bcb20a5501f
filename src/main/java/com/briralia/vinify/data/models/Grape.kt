/*
 * Holds a grape's percentage in a wine, and can travel by Java serialization or by Android Parcel.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Grape(val id: Int, val name: String, val percentage: Int): Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of the fields must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(percentage)
    }

    companion object CREATOR : Parcelable.Creator<Grape> {
        /**
         * Throws a NullPointerException if the parcelled name is null.
         */
        override fun createFromParcel(parcel: Parcel): Grape {
            return Grape(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Grape?> {
            return arrayOfNulls(size)
        }
    }
}
