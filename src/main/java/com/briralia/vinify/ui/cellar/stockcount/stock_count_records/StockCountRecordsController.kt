/*
 * Turns a list of stock count records into Epoxy rows: one clickable row per record, then an
 * optional white spacer, then an optional loading row. Assigning any of the three properties
 * schedules a rebuild, so callers only set state.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.R
import com.briralia.vinify.ui.home.feed_models.DividerModel_
import com.briralia.vinify.util.getDp
import com.briralia.vinify.widget.LoadingEpoxyModel_

class StockCountRecordsController(
    private val countRecordClickListener: StockCountRecordModel.StockCountRecordClickListener,
) : EpoxyController() {

    var stockCountRecords: List<StockCountRecordsViewModel.RecordWithQuantity> = emptyList()
        set(value) {
            field = value
            // Rebuilds on every assignment, even if the new list equals the old one.
            requestModelBuild()
        }

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var showSpacer: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Row ids come from list position, so after an insert or removal the rows are matched by
        // position, not by record.
        stockCountRecords.forEachIndexed { index, recordWithQuantity ->
            StockCountRecordModel_()
                .id("record_$index")
                .stockCountRecord(recordWithQuantity)
                .clickListener(countRecordClickListener)
                .index(index)
                .addTo(this)
        }

        // The spacer comes after the last record and before the loading row.
        if (showSpacer) {
            DividerModel_()
                .id("spacer")
                .colorRes(R.color.white)
                .height(getDp(1000))
                .addTo(this)
        }

        // Added last, so the loading row shows below the records and the spacer.
        if (isLoading) {
            LoadingEpoxyModel_()
                .id("loading_records")
                .addTo(this)
        }
    }
}
