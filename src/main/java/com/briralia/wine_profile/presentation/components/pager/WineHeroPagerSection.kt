/*
 * Lists the pager's pages; the entry order sets their order.
 */
package com.briralia.wine_profile.presentation.components.pager

enum class WineHeroPagerSection {
    Ratings,
    Details
}
