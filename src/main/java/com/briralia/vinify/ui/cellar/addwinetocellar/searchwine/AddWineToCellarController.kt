/*
 * Epoxy controller that lists a divider, an optional add-custom-wine row and one row per wine.
 * submitWines stores the wines, the flag and the query, then requests a rebuild. buildModels reads
 * those three fields, so each build reflects the last submission.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.ui.home.feed_models.divider

class AddWineToCellarController(
    private val addCustomWineModelClickListener: AddCustomWineModel.AddCustomWineModelClickListener,
    private val wineTextSearchItemClickListener: WineTextSearchItemModel.WineTextSearchItemClickListener
) : EpoxyController() {

    private var showAddCustomWineItem: Boolean = true
    private var wines: List<Wine> = emptyList()
    private var searchQuery: String = ""

    override fun buildModels() {
        divider {
            id("divider")
            colorRes(R.color.white)
        }
        if (showAddCustomWineItem) {
            addCustomWine {
                id("add_custom_wine")
                // Passing the list size lets the add-custom row hide its suggested-wines text when
                // the list is empty.
                winesCount(this@AddWineToCellarController.wines.size)
                addCustomWineClickListener(this@AddWineToCellarController.addCustomWineModelClickListener)
            }
        }
        wines.forEach { wine ->
            wineTextSearchItem {
                // The id comes from the wine's id, so wine 42 gets "wine_42" and keeps its
                // identity across rebuilds.
                id("wine_${wine.id}")
                wine(wine)
                searchQueryText(this@AddWineToCellarController.searchQuery)
                wineTextSearchItemClickListener(this@AddWineToCellarController.wineTextSearchItemClickListener)
            }
        }
    }

    fun submitWines(wines: List<Wine>, showAddCustomWineItem: Boolean, searchQuery: String) {
        this.wines = wines
        this.showAddCustomWineItem = showAddCustomWineItem
        this.searchQuery = searchQuery
        requestModelBuild()
    }
}
