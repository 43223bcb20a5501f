/*
 * Names the two search setups that FilterManager builds its filter lists for.
 */
package com.briralia.core.domain

enum class FilterConfig {
    WineSearch,

    BestInRestaurants
}
