/*
 * Orders Vintage items by their vintage value, lowest first, using compareValues, which places
 * nulls first.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Vintage

class VintageAscendingComparator : Comparator<Vintage> {
    override fun compare(first: Vintage, second: Vintage): Int {
        return compareValues(first.vintage, second.vintage)
    }

}
