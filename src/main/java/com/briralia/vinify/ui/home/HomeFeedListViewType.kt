/*
 * Closed set of home feed list view kinds; only the tab kind exists.
 */
package com.briralia.vinify.ui.home

sealed class HomeFeedListViewType {
  object HomeFeedTab : HomeFeedListViewType()
}
