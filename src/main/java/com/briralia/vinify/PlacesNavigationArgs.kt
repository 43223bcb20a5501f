/*
 * Holds two required arguments, an Int profile id and a non-null wine name, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "mainProfileId" and "wineName". The
 * to-methods write both keys. The from-methods read them back and throw IllegalArgumentException
 * when a key is absent or the name is null, so a round trip gives an equal instance.
 */
package com.briralia.vinify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlacesNavigationArgs(
  val mainProfileId: Int,
  val wineName: String
) : NavArgs {
  /**
   * A new Bundle is built on every call, so changing it later does not affect this instance.
   */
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
    fun fromBundle(bundle: Bundle): PlacesNavigationArgs {
      // The class loader is set before any read so that parcelled values can be restored with the
      // app's classes.
      bundle.setClassLoader(PlacesNavigationArgs::class.java.classLoader)
      val __mainProfileId : Int
      // The key check is needed because getInt returns 0 for a missing key, which would otherwise
      // pass as a valid id.
      if (bundle.containsKey("mainProfileId")) {
        __mainProfileId = bundle.getInt("mainProfileId")
      } else {
        throw IllegalArgumentException("Required argument \"mainProfileId\" is missing and does not have an android:defaultValue")
      }
      val __wineName : String?
      if (bundle.containsKey("wineName")) {
        __wineName = bundle.getString("wineName")
        // The key can be present with a stored null, for example after putString("wineName",
        // null), and that case is rejected here.
        if (__wineName == null) {
          throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
      }
      return PlacesNavigationArgs(__mainProfileId, __wineName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlacesNavigationArgs {
      // The value is typed Int? because the handle's lookup can yield null. A present-but-null
      // entry is caught below instead of being unboxed.
      val __mainProfileId : Int?
      if (savedStateHandle.contains("mainProfileId")) {
        __mainProfileId = savedStateHandle["mainProfileId"]
        if (__mainProfileId == null) {
          throw IllegalArgumentException("Argument \"mainProfileId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mainProfileId\" is missing and does not have an android:defaultValue")
      }
      val __wineName : String?
      if (savedStateHandle.contains("wineName")) {
        // Same rule as the Bundle path: a missing key and a stored null each throw, with separate
        // messages.
        __wineName = savedStateHandle["wineName"]
        if (__wineName == null) {
          throw IllegalArgumentException("Argument \"wineName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineName\" is missing and does not have an android:defaultValue")
      }
      return PlacesNavigationArgs(__mainProfileId, __wineName)
    }
  }
}
