/*
 * Holds the single isStandalone flag for the filters graph and converts it to and from a Bundle or
 * a SavedStateHandle under the same key. Both readers give false when the key is missing, matching
 * the constructor default.
 */
package com.briralia.filters.presentation.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FiltersGraphArgs(
  val isStandalone: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isStandalone", this.isStandalone)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isStandalone", this.isStandalone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FiltersGraphArgs {
      // The class loader is set before any read, so values unparcelled from this bundle resolve
      // against this class's loader.
      bundle.classLoader = FiltersGraphArgs::class.java.classLoader
      val __isStandalone : Boolean
      if (bundle.containsKey("isStandalone")) {
        __isStandalone = bundle.getBoolean("isStandalone")
      } else {
        __isStandalone = false
      }
      return FiltersGraphArgs(__isStandalone)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FiltersGraphArgs {
      val __isStandalone : Boolean?
      if (savedStateHandle.contains("isStandalone")) {
        // A present key holding null is rejected rather than defaulted: a handle whose
        // isStandalone is set to null throws, while one without the key gives false.
        __isStandalone = savedStateHandle["isStandalone"]
        if (__isStandalone == null) {
          throw IllegalArgumentException("Argument \"isStandalone\" of type boolean does not support null values")
        }
      } else {
        __isStandalone = false
      }
      return FiltersGraphArgs(__isStandalone)
    }
  }
}
