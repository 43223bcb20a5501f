package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// Scrolls the target item to the top of the list.
class StockCountRecordsScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_START aligns the target's top edge with the list's top instead of stopping as soon
     * as it is visible.
     */
    override fun getVerticalSnapPreference() = SNAP_TO_START

}
