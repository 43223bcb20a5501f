/*
 * Offers the graph-wide action to the error message dialog from this fragment's directions by
 * forwarding to FilterNavGraphDirections, so the returned NavDirections carry the given error
 * text.
 */
package com.briralia.vinify.ui.filterwine.store

import androidx.navigation.NavDirections
import com.briralia.vinify.FilterNavGraphDirections

class StoresBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        FilterNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
