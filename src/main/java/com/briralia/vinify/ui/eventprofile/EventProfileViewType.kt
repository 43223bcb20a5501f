/*
 * View type ids used by the adapter; TYPE_TITLE has no branch of its own and falls to the default.
 */
package com.briralia.vinify.ui.eventprofile

object EventProfileViewType {
    const val TYPE_HEADER = 1
    const val TYPE_TITLE = 2
    const val TYPE_WINE_TITLE = 3
    const val TYPE_WINE_LIST = 4
    const val TYPE_EVENT_LIST = 5
}
