package com.briralia.auth.presentation.entry

/**
 * One-off navigation events emitted by [EntryViewModel] and handled by the UI.
 */
sealed interface EntryNavigationEvent {
    /**
     * Sign-in finished; the auth flow is left.
     */
    data object NavigateToMainGraph : EntryNavigationEvent
    /**
     * Carries the Google ID token to user type selection for a new account.
     */
    data class NavigateToSelectUserType(val googleIdToken: String) : EntryNavigationEvent
}
