/*
 * Builds the NavDirections for the global action that opens the error message dialog. The private
 * constructor leaves only the companion factory as a way to create the action.
 */
package com.briralia.vinify

import android.os.Bundle

import androidx.navigation.NavDirections

class CreateCellarWineNavGraphDirections private constructor() {
  private data class ActionGlobalErrorMessageDialogFragment(
    val errorMessage: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_errorMessageDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  companion object {
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        ActionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
