/*
 * Holds the navigation arguments for the location reviews screen: a required location id and an
 * optional review index. It converts them to and from a Bundle and a SavedStateHandle under the
 * same keys. Values written by toBundle or toSavedStateHandle read back unchanged through the
 * matching factory. A missing reviewIndex falls back to -1, the same default as the constructor.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationProfileReviewsFragmentArgs(
    val locationId: Int,
    val reviewIndex: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("locationId", this.locationId)
    result.putInt("reviewIndex", this.reviewIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("reviewIndex", this.reviewIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationProfileReviewsFragmentArgs {
      // The class loader is set before any read, so the bundle's contents are unparcelled with
      // this app's classes.
      bundle.classLoader = LocationProfileReviewsFragmentArgs::class.java.classLoader
      val __locationId : Int
      // A missing locationId is an error because it has no default, unlike reviewIndex.
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getInt("locationId")
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __reviewIndex : Int
      // For example, a bundle holding only locationId 7 yields locationId 7 and reviewIndex -1.
      if (bundle.containsKey("reviewIndex")) {
        __reviewIndex = bundle.getInt("reviewIndex")
      } else {
        __reviewIndex = -1
      }
      return LocationProfileReviewsFragmentArgs(__locationId, __reviewIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationProfileReviewsFragmentArgs {
      // The values are nullable here because a SavedStateHandle can store null under a key that is
      // present.
      val __locationId : Int?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __reviewIndex : Int?
      if (savedStateHandle.contains("reviewIndex")) {
        __reviewIndex = savedStateHandle["reviewIndex"]
        // A key that is present but holds null is rejected rather than replaced by the default.
        if (__reviewIndex == null) {
          throw IllegalArgumentException("Argument \"reviewIndex\" of type integer does not support null values")
        }
      } else {
        __reviewIndex = -1
      }
      return LocationProfileReviewsFragmentArgs(__locationId, __reviewIndex)
    }
  }
}
