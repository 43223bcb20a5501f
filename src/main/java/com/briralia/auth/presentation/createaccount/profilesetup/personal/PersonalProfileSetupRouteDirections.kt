/*
 * Provides the navigation actions that leave the personal profile setup screen, each as a
 * NavDirections value. Each argument-carrying action is a private data class that pairs an action
 * id with a Bundle. That Bundle is built anew on each read of arguments, under the key the target
 * destination reads. The companion factories are the only way to get these values, because the
 * class's constructor is private and the action classes are hidden.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.auth.R

class PersonalProfileSetupRouteDirections private constructor() {

    /**
     * Passes the address to verify under the "email" key.
     */
    private data class ActionPersonalProfileSetupScreenToVerifyEmailScreen(val email: String) : NavDirections {
        override val actionId: Int = R.id.action_personalProfileSetupScreen_to_verifyEmailScreen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this@ActionPersonalProfileSetupScreenToVerifyEmailScreen.email)
                return result
            }
    }

    /**
     * The country id goes out under "countryId", while the modal's answer comes back under
     * "country_id" in the route's result listener.
     */
    private data class ActionPersonalProfileSetupScreenToSelectCountryModal(val countryId: Int) : NavDirections {
        override val actionId: Int = R.id.action_personalProfileSetupScreen_to_selectCountryModal
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("countryId", this@ActionPersonalProfileSetupScreenToSelectCountryModal.countryId)
                return result
            }
    }

    /**
     * The current wine title is sent under "wineTitle", so the modal can start from the existing
     * choice.
     */
    private data class ActionPersonalProfileSetupScreenToSelectProfessionModal(val wineTitle: String) :
        NavDirections {
        override val actionId: Int = R.id.action_personalProfileSetupScreen_to_selectProfessionModal
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("wineTitle", this@ActionPersonalProfileSetupScreenToSelectProfessionModal.wineTitle)
                return result
            }
    }

    companion object {
        fun actionPersonalProfileSetupScreenToVerifyEmailScreen(email: String): NavDirections =
            ActionPersonalProfileSetupScreenToVerifyEmailScreen(email)

        /**
         * Carries only its action id and no arguments.
         */
        fun actionPersonalProfileSetupScreenToSignInGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_personalProfileSetupScreen_to_signInGraph)

        fun actionPersonalProfileSetupScreenToSelectCountryModal(countryId: Int): NavDirections =
            ActionPersonalProfileSetupScreenToSelectCountryModal(countryId)

        fun actionPersonalProfileSetupScreenToSelectProfessionModal(wineTitle: String): NavDirections =
            ActionPersonalProfileSetupScreenToSelectProfessionModal(wineTitle)
    }
}
