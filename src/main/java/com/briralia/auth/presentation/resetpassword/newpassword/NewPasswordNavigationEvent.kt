/*
 * Lists the navigation events the new-password view model can emit.
 */
package com.briralia.auth.presentation.resetpassword.newpassword

sealed interface NewPasswordNavigationEvent {

    data object NavigateToPasswordChanged : NewPasswordNavigationEvent
}
