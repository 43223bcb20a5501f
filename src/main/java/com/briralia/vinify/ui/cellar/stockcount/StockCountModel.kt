/*
 * Epoxy row for one stock count. The holder binds the item layout once, and bind then fills in the
 * name and sends taps on the row and on the dots view to two separate listener callbacks.
 */
package com.briralia.vinify.ui.cellar.stockcount

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.databinding.StockCountItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener

abstract class StockCountModel : EpoxyModelWithHolder<StockCountModel.StockCountHolder>() {

    @EpoxyAttribute
    open lateinit var clickListener: StockCountClickListener

    @EpoxyAttribute
    var stockCount: StockCount? = null

    override fun getDefaultLayout(): Int = R.layout.stock_count_item

    override fun bind(holder: StockCountHolder) {
        with(holder.binding) {
            // With no stockCount, bind returns before touching the views, so a recycled row keeps
            // its earlier text and listeners.
            val stockCount = this@StockCountModel.stockCount ?: return

            name.text = stockCount.name

            uncountedCount.hide()

            // clickListener is read only when a tap happens, so leaving it unset fails at click
            // time, not during bind.
            root.setOnSafeClickListener {
                clickListener.onStockCountItemClick(stockCount)
            }

            dots.setOnSafeClickListener {
                clickListener.onStockCountOptionsClick(stockCount)
            }
        }
    }

    inner class StockCountHolder : EpoxyHolder() {
        lateinit var binding: StockCountItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = StockCountItemBinding.bind(itemView)
        }
    }

    interface StockCountClickListener {
        fun onStockCountItemClick(stockCount: StockCount)

        fun onStockCountOptionsClick(stockCount: StockCount)
    }
}
