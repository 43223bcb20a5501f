/*
 * Event category that can be passed as both Serializable and Parcelable; the parcel is written and
 * read in the same order, id then name.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class EventCategory(
    val id: Int,
    val name: String
) : Serializable, Parcelable {
    class Creator : Parcelable.Creator<EventCategory> {
        /**
         * Must read in the order writeToParcel writes, int then string; the !! throws if the
         * string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = EventCategory(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<EventCategory?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when recreating the
         * object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventCategory> = Creator()
    }
}
