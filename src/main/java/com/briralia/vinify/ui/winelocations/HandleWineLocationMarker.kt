/*
 * Shows the location pager while a marker is selected, and hides it when the marker is null.
 */
package com.briralia.vinify.ui.winelocations

import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

internal fun WineLocationsFragment.handleWineLocationMarker(marker: WineLocationMarker?) {
    if (marker == null) {
        binding.viewPager.hide()
    } else {
        binding.viewPager.show()
    }
}
