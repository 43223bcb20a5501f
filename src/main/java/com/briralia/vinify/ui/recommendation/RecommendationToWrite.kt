/*
 * Holds a recommendation draft: an optional id, its text, a tasting location and an optional image
 * URL. It implements Parcelable so it can be passed as a navigation argument. writeToParcel and
 * createFromParcel must read and write the fields in the same order: id flag, id, text, location,
 * imageUrl.
 */
package com.briralia.vinify.ui.recommendation

import android.os.Parcel
import android.os.Parcelable
import com.briralia.vinify.data.models.TastingLocation

data class RecommendationToWrite(
        val id: Int?,
        val text: String,
        val tastingLocation: TastingLocation,
        val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0 flag; otherwise flag 1 followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            // For example, id 5 is written as the ints 1 then 5.
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(text)
        // The location is written inline and read back with TastingLocation.CREATOR in the same
        // position.
        tastingLocation.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendationToWrite> {
        override fun createFromParcel(parcel: Parcel): RecommendationToWrite {
            return RecommendationToWrite(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    TastingLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RecommendationToWrite?> {
            return arrayOfNulls(size)
        }
    }
}
