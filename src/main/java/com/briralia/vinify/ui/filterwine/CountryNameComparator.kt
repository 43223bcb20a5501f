package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter

/**
 * Orders countries by name using natural ordering, so two null names compare equal.
 */
class CountryNameComparator : Comparator<Filter.Country> {
    // Null names sort before non-null ones
    override fun compare(o1: Filter.Country, o2: Filter.Country): Int {
        return compareValues(o1.name, o2.name)
    }
}
