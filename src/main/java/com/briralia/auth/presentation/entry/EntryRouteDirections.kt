/*
 * Exposes the entry screen's navigation action as argument-free NavDirections; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.briralia.auth.presentation.entry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.auth.R

/**
 * Navigation actions available from the entry screen.
 */
class EntryRouteDirections private constructor() {

    companion object {
        fun actionEntryScreenToEnterEmailScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_entryScreen_to_enterEmailScreen)
    }
}
