/*
 * Carries two navigation arguments, an array of date strings and a cellar id, and converts them to
 * and from a Bundle or a SavedStateHandle. Every conversion uses the same two keys,
 * "datesWithStockCount" and "cellarId". A value written by toBundle or toSavedStateHandle
 * therefore reads back through the matching from method. Both readers require both keys and throw
 * IllegalArgumentException when one is missing or holds null.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateCellarCountBottomSheetArgs(
  val datesWithStockCount: Array<String>,
  val cellarId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putStringArray("datesWithStockCount", this.datesWithStockCount)
    __outBundle.putInt("cellarId", this.cellarId)
    return __outBundle
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle["datesWithStockCount"] = this.datesWithStockCount
    __outSavedStateHandle["cellarId"] = this.cellarId
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle):
        CreateCellarCountBottomSheetArgs {
      // Sets the class loader the bundle uses to unpack its values, before anything is read from
      // it.
      bundle.classLoader = CreateCellarCountBottomSheetArgs::class.java.classLoader
      val __datesWithStockCount : Array<String>
      // containsKey is checked first, so a missing array and an array stored as null give
      // different error messages.
      if (bundle.containsKey("datesWithStockCount")) {
        __datesWithStockCount = bundle.getStringArray("datesWithStockCount") ?:
            throw IllegalArgumentException("Argument \"datesWithStockCount\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"datesWithStockCount\" is missing and does not have an android:defaultValue")
      }
      val __cellarId : Int
      if (bundle.containsKey("cellarId")) {
        // getInt alone would return 0 for a missing key, which is why containsKey guards this
        // read.
        __cellarId = bundle.getInt("cellarId")
      } else {
        throw IllegalArgumentException("Required argument \"cellarId\" is missing and does not have an android:defaultValue")
      }
      return CreateCellarCountBottomSheetArgs(__datesWithStockCount, __cellarId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateCellarCountBottomSheetArgs {
      val __datesWithStockCount : Array<String>?
      if (savedStateHandle.contains("datesWithStockCount")) {
        __datesWithStockCount = savedStateHandle["datesWithStockCount"]
        if (__datesWithStockCount == null) {
          throw IllegalArgumentException("Argument \"datesWithStockCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"datesWithStockCount\" is missing and does not have an android:defaultValue")
      }
      // The handle returns a nullable value, so cellarId is read as Int? and a stored null is
      // rejected explicitly.
      val __cellarId : Int?
      if (savedStateHandle.contains("cellarId")) {
        __cellarId = savedStateHandle["cellarId"]
        if (__cellarId == null) {
          throw IllegalArgumentException("Argument \"cellarId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cellarId\" is missing and does not have an android:defaultValue")
      }
      return CreateCellarCountBottomSheetArgs(__datesWithStockCount, __cellarId)
    }
  }
}
