/*
 * Provides the two navigation actions out of the user type screen. The personal action carries no
 * arguments. The business action puts the string resource id of the business type into its bundle.
 */
package com.briralia.auth.presentation.createaccount.usertype

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.auth.R

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
public class `SelectUserTypeRouteKt$SelectUserTypeRouteDirections` private constructor() {
  public companion object {
    public fun actionSelectUserTypeScreenToPersonalProfileSetupScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectUserTypeScreen_to_personalProfileSetupScreen)

    public
        /**
         * If no argument is passed, the default of 0 is sent, which is not a real resource id.
         */
        fun actionSelectUserTypeScreenToBusinessProfileSetupScreen(@StringRes businessTypeTitleRes: Int = 0):
        NavDirections =
        ActionSelectUserTypeScreenToBusinessProfileSetupScreen(businessTypeTitleRes)
  }

  private data class ActionSelectUserTypeScreenToBusinessProfileSetupScreen(
    @StringRes
    public val businessTypeTitleRes: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectUserTypeScreen_to_businessProfileSetupScreen

    /**
     * A new bundle is built on each read, with businessTypeTitleRes as its only entry.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("businessTypeTitleRes", this.businessTypeTitleRes)
        return result
      }
  }
}
