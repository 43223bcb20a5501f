/*
 * Declares the single navigation event the basic-info screen emits: moving on to user-type
 * selection.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

sealed interface EnterBasicInfoNavigationEvent {
    data object NavigateToSelectUserType: EnterBasicInfoNavigationEvent
}
