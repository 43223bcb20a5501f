/*
 * Builds the navigation directions for the one action from this screen to the email-sent screen,
 * carrying the email as a string argument under the key "email".
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralia.auth.R

class EnterRecoveryEmailRouteDirections private constructor() {
  private data class ActionEnterRecoveryEmailScreenToEmailSentScreen(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_enterRecoveryEmailScreen_to_emailSentScreen

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private class.
     */
    public fun actionEnterRecoveryEmailScreenToEmailSentScreen(email: String): NavDirections =
        ActionEnterRecoveryEmailScreenToEmailSentScreen(email)
  }
}
