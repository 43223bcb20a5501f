/*
 * Pairs a rank type and rank number with an optional region. Only the region can be written to and
 * read back from an Android Parcel.
 */
package com.briralia.vinify.data.models

import android.os.Parcel
import android.os.Parcelable

data class UserRank(
    val type: UserRankType,
    val rank: Int,
    val region: UserRankRegion?
) {

    data class UserRankRegion(
        val id: Int,
        val name: String,
        val imageUrl: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id, name and imageUrl in that order, and createFromParcel reads them back in the
         * same order, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(id)
                writeString(name)
                writeString(imageUrl)
            }
        }

        class Creator : Parcelable.Creator<UserRankRegion> {
            override fun createFromParcel(parcel: Parcel): UserRankRegion {
                // Each `!!` throws if its string was written as null.
                return UserRankRegion(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserRankRegion?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserRankRegion> = Creator()
        }
    }

    enum class UserRankType {
        regionAllTimeRank,
        allTimeRank
    }

}
