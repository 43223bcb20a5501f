/*
 * Carries one required WineAddition argument for the location additions screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "wineAddition". The writers, toBundle and
 * toSavedStateHandle, store the value as Parcelable when WineAddition implements Parcelable,
 * otherwise as Serializable, and throw UnsupportedOperationException if it implements neither. The
 * readers, fromBundle and fromSavedStateHandle, apply the same type check. They throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return has
 * a value.
 */
package com.briralia.vinify.ui.locationadditions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.WineAddition
import java.io.Serializable

data class LocationAdditionsFragmentArgs(
  val wineAddition: WineAddition
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(WineAddition::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.putParcelable("wineAddition", this.wineAddition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WineAddition::class.java)) {
      result.putSerializable("wineAddition", this.wineAddition as Serializable)
    } else {
      throw UnsupportedOperationException(WineAddition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Stores the same key as toBundle, so fromSavedStateHandle can read what this method writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WineAddition::class.java)) {
      @Suppress("UNCHECKED_CAST")
      result.set("wineAddition", this.wineAddition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WineAddition::class.java)) {
      result.set("wineAddition", this.wineAddition as Serializable)
    } else {
      throw UnsupportedOperationException(WineAddition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationAdditionsFragmentArgs {
      // Unparcelling needs a loader that can find the app's WineAddition class; without this,
      // reading a Parcelable value can fail with a class-not-found error.
      bundle.setClassLoader(LocationAdditionsFragmentArgs::class.java.classLoader)
      val __wineAddition : WineAddition?
      if (bundle.containsKey("wineAddition")) {
        if (Parcelable::class.java.isAssignableFrom(WineAddition::class.java) ||
            Serializable::class.java.isAssignableFrom(WineAddition::class.java)) {
          // bundle.get returns whatever was stored under the key; a value of another type fails
          // the cast with ClassCastException rather than returning null.
          __wineAddition = bundle.get("wineAddition") as WineAddition?
        } else {
          throw UnsupportedOperationException(WineAddition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected just like a missing key, keeping
        // the property non-null.
        if (__wineAddition == null) {
          throw IllegalArgumentException("Argument \"wineAddition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineAddition\" is missing and does not have an android:defaultValue")
      }
      return LocationAdditionsFragmentArgs(__wineAddition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationAdditionsFragmentArgs {
      val __wineAddition : WineAddition?
      if (savedStateHandle.contains("wineAddition")) {
        if (Parcelable::class.java.isAssignableFrom(WineAddition::class.java) ||
            Serializable::class.java.isAssignableFrom(WineAddition::class.java)) {
          // The handle keeps values as objects, so no class loader step is needed before reading.
          __wineAddition = savedStateHandle.get<WineAddition?>("wineAddition")
        } else {
          throw UnsupportedOperationException(WineAddition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wineAddition == null) {
          throw IllegalArgumentException("Argument \"wineAddition\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wineAddition\" is missing and does not have an android:defaultValue")
      }
      return LocationAdditionsFragmentArgs(__wineAddition)
    }
  }
}
