/*
 * Carries one origin option (label, optional image, country id, optional region and subregion ids)
 * and makes it Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, or later fields would read the wrong values.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable

data class OriginDropdown(
    val label: String,
    val imageUrl: String?,
    val countryId: Int,
    val regionId: Int?,
    val subRegionId: Int?
) : Parcelable {
    class Creator : Parcelable.Creator<OriginDropdown> {
        override fun createFromParcel(parcel: Parcel): OriginDropdown {
            // The !! throws on a null label, but writeToParcel writes the non-null label field.
            val label = parcel.readString()!!
            val imageUrl = parcel.readString()
            val countryId = parcel.readInt()
            // Nullable ints are written as a presence flag followed by the value
            val regionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val subRegionId = if (parcel.readInt() == 0) null else parcel.readInt()
            return OriginDropdown(label, imageUrl, countryId, regionId, subRegionId)
        }

        override fun newArray(size: Int): Array<OriginDropdown?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginDropdown> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(imageUrl)
        dest.writeInt(countryId)
        // For example, regionId 5 writes 1 then 5, while null writes only 0, which matches the
        // reader's flag check.
        if (regionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regionId)
        }
        if (subRegionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subRegionId)
        }
    }
}
