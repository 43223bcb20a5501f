/*
 * Builds NavDirections for the three actions leaving the business profile setup screen, each
 * identified by an action id in R.id. Only the verify-email action carries arguments; the other
 * two use ActionOnlyNavDirections, which supply no arguments.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.auth.R

class `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteDirections` private constructor() {
  /**
   * As a data class, two instances with equal email and resource id compare equal. actionId is
   * fixed for every instance and is not a constructor parameter.
   */
  private data class ActionBusinessProfileSetupScreenToVerifyEmailScreen(
    public val email: String,
    @StringRes
    public val businessTypeTitleRes: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_businessProfileSetupScreen_to_verifyEmailScreen

    /**
     * Builds a fresh Bundle on each read. businessTypeTitleRes is always written, as 0 when the
     * caller did not give one.
     */
    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putInt("businessTypeTitleRes", this.businessTypeTitleRes)
        return result
      }
  }

  public companion object {
    /**
     * Callers see only the NavDirections interface, since the class that implements it is private.
     */
    public fun actionBusinessProfileSetupScreenToVerifyEmailScreen(email: String,
        @StringRes businessTypeTitleRes: Int = 0): NavDirections =
        ActionBusinessProfileSetupScreenToVerifyEmailScreen(email, businessTypeTitleRes)

    public fun actionBusinessProfileSetupScreenToSignInGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessProfileSetupScreen_to_signInGraph)

    public fun actionBusinessProfileSetupScreenToSelectAddressModal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessProfileSetupScreen_to_selectAddressModal)
  }
}
