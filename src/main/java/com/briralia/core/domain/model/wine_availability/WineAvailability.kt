/*
 * Holds just two availability flags, one for online and one for store.
 */
package com.briralia.core.domain.model.wine_availability

data class WineAvailability(
    val isAvailableOnline: Boolean,
    val isAvailableStore: Boolean
)
