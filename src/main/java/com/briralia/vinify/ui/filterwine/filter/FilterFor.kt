/*
 * Lists four contexts a filter can be used in.
 */
package com.briralia.vinify.ui.filterwine.filter

enum class FilterFor {
    SEARCH,
    CELLAR,
    STORE_PROFILE,
    STOCK_COUNT
}
