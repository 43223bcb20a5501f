package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter

/**
 * Orders Filter.Volume items by name's natural order; compareValues ranks a null name first.
 */
class VolumeNameComparator: Comparator<Filter.Volume> {
    override fun compare(o1: Filter.Volume, o2: Filter.Volume): Int {
        return compareValues(o1.name, o2.name)
    }
}
