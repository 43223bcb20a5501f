/*
 * Holds a location profile screen's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same three keys. Both read paths fill any absent key with its
 * default, so a partly filled source still yields a complete object, and both write paths store
 * all three keys, a null string included.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both ints fall back to -1 when no value was supplied.
 */
data class LocationProfileFragmentArgs(
    val locationId: Int = -1,
    val reviewIndex: Int = -1,
    val deepLinkLocationProfileId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    var result = Bundle()
    result.putInt("locationId", this.locationId)
    result.putInt("reviewIndex", this.reviewIndex)
    result.putString("deepLinkLocationProfileId", this.deepLinkLocationProfileId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    var result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("reviewIndex", this.reviewIndex)
    result.set("deepLinkLocationProfileId", this.deepLinkLocationProfileId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationProfileFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = LocationProfileFragmentArgs::class.java.classLoader
      return LocationProfileFragmentArgs(
          if (bundle.containsKey("locationId")) bundle.getInt("locationId") else -1,
          if (bundle.containsKey("reviewIndex")) bundle.getInt("reviewIndex") else -1,
          if (bundle.containsKey("deepLinkLocationProfileId"))
              bundle.getString("deepLinkLocationProfileId")
              else null
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationProfileFragmentArgs {
      val locationId: Int
      if (savedStateHandle.contains("locationId")) {
        // A key present with a null value is rejected while a missing key gives -1, e.g. a handle
        // holding locationId = null throws IllegalArgumentException and an empty handle yields -1.
        locationId = savedStateHandle.get<Int>("locationId") ?: throw IllegalArgumentException("Argument \"locationId\" of type integer does not support null values")
      } else {
        locationId = -1
      }
      val reviewIndex: Int
      if (savedStateHandle.contains("reviewIndex")) {
        reviewIndex = savedStateHandle.get<Int>("reviewIndex") ?: throw IllegalArgumentException("Argument \"reviewIndex\" of type integer does not support null values")
      } else {
        reviewIndex = -1
      }
      val deepLinkLocationProfileId: String?
      if (savedStateHandle.contains("deepLinkLocationProfileId")) {
        // Unlike the ints, a stored null string is accepted as is.
        deepLinkLocationProfileId = savedStateHandle.get<String>("deepLinkLocationProfileId")
      } else {
        deepLinkLocationProfileId = null
      }
      return LocationProfileFragmentArgs(locationId, reviewIndex, deepLinkLocationProfileId)
    }
  }
}
