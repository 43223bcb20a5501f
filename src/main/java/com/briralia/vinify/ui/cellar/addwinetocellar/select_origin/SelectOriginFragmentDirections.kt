/*
 * Lets the select-origin screen open the error message dialog by delegating to the global action
 * on the create-cellar-wine navigation graph.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_origin

import androidx.navigation.NavDirections
import com.briralia.vinify.CreateCellarWineNavGraphDirections

class SelectOriginFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        CreateCellarWineNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
