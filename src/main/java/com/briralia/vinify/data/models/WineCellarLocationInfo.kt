/*
 * Holds how much of one owned wine sits at one cellar location and sends it between Android
 * components through a Parcel. Helpers then walk the location's parent chain to build its path
 * from the top level down. The secondary constructor must read fields in the order writeToParcel
 * writes them.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WineCellarLocationInfo(
    val id: Int,
    val quantity: Int,
    val locationId: Int,
    val ownWineId: Int,
    val location: Location
):Serializable, Parcelable{
    /**
     * Reads four ints and then the nested location, in exactly the order writeToParcel writes
     * them; reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        Location.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(quantity)
        dest.writeInt(locationId)
        dest.writeInt(ownWineId)
        location.writeToParcel(dest,flags)
    }

    companion object CREATOR : Parcelable.Creator<WineCellarLocationInfo> {
        override fun createFromParcel(parcel: Parcel): WineCellarLocationInfo {
            return WineCellarLocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<WineCellarLocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}

val WineCellarLocationInfo.path: String
    get() {
        // figure out the complete path to this wine
        val pathElements = mutableListOf<String>()
        // add current level
        pathElements.add(location.name)

        // add all levels up to parent
        var parent = location.parent
        // Climbs from the wine's own level up to the topmost ancestor, so the list fills innermost
        // first.
        while (parent != null) {
            pathElements.add(parent.name)
            parent = parent.parent
        }
        pathElements.reverse()
        // After reversing, the top level comes first; for example, Shelf 2 under Rack A under
        // Cellar gives "Cellar  >  Rack A  >  Shelf 2", with the separator added before every
        // element except the first.
        return pathElements.mapIndexed { index, text ->
            if (0 == index) {
                text
            } else {
                "  >  $text"
            }
        }.joinToString("")
    }

val WineCellarLocationInfo.pathList: List<String>
    get() {
    // figure out the complete path to this wine
    val pathElements = mutableListOf<String>()
    // add current level
    pathElements.add(location.name)

    // add all levels up to parent
    var parent = location.parent
    while (parent != null) {
        pathElements.add(parent.name)
        parent = parent.parent
    }
    // Same top-down order as path, but kept as separate strings.
    return pathElements.reversed()
}
