/*
 * One list row: a view type and content whose class must match it.
 */
package com.briralia.vinify.ui.eventprofile

data class EventProfileViewItem(
    val itemViewType: Int,
    val content: Any?
)
