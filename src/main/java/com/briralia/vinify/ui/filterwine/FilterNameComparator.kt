/*
 * Orders any Filter subtype by name; compareValues ranks a null name first.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter

class FilterNameComparator: Comparator<Filter> {
    override fun compare(o1: Filter, o2: Filter): Int {
        return compareValues(o1.name, o2.name)
    }
}
