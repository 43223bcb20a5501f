/*
 * Exposes the create-wine graph's global error-dialog action under this screen's name; the private
 * constructor prevents instances.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape

import androidx.navigation.NavDirections
import com.briralia.vinify.CreateCellarWineNavGraphDirections

class SelectGrapeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        CreateCellarWineNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
