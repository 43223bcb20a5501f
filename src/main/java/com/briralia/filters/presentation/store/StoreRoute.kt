/*
 * Serializable navigation route for the store filter, carrying the active store ids as a list.
 */
package com.briralia.filters.presentation.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreRoute(val activeStoreIds: List<Int>)
