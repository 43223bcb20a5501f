/*
 * Carries the one required integer eventId into the event profile screen. The value is written
 * under the key "eventId" into a Bundle or a SavedStateHandle, and can be read back from either.
 * Both readers throw IllegalArgumentException when the key is absent, because no default exists.
 */
package com.briralia.vinify.ui.eventprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventProfileFragmentArgs(
  val eventId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("eventId", this.eventId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EventProfileFragmentArgs {
      bundle.setClassLoader(EventProfileFragmentArgs::class.java.classLoader)
      val __eventId : Int
      // Checked first because getInt returns 0 for a missing key, which would look like a real id
      // of 0.
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getInt("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return EventProfileFragmentArgs(__eventId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventProfileFragmentArgs {
      val __eventId : Int?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        // A key that is present but holds null is rejected, since eventId is a non-null Int.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return EventProfileFragmentArgs(__eventId)
    }
  }
}
