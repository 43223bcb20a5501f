/*
 * Carries the single required Guide argument for the guide bottom sheet and converts it to and
 * from a Bundle or a SavedStateHandle under the key "guide". Each direction checks Guide's class
 * at run time, preferring Parcelable over Serializable and throwing UnsupportedOperationException
 * when neither applies. The reading side also rejects a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds a non-null guide.
 */
package com.briralia.vinify.ui.guide

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GuideBottomSheetDialogArgs(
    val guide: Guide
) : NavArgs {
  /**
   * The suppression covers the cast in whichever branch Guide's type makes impossible; the
   * isAssignableFrom check keeps that branch from running.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Guide implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
      result.putParcelable("guide", this.guide as Parcelable)
      } else {
      if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
        result.putSerializable("guide", this.guide as Serializable)
        } else {
        throw UnsupportedOperationException(Guide::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
    return result
  }

  /**
   * Uses the same "guide" key as toBundle, so fromSavedStateHandle reads back what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Guide::class.java)) {
      result.set("guide", this.guide as Parcelable)
      } else {
      if (Serializable::class.java.isAssignableFrom(Guide::class.java)) {
        result.set("guide", this.guide as Serializable)
        } else {
        throw UnsupportedOperationException(Guide::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): GuideBottomSheetDialogArgs {
      // Sets this class's loader on the bundle so a parcelled Guide can be resolved when the
      // bundle is unparcelled.
      bundle.setClassLoader(GuideBottomSheetDialogArgs::class.java.classLoader)
      val __guide : Guide?
      if (bundle.containsKey("guide")) {
        if (Parcelable::class.java.isAssignableFrom(Guide::class.java) ||
            Serializable::class.java.isAssignableFrom(Guide::class.java)) {
          // The value is read as nullable so an explicit null under the key reaches the check
          // below instead of failing the cast.
          __guide = bundle.get("guide") as Guide?
          if (__guide == null) {
            throw IllegalArgumentException("Argument \"guide\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Guide::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        } else {
        // There is no default for guide, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"guide\" is missing and does not have an android:defaultValue")
      }
      // By this point every path without a non-null guide has thrown.
      return GuideBottomSheetDialogArgs(__guide)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GuideBottomSheetDialogArgs {
      val __guide : Guide?
      if (savedStateHandle.contains("guide")) {
        if (Parcelable::class.java.isAssignableFrom(Guide::class.java) ||
            Serializable::class.java.isAssignableFrom(Guide::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns the stored object
          // directly.
          __guide = savedStateHandle.get<Guide?>("guide")
          if (__guide == null) {
            throw IllegalArgumentException("Argument \"guide\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Guide::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        } else {
        // A missing key throws just as in fromBundle, keeping both entry points consistent.
        throw IllegalArgumentException("Required argument \"guide\" is missing and does not have an android:defaultValue")
      }
      return GuideBottomSheetDialogArgs(__guide)
    }
  }
}
