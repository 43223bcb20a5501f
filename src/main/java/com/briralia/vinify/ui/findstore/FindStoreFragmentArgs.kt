/*
 * Holds two integer navigation arguments, viewType (default 1) and storePreselectionId (default
 * 0), and writes them into a Bundle or a SavedStateHandle under the same string keys. fromBundle
 * and fromSavedStateHandle read those keys back and fall back to the defaults when a key is
 * absent, so writing and then reading rebuilds an equal object.
 */
package com.briralia.vinify.ui.findstore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FindStoreFragmentArgs(
  val viewType: Int = 1,
  val storePreselectionId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("viewType", this.viewType)
    result.putInt("storePreselectionId", this.storePreselectionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["viewType"] = this.viewType
    result["storePreselectionId"] = this.storePreselectionId
    return result
  }



  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindStoreFragmentArgs {
      bundle.setClassLoader(FindStoreFragmentArgs::class.java.getClassLoader())
      val __viewType : Int
      // The key check matters because Bundle.getInt returns 0 for a missing key, which would turn
      // the default viewType of 1 into 0.
      if (bundle.containsKey("viewType")) {
        __viewType = bundle.getInt("viewType")
      } else {
        __viewType = 1
      }
      val __storePreselectionId : Int
      if (bundle.containsKey("storePreselectionId")) {
        __storePreselectionId = bundle.getInt("storePreselectionId")
      } else {
        __storePreselectionId = 0
      }
      return FindStoreFragmentArgs(__viewType, __storePreselectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindStoreFragmentArgs {
      val __viewType : Int?
      if (savedStateHandle.contains("viewType")) {
        __viewType = savedStateHandle["viewType"]
        // A key that is present but holds null is rejected instead of defaulted, so only an absent
        // key yields the default value.
        if (__viewType == null) {
          throw IllegalArgumentException("Argument \"viewType\" of type integer does not support null values")
        }
      } else {
        __viewType = 1
      }
      val __storePreselectionId : Int?
      if (savedStateHandle.contains("storePreselectionId")) {
        __storePreselectionId = savedStateHandle["storePreselectionId"]
        if (__storePreselectionId == null) {
          throw IllegalArgumentException("Argument \"storePreselectionId\" of type integer does not support null values")
        }
      } else {
        __storePreselectionId = 0
      }
      return FindStoreFragmentArgs(__viewType, __storePreselectionId)
    }
  }
}
