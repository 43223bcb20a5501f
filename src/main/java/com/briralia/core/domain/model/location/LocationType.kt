/*
 * Lists the kinds a location can be, including an Unknown kind.
 */
package com.briralia.core.domain.model.location

enum class LocationType {
    Restaurant, Store, Hotel, WineBar, Unknown
}
