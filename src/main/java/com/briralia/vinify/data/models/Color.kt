/*
 * A color value with an id and name that can pass through a Parcel or Java serialization.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class Color(val id: Int, val name: String) : Serializable, Parcelable {

    // Identity-based equality instead of the generated field comparison
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Any.equals compares references, so two Colors with the same id and name are unequal, and a
     * copy restored from a Parcel or stream never equals its source.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
