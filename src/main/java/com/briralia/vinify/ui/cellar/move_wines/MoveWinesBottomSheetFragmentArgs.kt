/*
 * Carries the wines to move and the destination location id between navigation destinations,
 * packing them into a Bundle or a SavedStateHandle and rebuilding them from either. Writing and
 * reading both use the keys "wines" and "destinationLocationId", so renaming a key on only one
 * side makes the matching read fail. Reading throws IllegalArgumentException when a key is absent
 * or its value is null, since neither argument has a default.
 */
package com.briralia.vinify.ui.cellar.move_wines

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import kotlin.jvm.JvmStatic

/**
 * Because wines is an array, the data-class equals and hashCode compare it by reference rather
 * than element by element.
 */
data class MoveWinesBottomSheetFragmentArgs(
    val wines: Array<WineCellarWine>,
    val destinationLocationId: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("wines", this.wines)
        result.putInt("destinationLocationId", this.destinationLocationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("wines", this.wines)
        result.set("destinationLocationId", this.destinationLocationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoveWinesBottomSheetFragmentArgs {
            // Sets the class loader so the Parcelable wines can be rebuilt from the bundle using
            // this app's classes.
            bundle.setClassLoader(MoveWinesBottomSheetFragmentArgs::class.java.classLoader)
            val __wines : Array<WineCellarWine>?
            if (bundle.containsKey("wines")) {
                val __winesBundled = bundle.getParcelableArray("wines")
                if (__winesBundled != null) {
                    // The stored array is typed as Parcelable, so it is copied element by element
                    // with a cast; any element that is not a WineCellarWine throws
                    // ClassCastException.
                    __wines = Array(__winesBundled.size) { __winesBundled[it] as WineCellarWine }
                } else {
                    throw IllegalArgumentException("Argument \"wines\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wines\" is missing and does not have an android:defaultValue")
            }
            val __destinationLocationId : Int
            // The key check is needed because getInt returns 0 for a missing key, which would
            // otherwise pass silently as a location id.
            if (bundle.containsKey("destinationLocationId")) {
                __destinationLocationId = bundle.getInt("destinationLocationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationLocationId\" is missing and does not have an android:defaultValue")
            }
            return MoveWinesBottomSheetFragmentArgs(__wines, __destinationLocationId)
        }

        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoveWinesBottomSheetFragmentArgs {
            val __wines : Array<WineCellarWine>?
            if (savedStateHandle.contains("wines")) {
                // Read back as Array<Parcelable>, then narrowed per element in the same way as in
                // fromBundle.
                val __winesBundled = savedStateHandle.get<Array<Parcelable>>("wines")
                if (__winesBundled != null) {
                    __wines = Array(__winesBundled.size) { __winesBundled[it] as WineCellarWine }
                } else {
                    throw IllegalArgumentException("Argument \"wines\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wines\" is missing and does not have an android:defaultValue")
            }
            val __destinationLocationId : Int?
            if (savedStateHandle.contains("destinationLocationId")) {
                // The value comes back boxed, so a stored null is caught here rather than failing
                // when it is unboxed.
                __destinationLocationId = savedStateHandle.get<Int>("destinationLocationId")
                if (__destinationLocationId == null) {
                    throw IllegalArgumentException("Argument \"destinationLocationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationLocationId\" is missing and does not have an android:defaultValue")
            }
            return MoveWinesBottomSheetFragmentArgs(__wines, __destinationLocationId)
        }
    }
}
