/*
 * Orders Vintage items by vintage value, highest first, by swapping the compareValues arguments,
 * which puts nulls last.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Vintage

class VintageDescendingComparator : Comparator<Vintage> {
    override fun compare(first: Vintage, second: Vintage): Int {
        return compareValues(second.vintage, first.vintage)
    }

}
