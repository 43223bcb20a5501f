/*
 * Converts one navigation argument, the search location type, between a typed value object and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "search_location_type", and fromBundle and fromSavedStateHandle read it back from that same key,
 * so all four key strings must stay identical. When writing, Parcelable is checked before
 * Serializable. When reading, a missing key falls back to RECOMMENDATION, while a key that is
 * present but holds null is rejected.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The RECOMMENDATION default matches the fallback used by both readers, so an args object with no
 * argument round-trips to the same value.
 */
data class WriteTastingNoteSearchLocationFragmentArgs(
  val searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type is neither Parcelable nor Serializable, nothing is written and the Bundle stays
    // empty. Reading that Bundle back then yields RECOMMENDATION rather than the value that was
    // held.
    if (Parcelable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java)) {
      result.putParcelable("search_location_type", this.searchLocationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java)) {
      result.putSerializable("search_location_type", this.searchLocationType as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same branch order as toBundle, so both outputs store the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java)) {
      result.set("search_location_type", this.searchLocationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java)) {
      result.set("search_location_type", this.searchLocationType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WriteTastingNoteSearchLocationFragmentArgs {
      // The Bundle needs this class loader to rebuild the app's own argument class when it
      // unparcels the stored value.
      bundle.classLoader = WriteTastingNoteSearchLocationFragmentArgs::class.java.classLoader
      val __searchLocationType : WriteTastingNoteSearchLocationFragment.SearchLocationType?
      if (bundle.containsKey("search_location_type")) {
        if (Parcelable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java) ||
            Serializable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java)) {
          // A stored value of any other type fails this cast with a ClassCastException. A stored
          // null passes the cast and is caught by the check below.
          __searchLocationType = bundle.get("search_location_type") as WriteTastingNoteSearchLocationFragment.SearchLocationType?
          if (__searchLocationType == null) {
            throw IllegalArgumentException("Argument \"search_location_type\" is marked as non-null but was passed a null value.")
          }
        } else {
          // This is reached only when the key is present and the type implements neither
          // interface.
          throw UnsupportedOperationException(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With the key absent, an empty Bundle produces the same result as the default
        // constructor.
        __searchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
      }
      return WriteTastingNoteSearchLocationFragmentArgs(__searchLocationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WriteTastingNoteSearchLocationFragmentArgs {
      val __searchLocationType : WriteTastingNoteSearchLocationFragment.SearchLocationType?
      if (savedStateHandle.contains("search_location_type")) {
        if (Parcelable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java) ||
            Serializable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java)) {
          // Follows the same rules as fromBundle but reads through the handle's typed getter.
          __searchLocationType =
              savedStateHandle.get<WriteTastingNoteSearchLocationFragment.SearchLocationType?>("search_location_type")
          if (__searchLocationType == null) {
            throw IllegalArgumentException("Argument \"search_location_type\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(WriteTastingNoteSearchLocationFragment.SearchLocationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, a handle without the key gives RECOMMENDATION.
        __searchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
      }
      return WriteTastingNoteSearchLocationFragmentArgs(__searchLocationType)
    }
  }
}
