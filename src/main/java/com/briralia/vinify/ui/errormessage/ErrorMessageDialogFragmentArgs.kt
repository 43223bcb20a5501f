/*
 * Holds the error dialog's single required errorMessage argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "errorMessage". The fragment gets it through navArgs,
 * which builds it from the fragment's arguments Bundle. Both companion readers throw
 * IllegalArgumentException when the key is missing or its value is null, so a built instance
 * always holds a non-null string.
 */
package com.briralia.vinify.ui.errormessage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ErrorMessageDialogFragmentArgs(
  val errorMessage: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorMessageDialogFragmentArgs {
      // Makes the Bundle unpack its contents with this class's class loader.
      bundle.classLoader = ErrorMessageDialogFragmentArgs::class.java.classLoader
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return ErrorMessageDialogFragmentArgs(__errorMessage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorMessageDialogFragmentArgs {
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        __errorMessage = savedStateHandle["errorMessage"]
        if (__errorMessage == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return ErrorMessageDialogFragmentArgs(__errorMessage)
    }
  }
}
