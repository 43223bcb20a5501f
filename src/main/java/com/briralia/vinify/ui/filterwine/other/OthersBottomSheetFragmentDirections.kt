/*
 * Exposes one navigation action to the error message dialog by forwarding errorMessage to the
 * shared FilterNavGraphDirections action. The private constructor leaves the companion as the only
 * entry point.
 */
package com.briralia.vinify.ui.filterwine.other

import androidx.navigation.NavDirections
import com.briralia.vinify.FilterNavGraphDirections

class OthersBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        FilterNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
