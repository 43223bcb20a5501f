/*
 * Holds the dialog's navigation arguments: a required string-array resource id and a selected
 * position that defaults to 0. Both are converted to and from a Bundle or a SavedStateHandle under
 * the same two keys. A missing choiceList fails fast in both readers.
 */
package com.briralia.vinify.ui.sortwine

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SortWineDialogFragmentArgs(
  val choiceList: Int,
  val selectedPosition: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedPosition", this.selectedPosition)
    result.putInt("choiceList", this.choiceList)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedPosition", this.selectedPosition)
    result.set("choiceList", this.choiceList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SortWineDialogFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(SortWineDialogFragmentArgs::class.java.classLoader)
      val __selectedPosition : Int
      // An absent key falls back to 0. For example, a bundle holding only choiceList yields
      // selectedPosition 0.
      if (bundle.containsKey("selectedPosition")) {
        __selectedPosition = bundle.getInt("selectedPosition")
      } else {
        __selectedPosition = 0
      }
      val __choiceList : Int
      // choiceList has no fallback, so a bundle without it throws IllegalArgumentException instead
      // of producing a zero resource id.
      if (bundle.containsKey("choiceList")) {
        __choiceList = bundle.getInt("choiceList")
      } else {
        throw IllegalArgumentException("Required argument \"choiceList\" is missing and does not have an android:defaultValue")
      }
      return SortWineDialogFragmentArgs(__choiceList, __selectedPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SortWineDialogFragmentArgs {
      val __selectedPosition : Int?
      if (savedStateHandle.contains("selectedPosition")) {
        __selectedPosition = savedStateHandle["selectedPosition"]
        // A key that is present but holds null throws, whereas an absent key falls back to 0.
        if (__selectedPosition == null) {
          throw IllegalArgumentException("Argument \"selectedPosition\" of type integer does not support null values")
        }
      } else {
        __selectedPosition = 0
      }
      val __choiceList : Int?
      if (savedStateHandle.contains("choiceList")) {
        __choiceList = savedStateHandle["choiceList"]
        if (__choiceList == null) {
          throw IllegalArgumentException("Argument \"choiceList\" of type reference does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"choiceList\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes choiceList first, which is the reverse of the order in which the two
      // values are read.
      return SortWineDialogFragmentArgs(__choiceList, __selectedPosition)
    }
  }
}
