/*
 * Callback contract that receives a wine id when a vintage indicator is clicked.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

interface VintageIndicatorClickListener {
    fun onVintageIndicatorClick(wineId: Int)
}
