/*
 * Holds the two required navigation arguments of the places map screen, a profile id and a wine
 * name. It converts them to and from a Bundle or a SavedStateHandle under the keys "mainProfileId"
 * and "wineName". The from factories throw IllegalArgumentException when a key is missing or a
 * value is null, so every instance they return has both values set. The to methods and the from
 * factories use the same keys, so a round trip gives back equal data.
 */
package com.briralia.vinify.ui.wineprofile.placesmap

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlacesMapFragmentArgs(
  val mainProfileId: Int,
  val wineName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("mainProfileId", this.mainProfileId)
    result.putString("wineName", this.wineName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mainProfileId", this.mainProfileId)
    result.set("wineName", this.wineName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlacesMapFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this app's classes.
      bundle.classLoader = PlacesMapFragmentArgs::class.java.classLoader
      val __mainProfileId : Int
      if (bundle.containsKey("mainProfileId")) {
        // Only the containsKey check guards this read, because getInt returns a primitive and can
        // never yield null.
        __mainProfileId = bundle.getInt("mainProfileId")
      } else {
        throw IllegalArgumentException("Required argument \"mainProfileId\" is missing and does not have an android:defaultValue")
      }
      val __wineName : String?
      if (bundle.containsKey("wineName")) {
        __wineName = bundle.getString("wineName")
        if (__wineName == null) {
          throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
      }
      return PlacesMapFragmentArgs(__mainProfileId, __wineName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlacesMapFragmentArgs {
      val __mainProfileId : Int?
      if (savedStateHandle.contains("mainProfileId")) {
        // The handle stores boxed values, so an integer key can hold null and must be checked,
        // unlike on the Bundle path.
        __mainProfileId = savedStateHandle["mainProfileId"]
        if (__mainProfileId == null) {
          throw IllegalArgumentException("Argument \"mainProfileId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mainProfileId\" is missing and does not have an android:defaultValue")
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
      return PlacesMapFragmentArgs(__mainProfileId, __wineName)
    }
  }
}
