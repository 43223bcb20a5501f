/*
 * Carries the three navigation arguments of the tasting modal and converts them to and from a
 * Bundle and a SavedStateHandle. Both companion readers apply the same rules. A missing or null
 * wineMainProfileId or wineName throws IllegalArgumentException, while a missing or null vintage
 * becomes null. toBundle and toSavedStateHandle always write all three keys, so their output read
 * back through the matching reader gives an equal instance.
 */
package com.briralia.taste.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * vintage may be omitted by callers with no preselected vintage; TasteViewModel then falls back to
 * the first vintage from its repository.
 */
data class TasteModalArgs(
    val wineMainProfileId: Int,
    val wineName: String,
    val vintage: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TasteModalArgs {
            // Assigned before any read, because a Bundle unparcels its contents lazily on first
            // access.
            bundle.classLoader = TasteModalArgs::class.java.classLoader
            val __wineMainProfileId : Int
            // getInt returns 0 for an absent key, so without this check a missing id would
            // silently become 0 instead of failing.
            if (bundle.containsKey("wineMainProfileId")) {
                __wineMainProfileId = bundle.getInt("wineMainProfileId")
            } else {
                throw IllegalArgumentException("Required argument \"wineMainProfileId\" is missing and does not have an android:defaultValue")
            }
            val __wineName : String?
            if (bundle.containsKey("wineName")) {
                __wineName = bundle.getString("wineName")
                // The key can be present with a null value, which the non-null field cannot hold.
                if (__wineName == null) {
                    throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
            }
            // An absent key and a key stored with null both end up as null here.
            val __vintage : String?
            if (bundle.containsKey("vintage")) {
                __vintage = bundle.getString("vintage")
            } else  {
                __vintage = null
            }
            return TasteModalArgs(__wineMainProfileId, __wineName, __vintage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TasteModalArgs {
            val __wineMainProfileId : Int?
            if (savedStateHandle.contains("wineMainProfileId")) {
                __wineMainProfileId = savedStateHandle["wineMainProfileId"]
                // A SavedStateHandle holds boxed values, so a stored null can reach this point and
                // is rejected for the Int id.
                if (__wineMainProfileId == null) {
                    throw IllegalArgumentException("Argument \"wineMainProfileId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wineMainProfileId\" is missing and does not have an android:defaultValue")
            }
            val __wineName : String?
            if (savedStateHandle.contains("wineName")) {
                __wineName = savedStateHandle["wineName"]
                if (__wineName == null) {
                    throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
            }
            val __vintage : String?
            if (savedStateHandle.contains("vintage")) {
                __vintage = savedStateHandle["vintage"]
            } else  {
                __vintage = null
            }
            return TasteModalArgs(__wineMainProfileId, __wineName, __vintage)
        }
    }

    /**
     * vintage is written even when null, so fromBundle takes the containsKey branch and still
     * reads null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("wineMainProfileId", this.wineMainProfileId)
        result.putString("wineName", this.wineName)
        result.putString("vintage", this.vintage)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["wineMainProfileId"] = this.wineMainProfileId
        result["wineName"] = this.wineName
        result["vintage"] = this.vintage
        return result
    }
}
