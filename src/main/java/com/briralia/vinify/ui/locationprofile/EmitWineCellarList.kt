/*
 * Wraps each paged cellar wine in a WineCellarWineData list item and emits the mapped PagingData
 * to the view model's cellar list flow.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.paging.PagingData
import androidx.paging.map

import com.briralia.vinify.data.models.WineCellarListItemType
import com.briralia.vinify.data.models.WinesCellarWinesList

suspend fun LocationProfileViewModel.emitWineCellarList(data: PagingData<WinesCellarWinesList.WineCellarWine>) {
    _wineCellarListView.emit(
        data.map { wineCellarWine ->
            WineCellarListItemType.WineCellarWineData(wineCellarWine)
        }
    )
}
