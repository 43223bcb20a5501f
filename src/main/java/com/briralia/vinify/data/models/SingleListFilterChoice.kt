/*
 * Parcelable value/name filter choice; Creator rebuilds it by reading the two strings in the order
 * writeToParcel writes them, so both must change together.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable

data class SingleListFilterChoice(val value: String, val name: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleListFilterChoice> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<SingleListFilterChoice> {
        override fun createFromParcel(parcel: Parcel): SingleListFilterChoice {
            // The !! throws if a parcelled string comes back null.
            return SingleListFilterChoice(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SingleListFilterChoice?> {
            return arrayOfNulls(size)
        }
    }
}
