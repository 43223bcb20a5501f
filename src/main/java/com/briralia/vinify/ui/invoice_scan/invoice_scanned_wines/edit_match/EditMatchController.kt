/*
 * Builds the edit-match list as Epoxy models: a fixed "add custom wine" row first, then one
 * search-result row per wine. Assigning either wines or searchQuery triggers a rebuild. Clicks go
 * to the two listeners passed in at construction.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.AddCustomWineModel
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.AddCustomWineModel_
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.WineTextSearchItemModel
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.WineTextSearchItemModel_

class EditMatchController(
    private val addCustomWineClickListener: AddCustomWineModel.AddCustomWineModelClickListener,
    private val wineTextSearchItemClickListener: WineTextSearchItemModel.WineTextSearchItemClickListener
) : EpoxyController() {

    /**
     * Replacing the list schedules a rebuild instead of building at once, so several assignments
     * in a row can be merged into one pass.
     */
    var wines: List<Wine> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var searchQuery: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Added before the loop, so it stays at the top even when wines is empty.
        AddCustomWineModel_()
            .id("add_custom_wine")
            .winesCount(0)
            .addCustomWineClickListener(addCustomWineClickListener)
            .addTo(this)

        wines.forEach {
            WineTextSearchItemModel_()
                .id("wine_${it.id}")
                .wine(it)
                .searchQueryText(searchQuery)
                .wineTextSearchItemClickListener(wineTextSearchItemClickListener)
                .addTo(this)
        }
    }
}
