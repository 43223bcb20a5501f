/*
 * Carries one required boolean argument and converts it to and from a Bundle and a
 * SavedStateHandle under the same key. Both read paths throw IllegalArgumentException when the key
 * is absent because there is no default, and the handle path also rejects a stored null.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationProfileFiltersBottomSheetArgs(
  val shouldOpenSearchCellarWinesFragment: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle reads, or reading fails as missing.
    result.putBoolean("shouldOpenSearchCellarWinesFragment",
        this.shouldOpenSearchCellarWinesFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same key that fromSavedStateHandle checks.
    result.set("shouldOpenSearchCellarWinesFragment", this.shouldOpenSearchCellarWinesFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationProfileFiltersBottomSheetArgs {
      // Setting the class loader lets the bundle unparcel its contents before the value is read.
      bundle.classLoader = LocationProfileFiltersBottomSheetArgs::class.java.classLoader
      val __shouldOpenSearchCellarWinesFragment : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would hide an absent argument.
      if (bundle.containsKey("shouldOpenSearchCellarWinesFragment")) {
        __shouldOpenSearchCellarWinesFragment = bundle.getBoolean("shouldOpenSearchCellarWinesFragment")
      } else {
        throw IllegalArgumentException("Required argument \"shouldOpenSearchCellarWinesFragment\" is missing and does not have an android:defaultValue")
      }
      return LocationProfileFiltersBottomSheetArgs(__shouldOpenSearchCellarWinesFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationProfileFiltersBottomSheetArgs {
      val __shouldOpenSearchCellarWinesFragment : Boolean?
      if (savedStateHandle.contains("shouldOpenSearchCellarWinesFragment")) {
        // The handle holds untyped values, so this read is nullable and a key mapped to null has
        // to be rejected separately.
        __shouldOpenSearchCellarWinesFragment = savedStateHandle["shouldOpenSearchCellarWinesFragment"]
        if (__shouldOpenSearchCellarWinesFragment == null) {
          throw IllegalArgumentException("Argument \"shouldOpenSearchCellarWinesFragment\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shouldOpenSearchCellarWinesFragment\" is missing and does not have an android:defaultValue")
      }
      return LocationProfileFiltersBottomSheetArgs(__shouldOpenSearchCellarWinesFragment)
    }
  }
}
