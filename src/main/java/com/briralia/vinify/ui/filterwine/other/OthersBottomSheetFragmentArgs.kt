/*
 * Holds the single required filterType argument of the others bottom sheet and converts it to and
 * from a Bundle or a SavedStateHandle under the key "filterType". Each conversion checks at
 * runtime whether FilterType implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it does neither. Both readers throw IllegalArgumentException
 * when the key is missing or holds null, so a built instance always has a non-null filterType.
 */
package com.briralia.vinify.ui.filterwine.other

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.filterwine.FilterType
import java.io.Serializable

data class OthersBottomSheetFragmentArgs(
  val filterType: FilterType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.putParcelable("filterType", this.filterType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.putSerializable("filterType", this.filterType as Serializable)
    } else {
      throw UnsupportedOperationException(FilterType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Produces a handle with just the one entry, using the same key and type checks as toBundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.set("filterType", this.filterType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.set("filterType", this.filterType as Serializable)
    } else {
      throw UnsupportedOperationException(FilterType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OthersBottomSheetFragmentArgs {
      // Setting the class loader before get lets the bundle unparcel this app's classes.
      bundle.classLoader = OthersBottomSheetFragmentArgs::class.java.classLoader
      val __filterType : FilterType?
      if (bundle.containsKey("filterType")) {
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          // A value of another type stored under the key fails this cast with ClassCastException.
          __filterType = bundle.get("filterType") as FilterType?
        } else {
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filterType == null) {
          throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      return OthersBottomSheetFragmentArgs(__filterType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OthersBottomSheetFragmentArgs {
      val __filterType : FilterType?
      if (savedStateHandle.contains("filterType")) {
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          // The stored object is returned as it is and cast to FilterType; a null value is
          // rejected just below.
          __filterType = savedStateHandle.get<FilterType?>("filterType")
        } else {
          throw UnsupportedOperationException(FilterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filterType == null) {
          throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      return OthersBottomSheetFragmentArgs(__filterType)
    }
  }
}
