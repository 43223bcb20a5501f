/*
 * Forwards this screen's navigation to the error-message dialog by delegating to the shared filter
 * graph's global action with the given message.
 */
package com.briralia.vinify.ui.filterwine.expert

import androidx.navigation.NavDirections
import com.briralia.vinify.FilterNavGraphDirections

class ExpertsBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        FilterNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
