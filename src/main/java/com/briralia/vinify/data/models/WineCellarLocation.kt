/*
 * Models a named cellar location in a tree, with an optional parent, its id and a list of
 * children, and makes it Parcelable by hand. writeToParcel and CREATOR.createFromParcel must stay
 * in step, since values are read back in the exact order they were written.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WineCellarLocation(
    val id: Int,
    val name: String,
    val parent: WineCellarLocation?,
    val parentId: Int?,
    val children: List<WineCellarLocation>
): Parcelable, Serializable {

    // Identity-based equality; the parent/children graph is not compared.
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            // Nullable fields get a 0/1 presence flag first; a present parent is written as a full
            // nested location, recursing through its own fields.
            if (parent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                parent.writeToParcel(this, flags)
            }
            if (parentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parentId)
            }
            // The child count goes first so the reader can size its list and knows how many nested
            // locations follow.
            writeInt(children.size)
            children.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<WineCellarLocation> {

        override fun createFromParcel(parcel: Parcel): WineCellarLocation {
            with(parcel) {
                val id = readInt()
                val name = readString()!!
                // Reads the presence flag and, when it is not 0, a nested location, mirroring the
                // write order.
                val parent = if (readInt() == 0) null else CREATOR.createFromParcel(this)
                val parentId = if (readInt() == 0) null else readInt()
                val childCount = readInt()
                val children = ArrayList<WineCellarLocation>(childCount)
                repeat(childCount) {
                    children.add(CREATOR.createFromParcel(parcel))
                }
                return WineCellarLocation(id, name, parent, parentId, children)
            }
        }

        override fun newArray(size: Int): Array<WineCellarLocation?> {
            return arrayOfNulls(size)
        }
    }
}
