/*
 * Converts the filters argument to and from the two forms navigation uses, a Bundle and a
 * SavedStateHandle, under the key "filters" in both. Both factory methods reject a missing key and
 * a null array with IllegalArgumentException, so any instance they return holds a non-null array.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for [PlacesFilterSelectionBottomSheet], holding the filters to choose from.
 */
data class PlacesFilterSelectionBottomSheetArgs(
    val filters: Array<String>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored with putStringArray, which is what fromBundle's getStringArray reads
        // back.
        result.putStringArray("filters", this.filters)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("filters", this.filters)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlacesFilterSelectionBottomSheetArgs {
            bundle.classLoader = PlacesFilterSelectionBottomSheetArgs::class.java.classLoader
            // A missing key and a key with a null value are separate errors: a bundle with
            // "filters" mapped to null passes this check and fails at the null test below.
            if (!bundle.containsKey("filters")) {
                throw IllegalArgumentException("Required argument \"filters\" is missing " +
                        "and does not have an android:defaultValue")
            } else {
                val filters = bundle.getStringArray("filters")
                return filters?.let {
                    PlacesFilterSelectionBottomSheetArgs(it)
                } ?: throw IllegalArgumentException(
                    "Argument \"filters\" is marked as non-null but was passed a null value.")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) :
            PlacesFilterSelectionBottomSheetArgs {
            // Applies the same two checks as fromBundle; the only path through this if expression
            // that does not throw yields the constructed args.
            return if (!savedStateHandle.contains("filters")) {
                throw IllegalArgumentException("Required argument \"filters\" is missing " +
                        "and does not have an android:defaultValue")
            } else {
                val filters : Array<String>? = savedStateHandle["filters"]
                filters?.let {
                    PlacesFilterSelectionBottomSheetArgs(it)
                } ?: throw IllegalArgumentException(
                    "Argument \"filters\" is marked as non-null but was passed a null value")
            }
        }
    }
}
