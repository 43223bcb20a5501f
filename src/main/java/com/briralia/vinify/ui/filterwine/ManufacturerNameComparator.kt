/*
 * Orders Filter.Manufacturer items by name's natural order; compareValues ranks a null name first.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter

class ManufacturerNameComparator: Comparator<Filter.Manufacturer> {
    override fun compare(o1: Filter.Manufacturer, o2: Filter.Manufacturer): Int {
        return compareValues(o1.name, o2.name)
    }
}
