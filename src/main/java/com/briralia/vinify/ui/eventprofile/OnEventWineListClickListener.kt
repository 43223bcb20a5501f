/*
 * Receives the id and parent position of a clicked wine list.
 */
package com.briralia.vinify.ui.eventprofile

interface OnEventWineListClickListener {
    fun onEventWineListClick(wineId: Int, position: Int)
}
