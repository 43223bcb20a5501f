/*
 * Holds the one required Int argument, cellarWineId, for the cellar profile bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle under the key "cellarWineId". Both
 * readers throw IllegalArgumentException when the key is absent, so every caller must supply it.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CellarProfileBottomSheetArgs(
  val cellarWineId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("cellarWineId", this.cellarWineId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cellarWineId", this.cellarWineId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CellarProfileBottomSheetArgs {
      bundle.classLoader = CellarProfileBottomSheetArgs::class.java.classLoader
      val __cellarWineId : Int
      // getInt returns 0 for a missing key, so containsKey is checked first to tell a missing key
      // apart from a real id of 0.
      if (bundle.containsKey("cellarWineId")) {
        __cellarWineId = bundle.getInt("cellarWineId")
      } else {
        throw IllegalArgumentException("Required argument \"cellarWineId\" is missing and does not have an android:defaultValue")
      }
      return CellarProfileBottomSheetArgs(__cellarWineId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CellarProfileBottomSheetArgs {
      val __cellarWineId : Int?
      if (savedStateHandle.contains("cellarWineId")) {
        __cellarWineId = savedStateHandle["cellarWineId"]
        // A key that is present but maps to null is also rejected, because the field is a non-null
        // Int.
        if (__cellarWineId == null) {
          throw IllegalArgumentException("Argument \"cellarWineId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cellarWineId\" is missing and does not have an android:defaultValue")
      }
      return CellarProfileBottomSheetArgs(__cellarWineId)
    }
  }
}
