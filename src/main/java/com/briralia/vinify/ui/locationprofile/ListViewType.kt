/*
 * Two display layouts for items: a plain list or a feed.
 */
package com.briralia.vinify.ui.locationprofile

enum class ListViewType {
    LIST, FEED
}
