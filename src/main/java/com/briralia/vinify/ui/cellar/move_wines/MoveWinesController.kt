/*
 * Builds the move-wines list as Epoxy models: each wine row, then, when that wine is expanded, the
 * quantity rows whose wineId matches it, then a divider unless it is the last wine. The three
 * properties feed buildModels, and setting any of them requests a rebuild, so callers only need to
 * assign new lists or flags.
 */
package com.briralia.vinify.ui.cellar.move_wines

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.ui.home.feed_models.DividerModel_

class MoveWinesController(
    private val moveWinesQuantityModelClickListener: MoveWineQuantityModel.MoveWinesQuantityModelClickListener,
    private val moveWineItemClickListener: MoveWineModel.MoveWineItemClickListener
) : EpoxyController() {

    var wines: List<MoveWinesViewModel.MoveWineItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var quantityItems: List<MoveWineQuantityItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var openKeyboardOnFirstWine: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        wines.forEachIndexed { index, moveWineItem ->
            MoveWineModel_()
                .id("wine_${moveWineItem.wine.id}")
                .moveWineItem(moveWineItem)
                .clickListener(moveWineItemClickListener)
                .addTo(this)

            if (moveWineItem.isExpanded) {
                // Only the first quantity row of the first wine gets openKeyboard, and only while
                // openKeyboardOnFirstWine is set. The index passed on adds the row's position to
                // the wine's position, so the first quantity row of the wine at position 2 gets 2.
                quantityItems.filter { it.wineId == moveWineItem.wine.id }
                    .forEachIndexed { quantityIndex, quantityItem ->
                        MoveWineQuantityModel_()
                            .id("quantity_item_${quantityItem.wineId}_${quantityItem.locationId}")
                            .moveWineQuantityItem(quantityItem)
                            .clickListener(moveWinesQuantityModelClickListener)
                            .openKeyboard(index == 0 && quantityIndex == 0 && openKeyboardOnFirstWine)
                            .index(quantityIndex + index)
                            .addTo(this)
                    }
            }

            // Dividers go only between wines, so three wines yield two dividers, each placed after
            // any quantity rows of an expanded wine.
            if (index < wines.size - 1) {
                DividerModel_()
                    .id("divider_${moveWineItem.wine.id}")
                    .addTo(this)
            }
        }
    }
}
