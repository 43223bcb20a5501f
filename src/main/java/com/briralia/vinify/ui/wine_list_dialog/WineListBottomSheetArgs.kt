/*
 * Holds the two integer navigation arguments for the wine list bottom sheet and converts them to
 * and from a Bundle or SavedStateHandle under the keys "wineListId" and "cellarId". The
 * from-methods throw IllegalArgumentException for a missing key, and the SavedStateHandle path
 * also rejects a stored null. The to-methods write the same keys, so a round trip gives back an
 * equal object.
 */
package com.briralia.vinify.ui.wine_list_dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WineListBottomSheetArgs(
  val wineListId: Int,
  val cellarId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("wineListId", this.wineListId)
    result.putInt("cellarId", this.cellarId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("wineListId", this.wineListId)
    result.set("cellarId", this.cellarId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WineListBottomSheetArgs {
      bundle.classLoader = WineListBottomSheetArgs::class.java.classLoader
      val __wineListId : Int
      // The key is checked first because Bundle.getInt returns 0 for an absent key, which would
      // pass silently as a real ID.
      if (bundle.containsKey("wineListId")) {
        __wineListId = bundle.getInt("wineListId")
      } else {
        throw IllegalArgumentException("Required argument \"wineListId\" is missing and does not have an android:defaultValue")
      }
      val __cellarId : Int
      if (bundle.containsKey("cellarId")) {
        __cellarId = bundle.getInt("cellarId")
      } else {
        throw IllegalArgumentException("Required argument \"cellarId\" is missing and does not have an android:defaultValue")
      }
      return WineListBottomSheetArgs(__wineListId, __cellarId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WineListBottomSheetArgs {
      val __wineListId : Int?
      if (savedStateHandle.contains("wineListId")) {
        // A present key can still map to null in a SavedStateHandle, so the value is checked
        // separately from the key.
        __wineListId = savedStateHandle["wineListId"]
        if (__wineListId == null) {
          throw IllegalArgumentException("Argument \"wineListId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineListId\" is missing and does not have an android:defaultValue")
      }
      val __cellarId : Int?
      if (savedStateHandle.contains("cellarId")) {
        __cellarId = savedStateHandle["cellarId"]
        if (__cellarId == null) {
          throw IllegalArgumentException("Argument \"cellarId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cellarId\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since every null or missing case above has already thrown.
      return WineListBottomSheetArgs(__wineListId, __cellarId)
    }
  }
}
