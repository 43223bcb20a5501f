/*
 * Carries the five arguments of the buying-option sheet and converts them to and from a Bundle and
 * a SavedStateHandle, using the same string keys in every direction. When a key is absent, each
 * reader falls back to the same default the constructor declares, so a sheet opened without
 * arguments still gets a complete object. The readers differ in how they treat a stored null:
 * wineName accepts it, url rejects it in both readers, and the SavedStateHandle reader also
 * rejects it for the three primitive fields.
 */
package com.briralia.vinify.ui.wineprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BuyingOptionBottomSheetFragmentArgs(
  val isAvailableOnline: Boolean = false,
  val storeCount: Int = 0,
  val url: String = "",
  val mainProfileId: Int = -1,
  val wineName: String? = ""
) : NavArgs {
  /**
   * Writes every field, including a null wineName, so that fromBundle reads back an equal object.
   * The key strings here must stay in step with both readers.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAvailableOnline", this.isAvailableOnline)
    result.putInt("storeCount", this.storeCount)
    result.putString("url", this.url)
    result.putInt("mainProfileId", this.mainProfileId)
    result.putString("wineName", this.wineName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAvailableOnline", this.isAvailableOnline)
    result.set("storeCount", this.storeCount)
    result.set("url", this.url)
    result.set("mainProfileId", this.mainProfileId)
    result.set("wineName", this.wineName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuyingOptionBottomSheetFragmentArgs {
      // Sets the bundle's class loader before any value is read, so that unparcelling uses this
      // class's loader.
      bundle.setClassLoader(BuyingOptionBottomSheetFragmentArgs::class.java.classLoader)
      val __isAvailableOnline : Boolean
      if (bundle.containsKey("isAvailableOnline")) {
        __isAvailableOnline = bundle.getBoolean("isAvailableOnline")
      } else {
        __isAvailableOnline = false
      }
      val __storeCount : Int
      if (bundle.containsKey("storeCount")) {
        __storeCount = bundle.getInt("storeCount")
      } else {
        __storeCount = 0
      }
      val __url : String
      if (bundle.containsKey("url")) {
        // A url key that is present but holds null throws IllegalArgumentException, whereas an
        // absent key yields the default. For example, a bundle built with putString("url", null)
        // fails at this line.
        __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      val __mainProfileId : Int
      if (bundle.containsKey("mainProfileId")) {
        __mainProfileId = bundle.getInt("mainProfileId")
      } else {
        __mainProfileId = -1
      }
      val __wineName : String?
      if (bundle.containsKey("wineName")) {
        // wineName is nullable, so a stored null passes through as null, while a missing key
        // yields the default. The fragment's isNullOrBlank check covers both outcomes.
        __wineName = bundle.getString("wineName")
      } else {
        __wineName = ""
      }
      return BuyingOptionBottomSheetFragmentArgs(__isAvailableOnline, __storeCount, __url,
          __mainProfileId, __wineName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BuyingOptionBottomSheetFragmentArgs {
      val __isAvailableOnline : Boolean?
      if (savedStateHandle.contains("isAvailableOnline")) {
        // Values come out of the handle untyped and nullable, so each present key is checked for
        // null before the object is built.
        __isAvailableOnline = savedStateHandle["isAvailableOnline"]
        if (__isAvailableOnline == null) {
          throw IllegalArgumentException("Argument \"isAvailableOnline\" of type boolean does not support null values")
        }
      } else {
        __isAvailableOnline = false
      }
      val __storeCount : Int?
      if (savedStateHandle.contains("storeCount")) {
        __storeCount = savedStateHandle["storeCount"]
        if (__storeCount == null) {
          throw IllegalArgumentException("Argument \"storeCount\" of type integer does not support null values")
        }
      } else {
        __storeCount = 0
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      val __mainProfileId : Int?
      if (savedStateHandle.contains("mainProfileId")) {
        __mainProfileId = savedStateHandle["mainProfileId"]
        if (__mainProfileId == null) {
          throw IllegalArgumentException("Argument \"mainProfileId\" of type integer does not support null values")
        }
      } else {
        __mainProfileId = -1
      }
      val __wineName : String?
      if (savedStateHandle.contains("wineName")) {
        // As in fromBundle, wineName is the only field allowed to be null.
        __wineName = savedStateHandle["wineName"]
      } else {
        __wineName = ""
      }
      return BuyingOptionBottomSheetFragmentArgs(__isAvailableOnline, __storeCount, __url,
          __mainProfileId, __wineName)
    }
  }
}
