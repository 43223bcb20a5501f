/*
 * Converts the userId navigation argument to a Bundle or a SavedStateHandle and back. Both readers
 * throw IllegalArgumentException when the key is absent, and the handle reader also throws on a
 * stored null.
 */
package com.briralia.vinify.ui.ranking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the overall ranking: one required int, stored under the "userId"
 * key.
 */
data class OverallRankingFragmentArgs(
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
    fun fromBundle(bundle: Bundle): OverallRankingFragmentArgs {
      // Setting the class loader first lets the bundle unparcel app classes; for a plain int it
      // changes nothing.
      bundle.setClassLoader(OverallRankingFragmentArgs::class.java.classLoader)
      val __userId : Int
      // Checked first because getInt returns 0 for a missing key, so an absent id would otherwise
      // pass as user 0.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return OverallRankingFragmentArgs(__userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverallRankingFragmentArgs {
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // The handle can hold an explicit null, which is rejected separately from a missing key.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __userId is smart-cast to Int.
      return OverallRankingFragmentArgs(__userId)
    }
  }
}
