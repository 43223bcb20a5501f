/*
 * Syncs the checked state of filter items with a list of chosen filter choices, through callbacks
 * that take an index. A first pass checks the first item that matches each choice. A second pass
 * unchecks items that are checked but that no choice names by name or id.
 */
package com.briralia.vinify.util

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.SingleListFilterChoice

fun <T : Filter> List<T>.checkIfListItemIsFilter(
    checkedFilterList: List<SingleListFilterChoice>,
    setItemAtIndexChecked: (Int) -> Unit,
    setItemAtIndexUnchecked: (Int) -> Unit,
) {
    checkedFilterList.forEach { filter ->
        val indexInItemList = this.indexOfFirst { item ->
            // regions and subregions must match on name and id
            if (item is Filter.Region || item is Filter.SubRegion) {
                // A region must match on both fields, so a choice with the right name but a
                // different id is skipped.
                if (item.name != filter.name || item.id.toString() != filter.value) {
                    return@indexOfFirst false
                }
            }
            // match on name or id
            item.name == filter.value || item.id.toString() == filter.value
        }
        // Only the first match is checked, and a choice that matches nothing is ignored.
        if (indexInItemList != -1) {
            setItemAtIndexChecked.invoke(indexInItemList)
        }
    }

    // uncheck checked items that are no longer in the checked filter list
    this.forEachIndexed { index, item ->
        if (item.isFilterChecked) {
            // Here name or id alone is enough, so an item with id 12 stays checked while any
            // choice has value "12".
            val itemIsNowUnchecked = checkedFilterList.none { c ->
                c.value == item.name
            } && checkedFilterList.none { c ->
                c.value == item.id.toString()
            }
            if (itemIsNowUnchecked) {
                setItemAtIndexUnchecked.invoke(index)
            }
        }
    }
}
