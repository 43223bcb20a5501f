/*
 * Holds three required navigation arguments for the vintages route and converts them to and from a
 * Bundle and a SavedStateHandle. Each reader checks the keys in order and throws
 * IllegalArgumentException at the first one that is missing or null, so a partly filled source
 * never yields an instance.
 */
package com.briralia.wine_profile.presentation.vintages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Wine id, vintage id and wine name have no defaults, so every source must supply all three.
 */
data class `VintagesRouteKt$VintagesRouteArgs`(
    val wineId: Int,
    val vintageId: Int,
    val wineName: String
) : NavArgs {
    @Suppress("unchecked_cast", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): `VintagesRouteKt$VintagesRouteArgs` {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // any unparcelling of the bundle uses the app's loader.
            bundle.classLoader = `VintagesRouteKt$VintagesRouteArgs`::class.java.classLoader
            val __wineId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, and that
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("wineId")) {
                __wineId = bundle.getInt("wineId")
            } else {
              throw IllegalArgumentException("Required argument \"wineId\" is missing and does not have an android:defaultValue")
            }
            val __vintageId : Int
            if (bundle.containsKey("vintageId")) {
                __vintageId = bundle.getInt("vintageId")
            } else {
              throw IllegalArgumentException("Required argument \"vintageId\" is missing and does not have an android:defaultValue")
            }
            // A key can be present with a null value, so presence and non-null are checked
            // separately, each with its own message.
            val __wineName : String?
            if (bundle.containsKey("wineName")) {
                __wineName = bundle.getString("wineName")
                if (__wineName == null) {
                  throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
            }
            return `VintagesRouteKt$VintagesRouteArgs`(__wineId, __vintageId, __wineName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): `VintagesRouteKt$VintagesRouteArgs` {
            // Values in the handle are boxed, so a present key can still hold null, and that case
            // is rejected apart from a missing key.
            val __wineId : Int?
            if (savedStateHandle.contains("wineId")) {
                __wineId = savedStateHandle["wineId"]
                if (__wineId == null) {
                  throw IllegalArgumentException("Argument \"wineId\" of type integer does not support null values")
                }
            } else {
              throw IllegalArgumentException("Required argument \"wineId\" is missing and does not have an android:defaultValue")
            }
            val __vintageId : Int?
            if (savedStateHandle.contains("vintageId")) {
                __vintageId = savedStateHandle["vintageId"]
                if (__vintageId == null) {
                  throw IllegalArgumentException("Argument \"vintageId\" of type integer does not support null values")
                }
            } else {
              throw IllegalArgumentException("Required argument \"vintageId\" is missing and does not have an android:defaultValue")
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
            return `VintagesRouteKt$VintagesRouteArgs`(__wineId, __vintageId, __wineName)
        }
    }

    /**
     * Writes the same three keys the readers expect, so fromBundle(args.toBundle()) returns an
     * instance equal to args.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("wineId", this.wineId)
        __result.putInt("vintageId", this.vintageId)
        __result.putString("wineName", this.wineName)
        return __result
    }

    /**
     * The same round trip works for the handle: fromSavedStateHandle(args.toSavedStateHandle())
     * gives back equal values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["wineId"] = this.wineId
        __result["vintageId"] = this.vintageId
        __result["wineName"] = this.wineName
        return __result
    }
}
