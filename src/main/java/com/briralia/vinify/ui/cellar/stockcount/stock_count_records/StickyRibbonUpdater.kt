package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.briralia.core.data.local.StockCountPreferences
import com.briralia.vinify.R
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

/**
 * Updates the "quantity change" notice ribbon.
 *
 * - Stock counts listed in
 *   [com.briralia.core.data.local.StockCountPreferences.stockCountIdsWithCountBecomesCellarCount]
 *   get the text "quantity changes will update the cellar quantity" and the ribbon is shown.
 * - Other stock counts get the text "quantity changes will not update the cellar quantity"
 *   and the ribbon is hidden.
 *
 * @param stockCountPreferences current preferences snapshot
 */
internal fun StockCountRecordsFragment.updateStickyRibbon(stockCountPreferences: StockCountPreferences) {
    binding.apply {
        // Only the id of the stock count passed in the navigation args is checked; membership in
        // the preference set alone decides the text and visibility.
        if (stockCountPreferences.stockCountIdsWithCountBecomesCellarCount.contains(args.stockCount.id)) {
            desc1.text = getString(R.string.quantity_changes_will_update_cellar_quantity)
            stickyRibbon.show()
        } else {
            // The text is set even though the ribbon is hidden, so the label is already correct if
            // the ribbon is shown again.
            desc1.text = getString(R.string.quantity_changes_will_not_update_cellar_quantity)
            stickyRibbon.hide()
        }
    }
}
