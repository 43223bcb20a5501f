/*
 * Moves the nullable wine argument of the cellar-wine creation graph between a typed object and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "wine", using Parcelable storage when Wine is Parcelable and Serializable storage otherwise.
 * fromBundle and fromSavedStateHandle read the same key back. The key must be present even when
 * its value is null, or reading throws IllegalArgumentException.
 */
package com.briralia.vinify

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.briralia.vinify.data.models.Wine

import java.io.Serializable

data class CreateCellarWineNavGraphArgs(
  val wine: Wine?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the Wine class, not the instance, so a null wine still takes this branch and
    // is stored as a null entry.
    if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
      result.putParcelable("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
      result.putSerializable("wine", this.wine as Serializable?)
    } else {
      // Reached only when Wine implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(Wine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
      result.set("wine", this.wine as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
      result.set("wine", this.wine as Serializable?)
    } else {
      throw UnsupportedOperationException(Wine::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCellarWineNavGraphArgs {
      // The class loader is set first so that a Parcelable wine can be unmarshalled with this
      // app's classes.
      bundle.setClassLoader(CreateCellarWineNavGraphArgs::class.java.classLoader)
      val __wine : Wine?
      if (bundle.containsKey("wine")) {
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java) ||
            Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          // A key stored with a null value yields a null wine; only an absent key is an error.
          __wine = bundle.get("wine") as Wine?
        } else {
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      return CreateCellarWineNavGraphArgs(__wine)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCellarWineNavGraphArgs {
      val __wine : Wine?
      if (savedStateHandle.contains("wine")) {
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java) ||
            Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          // The generic getter takes its type from the declared Wine? variable.
          __wine = savedStateHandle["wine"]
        } else {
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wine\" is missing and does not have an android:defaultValue")
      }
      return CreateCellarWineNavGraphArgs(__wine)
    }
  }
}
