/*
 * Holds navigation directions for one global action that opens an error message dialog, reached
 * only through the companion factory.
 */
package com.briralia.vinify

import android.os.Bundle
import androidx.navigation.NavDirections

class FilterNavGraphDirections private constructor() {
  private data class ActionGlobalErrorMessageDialogFragment(
    public val errorMessage: String
  ) : NavDirections {
    public override val actionId: Int =
        com.briralia.vinify.R.id.action_global_errorMessageDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The message is stored under the "errorMessage" key, and a new Bundle is built each time
        // arguments is read.
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  public companion object {
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String):
        NavDirections = ActionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
