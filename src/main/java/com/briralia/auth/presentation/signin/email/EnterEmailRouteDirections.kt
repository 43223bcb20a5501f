/*
 * Turns the email screen's two outgoing navigation actions into NavDirections objects. Each
 * factory wraps the email in a private data class: its action id selects the destination, and its
 * bundle carries the email under "email".
 */
package com.briralia.auth.presentation.signin.email

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralia.auth.R

/**
 * With a private constructor, the companion factories are the only entry points.
 */
class EnterEmailRouteDirections private constructor() {
  private data class ActionEnterEmailScreenToEnterPasswordScreen(
    val email: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterEmailScreen_to_enterPasswordScreen
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionEnterEmailScreenToCreateAccountGraph(
    val email: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterEmailScreen_to_createAccountGraph
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionEnterEmailScreenToEnterPasswordScreen(email: String): NavDirections =
        ActionEnterEmailScreenToEnterPasswordScreen(email)

    fun actionEnterEmailScreenToCreateAccountGraph(email: String): NavDirections =
        ActionEnterEmailScreenToCreateAccountGraph(email)
  }
}
