/*
 * Holds the wineId navigation argument and converts it to and from a Bundle or a SavedStateHandle
 * under the key wineId. If the key is absent, both readers fall back to the declared default
 * 42033.
 */
package com.briralia.wine_profile.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WineProfileRouteArgs(val wineId: Int = 42033) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WineProfileRouteArgs {
      // Assigned before any read, so parcelled values in the bundle would be loaded with this
      // module's class loader.
      bundle.classLoader = WineProfileRouteArgs::class.java.classLoader
      val __wineId : Int
      if (bundle.containsKey("wineId")) {
        __wineId = bundle.getInt("wineId")
      } else {
        __wineId = 42033
      }
      return WineProfileRouteArgs(__wineId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WineProfileRouteArgs {
      val __wineId : Int?
      if (savedStateHandle.contains("wineId")) {
        __wineId = savedStateHandle["wineId"]
        // A key that is present with a null value is rejected, whereas a missing key takes the
        // default.
        if (__wineId == null) {
          throw IllegalArgumentException("Argument \"wineId\" of type integer does not support null values")
        }
      } else {
        __wineId = 42033
      }
      return WineProfileRouteArgs(__wineId)
    }
  }

  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("wineId", this.wineId)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("wineId", this.wineId)
    return __result
  }
}
