/*
 * A country value with an id, a name and an optional image URL that can pass through a Parcel or
 * Java serialization.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class Country(
    val id: Int,
    val name: String,
    val imageUrl: String?
) : Serializable, Parcelable {

    // Identity-based equality instead of the generated field comparison
    override fun hashCode(): Int {
        // Sets and map keys holding Country objects deduplicate only the exact same instance,
        // never an equal-looking one.
        return super.hashCode()
    }

    /**
     * A Country rebuilt from a Parcel or a serialized stream is a new object, so it compares
     * unequal to the one that was written.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
