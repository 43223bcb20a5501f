/*
 * Epoxy controller that turns cellar state into list rows: a count header, folders, owned wines,
 * an empty-search view and a loading row. Callers push data through the submit methods or set the
 * public flags. Each of these calls requestModelBuild, and Epoxy then calls buildModels, which
 * reads all stored state in one pass. Row ids come from location and wine ids, so duplicate ids in
 * submitted lists would produce duplicate Epoxy model ids.
 */
package com.briralia.vinify.ui.cellar

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.ui.cellar.list_models.CellarEmptyViewModel
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import com.briralia.vinify.ui.cellar.list_models.FolderModel
import com.briralia.vinify.ui.cellar.list_models.ListCountItem
import com.briralia.vinify.ui.cellar.list_models.cellarEmptyView
import com.briralia.vinify.ui.cellar.list_models.cellarWine
import com.briralia.vinify.ui.cellar.list_models.folder
import com.briralia.vinify.ui.cellar.list_models.listCountItem
import com.briralia.vinify.widget.loadingEpoxy

class WineCellarController(
    private val folderClickListener: FolderModel.FolderClickListener,
    private val cellarWineClickListener: CellarWineModel.CellarWineClickListener,
    private val listCountItemClickListener: ListCountItem.ListCountItemClickListener,
    private val emptyViewClickListener: CellarEmptyViewModel.CellarEmptyViewClickListener
) : EpoxyController() {

    /**
     * Null until first submitted; buildModels treats null and empty alike through orEmpty and
     * safe-call iteration.
     */
    private var wineCellarLocations: List<WineCellarLocation>? = null
    private var ownWines: List<WinesCellarWinesList.WineCellarWine>? = null
    /**
     * Targets one row only, matched by its position in ownWines rather than by wine id.
     */
    private var quantityUpdateInfo: CellarWineModel.QuantityUpdateInfo? = null
    /**
     * Starts true so the first build shows the loading row; every assignment triggers a rebuild,
     * even when the value is unchanged.
     */
    var isLoadingMoreItems: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }
    var isSelectionMode: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var hasFilters: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectedWineIds: List<Int> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }
    var searchTerm: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Empty view appears only when nothing is loaded, loading has finished and a search term
        // is set. Example: no folders or wines, isLoadingMoreItems false and searchTerm "merlot"
        // give just the empty view. With an empty search term, the count row still shows for an
        // empty cellar.
        if ((wineCellarLocations.orEmpty().isEmpty() && ownWines.orEmpty()
                .isEmpty()
                && !isLoadingMoreItems) && searchTerm.isNotEmpty()
        ) {
            cellarEmptyView {
                id("cellar_empty")
                clickListener(this@WineCellarController.emptyViewClickListener)
                searchTerm(this@WineCellarController.searchTerm)
            }
        } else {
            listCountItem {
                id("cellar_count")
                clickListener(this@WineCellarController.listCountItemClickListener)
            }
            // Folders are hidden while selecting or filtering, leaving only wine rows under the
            // count.
            if (!isSelectionMode && !hasFilters) {
                wineCellarLocations?.forEach { location ->
                    folder {
                        id("wc_location_${location.id}")
                        folderClickListener(this@WineCellarController.folderClickListener)
                        wineCellarLocation(location)
                    }
                }
            }
            ownWines?.forEachIndexed { index, wine ->
                val quantityUpdateDetails = if (quantityUpdateInfo?.winePositionInList == index) {
                    quantityUpdateInfo
                } else {
                    null
                }
                // Selected ids are ignored outside selection mode, so leftover ids never show a
                // checked row.
                val isChecked = selectedWineIds.contains(wine.id) && isSelectionMode

                cellarWine {
                    id("cellar_wine_${wine.id}")
                    wine(wine)
                    cellarWineClickListener(this@WineCellarController.cellarWineClickListener)
                    quantityUpdateInfo(quantityUpdateDetails)
                    isChecked(isChecked)
                    isSelectionMode(this@WineCellarController.isSelectionMode)
                }
            }
        }

        // Placed after the branch; since the empty view requires loading to be finished, this row
        // only ever follows the list rows.
        if (isLoadingMoreItems) {
            loadingEpoxy {
                id("loading_more_items")
            }
        }
    }

    /**
     * Replaces the whole folder list; null clears it just as an empty list would.
     */
    fun submitFolders(wineCellarLocations: List<WineCellarLocation>?) {
        this.wineCellarLocations = wineCellarLocations
        requestModelBuild()
    }

    fun submitOwnWines(ownWines: List<WinesCellarWinesList.WineCellarWine>?) {
        this.ownWines = ownWines
        requestModelBuild()
    }

    /**
     * Passing null removes the update info from every row on the next build.
     */
    fun submitQuantityUpdateInfo(quantityUpdateInfo: CellarWineModel.QuantityUpdateInfo?) {
        this.quantityUpdateInfo = quantityUpdateInfo
        requestModelBuild()
    }
}
