/*
 * Describes one dropdown filter: its label, which kind of filter it is, whether it is selected and
 * how many items are chosen.
 */
package com.briralia.vinify.data.models

data class DropdownFilter(
    val name: String,
    val filterType: FilterType,
    val isSelected: Boolean = false,
    val selectedItemsCount: Int = 0
) {
    /**
     * Kinds of filter; getDropDownFilterKey maps each one to its query key.
     */
    enum class FilterType {
        CATEGORY,
        ORIGIN,
        PRODUCER,
        VINTAGE,
        VOLUME,
        RESTAURANT,
        STORE,
        FOOD_PAIRING,
        REGION,
        UNCOUNTED_ONLY,
        CELLAR_LOCATIONS
    }
}
