/*
 * Enumerates three kinds of location: tasting location, store, and Unknown.
 */
package com.briralia.core.domain.model.nearest_location

enum class LocationType {
    TastingLocation,
    Store,
    Unknown
}
