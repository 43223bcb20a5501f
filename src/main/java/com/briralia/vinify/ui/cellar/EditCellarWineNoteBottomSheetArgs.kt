/*
 * Moves the single nullable "note" argument between a Bundle or SavedStateHandle and a typed
 * object. Both readers require the key to be present but accept a null value, so a null note
 * written by toBundle or toSavedStateHandle reads back as null.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditCellarWineNoteBottomSheetArgs(
  val note: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("note", this.note)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("note", this.note)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCellarWineNoteBottomSheetArgs {
      bundle.classLoader = EditCellarWineNoteBottomSheetArgs::class.java.classLoader
      val __note : String?
      if (bundle.containsKey("note")) {
        __note = bundle.getString("note")
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      return EditCellarWineNoteBottomSheetArgs(__note)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditCellarWineNoteBottomSheetArgs {
      val __note : String?
      if (savedStateHandle.contains("note")) {
        __note = savedStateHandle["note"]
      } else {
        throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
      }
      return EditCellarWineNoteBottomSheetArgs(__note)
    }
  }
}
