/*
 * Carries two required integer navigation arguments, wineListId and cellarId, and converts them to
 * and from a Bundle or a SavedStateHandle. Both conversions use the same key names. Each reader
 * throws IllegalArgumentException when a key is absent. Writing with toBundle and reading with
 * fromBundle gives back an equal instance, and the same holds for the SavedStateHandle pair.
 */
package com.briralia.vinify.ui.wine_list_settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WineListSettingsFragmentArgs(
  val wineListId: Int,
  val cellarId: Int,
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
    fun fromBundle(bundle: Bundle): WineListSettingsFragmentArgs {
      bundle.classLoader = WineListSettingsFragmentArgs::class.java.classLoader
      val __wineListId : Int
      // The containsKey check is needed because getInt returns 0 for a missing key. Without it, a
      // missing id could not be told apart from a real id of 0.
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
      return WineListSettingsFragmentArgs(__wineListId, __cellarId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WineListSettingsFragmentArgs {
      val __wineListId : Int?
      if (savedStateHandle.contains("wineListId")) {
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
      return WineListSettingsFragmentArgs(__wineListId, __cellarId)
    }
  }
}
