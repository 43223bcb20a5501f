/*
 * Carries the one required tasting note ID for the delete dialog and converts it to and from a
 * Bundle or a SavedStateHandle under the same "tastingNoteId" key, so each pair of methods
 * round-trips the value.
 */
package com.briralia.tastingnote.presentation.deletetastingnote

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeleteTastingNoteDialogArgs(
  val tastingNoteId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tastingNoteId", this.tastingNoteId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tastingNoteId"] = this.tastingNoteId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteTastingNoteDialogArgs {
      bundle.setClassLoader(DeleteTastingNoteDialogArgs::class.java.classLoader)
      val __tastingNoteId : Int
      // A missing key is rejected rather than defaulted, because the argument has no default
      // value; getInt alone would return 0 for an absent key.
      if (bundle.containsKey("tastingNoteId")) {
        __tastingNoteId = bundle.getInt("tastingNoteId")
      } else {
        throw IllegalArgumentException("Required argument \"tastingNoteId\" is missing and does not have an android:defaultValue")
      }
      return DeleteTastingNoteDialogArgs(__tastingNoteId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteTastingNoteDialogArgs {
      val __tastingNoteId : Int?
      if (savedStateHandle.contains("tastingNoteId")) {
        __tastingNoteId = savedStateHandle["tastingNoteId"]
        // The handle can hold a null under the key, which an Int argument cannot represent, so a
        // null is rejected just like an absent key.
        if (__tastingNoteId == null) {
          throw IllegalArgumentException("Argument \"tastingNoteId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tastingNoteId\" is missing and does not have an android:defaultValue")
      }
      return DeleteTastingNoteDialogArgs(__tastingNoteId)
    }
  }
}
