/*
 * Holds the two required navigation arguments, mainProfileId and wineName. It converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. The to-methods write both keys.
 * The from-methods read them back and throw IllegalArgumentException when a key is absent or its
 * value is null. Any instance built by the from-methods therefore carries both values.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PlacesListFragmentArgs(
  val mainProfileId: Int,
  val wineName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("mainProfileId", this.mainProfileId)
    result.putString("wineName", this.wineName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mainProfileId", this.mainProfileId)
    result.set("wineName", this.wineName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlacesListFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = PlacesListFragmentArgs::class.java.classLoader
      val __mainProfileId : Int
      // The presence check comes first because getInt returns 0 for a missing key, which would
      // pass silently as a real id.
      if (bundle.containsKey("mainProfileId")) {
        __mainProfileId = bundle.getInt("mainProfileId")
      } else {
        throw IllegalArgumentException("Required argument \"mainProfileId\" is missing and does not have an android:defaultValue")
      }
      val __wineName : String?
      if (bundle.containsKey("wineName")) {
        // getString can return null even when the key exists, so the value is checked again.
        __wineName = bundle.getString("wineName")
        if (__wineName == null) {
          throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
      }
      return PlacesListFragmentArgs(__mainProfileId, __wineName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PlacesListFragmentArgs {
      val __mainProfileId : Int?
      if (savedStateHandle.contains("mainProfileId")) {
        // The handle stores boxed values, so the read is nullable. A stored null is rejected
        // rather than turned into 0.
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
      // At this point both values are smart-cast to non-null, matching the constructor's non-null
      // parameters.
      return PlacesListFragmentArgs(__mainProfileId, __wineName)
    }
  }
}
