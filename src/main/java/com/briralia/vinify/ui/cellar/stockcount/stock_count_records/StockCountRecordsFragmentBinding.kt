/*
 * Wraps the generated view binding's bind call as a function value that maps a root View to
 * FragmentStockCountRecordsBinding.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.view.View
import com.briralia.vinify.databinding.FragmentStockCountRecordsBinding

internal object StockCountRecordsFragmentBinding : (View) -> FragmentStockCountRecordsBinding {
    override fun invoke(root: View): FragmentStockCountRecordsBinding {
        return FragmentStockCountRecordsBinding.bind(root)
    }
}
