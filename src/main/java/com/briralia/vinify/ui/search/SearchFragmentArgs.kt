/*
 * Carries the single navigation argument openFiltersDialog for the search screen, converting it to
 * and from a Bundle or a SavedStateHandle under the same key. The writers always store the key, so
 * a round trip keeps the value, and both readers fall back to false when the key is absent.
 */
package com.briralia.vinify.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val openFiltersDialog: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putBoolean("openFiltersDialog", this.openFiltersDialog)
    return __outBundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle["openFiltersDialog"] = this.openFiltersDialog
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __openFiltersDialog : Boolean
      if (bundle.containsKey("openFiltersDialog")) {
        __openFiltersDialog = bundle.getBoolean("openFiltersDialog")
      } else {
        __openFiltersDialog = false
      }
      return SearchFragmentArgs(__openFiltersDialog)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __openFiltersDialog : Boolean?
      if (savedStateHandle.contains("openFiltersDialog")) {
        __openFiltersDialog = savedStateHandle["openFiltersDialog"]
        // A key that is present but holds null is rejected rather than defaulted, because the
        // argument is a non-null boolean.
        if (__openFiltersDialog == null) {
          throw IllegalArgumentException("Argument \"openFiltersDialog\" of type boolean does not support null values")
        }
      } else {
        __openFiltersDialog = false
      }
      return SearchFragmentArgs(__openFiltersDialog)
    }
  }
}
