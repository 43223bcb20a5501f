/*
 * Receives a location string for directions and a link string for web clicks.
 */
package com.briralia.vinify.ui.eventprofile

interface OnEventProfileHeaderClickListener {
    fun onGoogleDirectionClick(location: String)
    fun onWebLinkClick(link: String)
}
