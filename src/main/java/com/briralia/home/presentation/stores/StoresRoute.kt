/*
 * A serializable object with no state that identifies the stores route.
 */
package com.briralia.home.presentation.stores

import kotlinx.serialization.Serializable

@Serializable
data object StoresRoute
