/*
 * Kinds of list row; each FilterType picks one as its listItemType.
 */
package com.briralia.vinify.ui.filterwine

enum class FilterListItemType {
    SWITCH,
    FILTERS_LIST,
    FILTER_ITEM,
    PRICE_RANGE
}
