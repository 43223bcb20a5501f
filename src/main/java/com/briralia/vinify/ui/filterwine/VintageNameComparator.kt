package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter

/**
 * Orders Filter.Vintage items by name's natural order; compareValues ranks a null name first.
 */
class VintageNameComparator: Comparator<Filter.Vintage> {
    override fun compare(o1: Filter.Vintage, o2: Filter.Vintage): Int {
        return compareValues(o1.name, o2.name)
    }
}
