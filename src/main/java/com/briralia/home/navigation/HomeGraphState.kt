/*
 * Holds the home graph's optional user session, null by default.
 */
package com.briralia.home.navigation

import com.briralia.core.domain.model.session.Session

data class HomeGraphState(
    val userSession: Session? = null,
)
