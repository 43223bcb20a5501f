/*
 * Holds the three navigation arguments for the cellar location options dialog and converts them to
 * and from a Bundle or a SavedStateHandle. Both writers and both readers use the same three string
 * keys, so a value written by toBundle can be read back by fromBundle, and likewise for the
 * SavedStateHandle pair. The location is stored as Parcelable when WineCellarLocation implements
 * it and as Serializable otherwise. The location and the leave flag are required, while the
 * refresh id falls back to -1 when its key is absent.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WineCellarLocation
import java.io.Serializable

/**
 * cellarLocationIdToRefresh defaults to -1, and both readers apply the same -1 when the key is
 * missing, so omitting it on either side gives the same result.
 */
data class CellarLocationOptionsDialogFragmentArgs(
  val wineCellarLocation: WineCellarLocation,
  val shouldLeaveLocation: Boolean,
  val cellarLocationIdToRefresh: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not on the instance, so every call takes the same branch; if the
    // type implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
      result.putParcelable("wine_cellar_location", this.wineCellarLocation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
      result.putSerializable("wine_cellar_location", this.wineCellarLocation as Serializable)
    } else {
      throw UnsupportedOperationException(WineCellarLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("should_leave_location", this.shouldLeaveLocation)
    // The id is written even when it is -1, so a reader always finds the key and never needs its
    // own fallback for values produced here.
    result.putInt("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
    return result
  }

  /**
   * Mirrors toBundle key for key and applies the same Parcelable-then-Serializable choice, so
   * fromSavedStateHandle can read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
      result.set("wine_cellar_location", this.wineCellarLocation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
      result.set("wine_cellar_location", this.wineCellarLocation as Serializable)
    } else {
      throw UnsupportedOperationException(WineCellarLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("should_leave_location", this.shouldLeaveLocation)
    result.set("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CellarLocationOptionsDialogFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the parcelled WineCellarLocation with
      // this app's classes when it is read.
      bundle.setClassLoader(CellarLocationOptionsDialogFragmentArgs::class.java.getClassLoader())
      val __wineCellarLocation : WineCellarLocation?
      if (bundle.containsKey("wine_cellar_location")) {
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          // The stored value is cast, so a value of some other type under this key fails with
          // ClassCastException rather than returning null.
          __wineCellarLocation = bundle.get("wine_cellar_location") as WineCellarLocation?
        } else {
          throw UnsupportedOperationException(WineCellarLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the constructor
        // takes a non-null location.
        if (__wineCellarLocation == null) {
          throw IllegalArgumentException("Argument \"wine_cellar_location\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine_cellar_location\" is missing and does not have an android:defaultValue")
      }
      val __shouldLeaveLocation : Boolean
      if (bundle.containsKey("should_leave_location")) {
        // Only read when the key exists, because getBoolean would silently return false for a
        // missing key.
        __shouldLeaveLocation = bundle.getBoolean("should_leave_location")
      } else {
        throw IllegalArgumentException("Required argument \"should_leave_location\" is missing and does not have an android:defaultValue")
      }
      val __cellarLocationIdToRefresh : Int
      if (bundle.containsKey("cellarLocationIdToRefresh")) {
        __cellarLocationIdToRefresh = bundle.getInt("cellarLocationIdToRefresh")
      } else {
        // For example, a Bundle holding only the location and the flag yields
        // cellarLocationIdToRefresh = -1.
        __cellarLocationIdToRefresh = -1
      }
      return CellarLocationOptionsDialogFragmentArgs(__wineCellarLocation, __shouldLeaveLocation,
          __cellarLocationIdToRefresh)
    }

    /**
     * Follows the same rules as fromBundle, but SavedStateHandle returns nullable boxed values, so
     * each present key is also checked for null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CellarLocationOptionsDialogFragmentArgs {
      val __wineCellarLocation : WineCellarLocation?
      if (savedStateHandle.contains("wine_cellar_location")) {
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          __wineCellarLocation = savedStateHandle.get<WineCellarLocation?>("wine_cellar_location")
        } else {
          throw UnsupportedOperationException(WineCellarLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wineCellarLocation == null) {
          throw IllegalArgumentException("Argument \"wine_cellar_location\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine_cellar_location\" is missing and does not have an android:defaultValue")
      }
      val __shouldLeaveLocation : Boolean?
      if (savedStateHandle.contains("should_leave_location")) {
        __shouldLeaveLocation = savedStateHandle.get<Boolean>("should_leave_location")
        // A stored null Boolean is rejected because the constructor needs a primitive flag.
        if (__shouldLeaveLocation == null) {
          throw IllegalArgumentException("Argument \"should_leave_location\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"should_leave_location\" is missing and does not have an android:defaultValue")
      }
      val __cellarLocationIdToRefresh : Int?
      if (savedStateHandle.contains("cellarLocationIdToRefresh")) {
        __cellarLocationIdToRefresh = savedStateHandle.get<Int>("cellarLocationIdToRefresh")
        if (__cellarLocationIdToRefresh == null) {
          throw IllegalArgumentException("Argument \"cellarLocationIdToRefresh\" of type integer does not support null values")
        }
      } else {
        // As in fromBundle, a missing id becomes -1, but a present key holding null throws
        // instead.
        __cellarLocationIdToRefresh = -1
      }
      return CellarLocationOptionsDialogFragmentArgs(__wineCellarLocation, __shouldLeaveLocation,
          __cellarLocationIdToRefresh)
    }
  }
}
