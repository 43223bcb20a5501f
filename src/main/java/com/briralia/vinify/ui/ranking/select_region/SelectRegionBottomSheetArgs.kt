/*
 * Holds the single integer argument selectedRegion for the region-picker bottom sheet and converts
 * it to and from a Bundle or a SavedStateHandle. Both directions use the same key,
 * "selectedRegion", so the writing and reading sides must agree on it.
 */
package com.briralia.vinify.ui.ranking.select_region

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectRegionBottomSheetArgs(
  val selectedRegion: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedRegion", this.selectedRegion)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedRegion", this.selectedRegion)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectRegionBottomSheetArgs {
      bundle.setClassLoader(SelectRegionBottomSheetArgs::class.java.classLoader)
      val __selectedRegion : Int
      // The argument has no default, so a Bundle without the key fails with
      // IllegalArgumentException. For example, toBundle() with selectedRegion 5 reads back here as
      // 5.
      if (bundle.containsKey("selectedRegion")) {
        __selectedRegion = bundle.getInt("selectedRegion")
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
      }
      return SelectRegionBottomSheetArgs(__selectedRegion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectRegionBottomSheetArgs {
      val __selectedRegion : Int?
      if (savedStateHandle.contains("selectedRegion")) {
        __selectedRegion = savedStateHandle["selectedRegion"]
        // The handle stores boxed values, so a key that is present but holds null is rejected
        // separately from a missing key.
        if (__selectedRegion == null) {
          throw IllegalArgumentException("Argument \"selectedRegion\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
      }
      return SelectRegionBottomSheetArgs(__selectedRegion)
    }
  }
}
