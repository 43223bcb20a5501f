/*
 * Carries the eight navigation arguments of the user stats details screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers store each field under its property name, and
 * both readers look up the same keys, so renaming a key in only one place breaks the round trip.
 * Five arguments are required, and the three ids fall back to -1 when absent. The readers throw
 * IllegalArgumentException for a missing required key or a null value in a non-null field, and
 * each writer's output passes its matching reader.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * -1 is the default for countryId, regionId and producerId here and in both readers, so a caller
 * that omits them and a reader that finds no key get the same value.
 */
data class UserStatsDetailsFragmentArgs(
    val userId: Int,
    val image: String?,
    val name: String,
    val rateNumber: Int,
    val avgPoints: Float,
    val countryId: Int = -1,
    val regionId: Int = -1,
    val producerId: Int = -1
) : NavArgs {
    /**
     * Writes all eight keys, defaults included, so fromBundle never falls back on a default for a
     * Bundle built here. For example, Args(5, null, "A", 3, 4.2f) stores -1 for the three ids and
     * reads back as an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userId", this.userId)
        // A null image is still stored under its key, and fromBundle accepts it because that
        // reader only checks that the key exists.
        result.putString("image", this.image)
        result.putString("name", this.name)
        result.putInt("rateNumber", this.rateNumber)
        result.putFloat("avgPoints", this.avgPoints)
        result.putInt("countryId", this.countryId)
        result.putInt("regionId", this.regionId)
        result.putInt("producerId", this.producerId)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads the result back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("image", this.image)
        result.set("name", this.name)
        result.set("rateNumber", this.rateNumber)
        result.set("avgPoints", this.avgPoints)
        result.set("countryId", this.countryId)
        result.set("regionId", this.regionId)
        result.set("producerId", this.producerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserStatsDetailsFragmentArgs {
            // Sets this class's loader on the Bundle before the first read, which Bundle uses when
            // it unparcels its contents.
            bundle.classLoader = UserStatsDetailsFragmentArgs::class.java.classLoader
            val __userId : Int
            if (bundle.containsKey("userId")) {
                // Bundle.getInt returns 0 instead of throwing when the key holds another type, so
                // a value that is present but has the wrong type is read as 0.
                __userId = bundle.getInt("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // image is required as a key, but unlike name its value may be null.
            val __image : String?
            if (bundle.containsKey("image")) {
                __image = bundle.getString("image")
            } else {
                throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // getString yields null when name was stored as null, which the non-null name
                // field cannot hold.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __rateNumber : Int
            if (bundle.containsKey("rateNumber")) {
                __rateNumber = bundle.getInt("rateNumber")
            } else {
                throw IllegalArgumentException("Required argument \"rateNumber\" is missing and does not have an android:defaultValue")
            }
            val __avgPoints : Float
            if (bundle.containsKey("avgPoints")) {
                __avgPoints = bundle.getFloat("avgPoints")
            } else {
                throw IllegalArgumentException("Required argument \"avgPoints\" is missing and does not have an android:defaultValue")
            }
            // The optional ids use -1 only when the key is absent. A present key is read as is, so
            // an explicit -1 and a missing key look the same.
            val __countryId : Int
            if (bundle.containsKey("countryId")) {
                __countryId = bundle.getInt("countryId")
            } else {
                __countryId = -1
            }
            val __regionId : Int
            if (bundle.containsKey("regionId")) {
                __regionId = bundle.getInt("regionId")
            } else {
                __regionId = -1
            }
            val __producerId : Int
            if (bundle.containsKey("producerId")) {
                __producerId = bundle.getInt("producerId")
            } else {
                __producerId = -1
            }
            return UserStatsDetailsFragmentArgs(__userId, __image, __name, __rateNumber, __avgPoints, __countryId, __regionId, __producerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UserStatsDetailsFragmentArgs {
            // Primitives are read as nullable here because a SavedStateHandle can hold null under
            // a key, which Bundle.getInt cannot return. Each such null is rejected.
            val __userId : Int?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __image : String?
            if (savedStateHandle.contains("image")) {
                // As in fromBundle, a null image is kept as long as the key exists.
                __image = savedStateHandle["image"]
            } else {
                throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __rateNumber : Int?
            if (savedStateHandle.contains("rateNumber")) {
                __rateNumber = savedStateHandle["rateNumber"]
                if (__rateNumber == null) {
                    throw IllegalArgumentException("Argument \"rateNumber\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rateNumber\" is missing and does not have an android:defaultValue")
            }
            val __avgPoints : Float?
            if (savedStateHandle.contains("avgPoints")) {
                __avgPoints = savedStateHandle["avgPoints"]
                if (__avgPoints == null) {
                    throw IllegalArgumentException("Argument \"avgPoints\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"avgPoints\" is missing and does not have an android:defaultValue")
            }
            // An optional id that is present but null throws instead of taking -1. Only an absent
            // key gets the default.
            val __countryId : Int?
            if (savedStateHandle.contains("countryId")) {
                __countryId = savedStateHandle["countryId"]
                if (__countryId == null) {
                    throw IllegalArgumentException("Argument \"countryId\" of type integer does not support null values")
                }
            } else {
                __countryId = -1
            }
            val __regionId : Int?
            if (savedStateHandle.contains("regionId")) {
                __regionId = savedStateHandle["regionId"]
                if (__regionId == null) {
                    throw IllegalArgumentException("Argument \"regionId\" of type integer does not support null values")
                }
            } else {
                __regionId = -1
            }
            val __producerId : Int?
            if (savedStateHandle.contains("producerId")) {
                __producerId = savedStateHandle["producerId"]
                if (__producerId == null) {
                    throw IllegalArgumentException("Argument \"producerId\" of type integer does not support null values")
                }
            } else {
                __producerId = -1
            }
            // The null checks above let the nullable locals pass as the constructor's non-null
            // parameters through smart casts.
            return UserStatsDetailsFragmentArgs(__userId, __image, __name, __rateNumber,
                    __avgPoints, __countryId, __regionId, __producerId)
        }
    }
}
