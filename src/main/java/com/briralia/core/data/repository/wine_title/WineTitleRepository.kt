/*
 * Supplies wine titles as domain models, one per enum entry, in declaration order.
 */
package com.briralia.core.data.repository.wine_title

import javax.inject.Inject
import javax.inject.Singleton
import com.briralia.core.domain.model.wine_title.WineTitle as WineTitleModel

@Singleton
class WineTitleRepository @Inject constructor() {

    fun getWineTitles(): List<WineTitleModel> {
        // Each model gets the enum's display text and false.
        return WineTitle.entries.map { WineTitleModel(it.title, false) }
    }

}
