/*
 * Holds the main bottom sheet's two navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write under the keys "filterFor" and
 * "isFromUserProfile", and fromBundle and fromSavedStateHandle read the same keys, so those
 * strings must stay identical across all four methods. Reading defaults isFromUserProfile to false
 * when absent but requires filterFor, throwing IllegalArgumentException when it is missing or
 * null.
 */
package com.briralia.vinify.ui.filterwine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import java.io.Serializable

data class MainBottomSheetFragmentArgs(
  val filterFor: FilterFor,
  val isFromUserProfile: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromUserProfile", this.isFromUserProfile)
    // Parcelable is checked before Serializable, so a type implementing both is stored as a
    // Parcelable; each cast runs only on the branch whose interface FilterFor implements.
    if (Parcelable::class.java.isAssignableFrom(FilterFor::class.java)) {
      result.putParcelable("filterFor", this.filterFor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterFor::class.java)) {
      result.putSerializable("filterFor", this.filterFor as Serializable)
    } else {
      // The check is made on the class, not the value, so if FilterFor implements neither
      // interface every call throws here.
      throw UnsupportedOperationException(FilterFor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromUserProfile", this.isFromUserProfile)
    if (Parcelable::class.java.isAssignableFrom(FilterFor::class.java)) {
      result.set("filterFor", this.filterFor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterFor::class.java)) {
      result.set("filterFor", this.filterFor as Serializable)
    } else {
      throw UnsupportedOperationException(FilterFor::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainBottomSheetFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal a Parcelable FilterFor using this app's
      // classes.
      bundle.classLoader = MainBottomSheetFragmentArgs::class.java.classLoader
      val __isFromUserProfile : Boolean
      // An absent flag falls back to false, matching the constructor default.
      if (bundle.containsKey("isFromUserProfile")) {
        __isFromUserProfile = bundle.getBoolean("isFromUserProfile")
      } else {
        __isFromUserProfile = false
      }
      val __filterFor : FilterFor?
      if (bundle.containsKey("filterFor")) {
        if (Parcelable::class.java.isAssignableFrom(FilterFor::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterFor::class.java)) {
          // bundle.get returns whatever was stored; if the key holds a non-null value of another
          // type, the cast throws ClassCastException.
          __filterFor = bundle.get("filterFor") as FilterFor?
        } else {
          throw UnsupportedOperationException(FilterFor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__filterFor == null) {
          throw IllegalArgumentException("Argument \"filterFor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterFor\" is missing and does not have an android:defaultValue")
      }
      return MainBottomSheetFragmentArgs(__filterFor, __isFromUserProfile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainBottomSheetFragmentArgs {
      val __isFromUserProfile : Boolean?
      if (savedStateHandle.contains("isFromUserProfile")) {
        __isFromUserProfile = savedStateHandle["isFromUserProfile"]
        if (__isFromUserProfile == null) {
          throw IllegalArgumentException("Argument \"isFromUserProfile\" of type boolean does not support null values")
        }
      } else {
        __isFromUserProfile = false
      }
      val __filterFor : FilterFor?
      if (savedStateHandle.contains("filterFor")) {
        if (Parcelable::class.java.isAssignableFrom(FilterFor::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterFor::class.java)) {
          __filterFor = savedStateHandle["filterFor"]
        } else {
          throw UnsupportedOperationException(FilterFor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filterFor == null) {
          throw IllegalArgumentException("Argument \"filterFor\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterFor\" is missing and does not have an android:defaultValue")
      }
      return MainBottomSheetFragmentArgs(__filterFor, __isFromUserProfile)
    }
  }
}
