/*
 * Holds the one required navigation argument, userId, for the following-locations screen. It
 * converts the value to and from a Bundle or a SavedStateHandle under the key "userId". Both
 * factory methods throw IllegalArgumentException when the key is absent, because the argument has
 * no default.
 */
package com.briralia.vinify.ui.userprofile.followinglocations

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FollowingLocationsFragmentArgs(
  val userId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowingLocationsFragmentArgs {
      bundle.setClassLoader(FollowingLocationsFragmentArgs::class.java.classLoader)
      val __userId : Int
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return FollowingLocationsFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowingLocationsFragmentArgs {
      // This is nullable because reading from a SavedStateHandle can give null. A stored null is
      // rejected instead of being turned into a default int.
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return FollowingLocationsFragmentArgs(__userId)
    }
  }
}
