/*
 * Holds the one required navigation argument, the currently chosen country id. It converts that id
 * to and from a Bundle and a SavedStateHandle, using the key "countryId" both ways, and throws
 * IllegalArgumentException when the value is absent.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectCountryModalArgs(
    val countryId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("countryId", this.countryId)
        return result
    }

    /**
     * Builds a new handle each call, so changes to it do not reach this args object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["countryId"] = this.countryId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCountryModalArgs {
            bundle.classLoader = SelectCountryModalArgs::class.java.classLoader
            val __countryId : Int
            // getInt returns 0 for an absent key, so containsKey is checked first to tell a
            // missing argument from a real id of 0.
            if (bundle.containsKey("countryId")) {
                __countryId = bundle.getInt("countryId")
            } else {
                throw IllegalArgumentException("Required argument \"countryId\" is missing and does not have an android:defaultValue")
            }
            return SelectCountryModalArgs(__countryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCountryModalArgs {
            val __countryId : Int?
            if (savedStateHandle.contains("countryId")) {
                __countryId = savedStateHandle["countryId"]
                // A key saved with a null value passes contains() yet reads back as null, so it is
                // rejected apart from a missing key.
                if (__countryId == null) {
                    throw IllegalArgumentException("Argument \"countryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"countryId\" is missing and does not have an android:defaultValue")
            }
            return SelectCountryModalArgs(__countryId)
        }
    }
}
