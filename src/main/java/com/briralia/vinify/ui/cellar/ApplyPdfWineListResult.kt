/*
 * On success only, the first wine list marked default supplies both the wine list id and its
 * cellar's id.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.PdfWineList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.update

internal suspend fun CellarViewModel.applyPdfWineListResult(
    it: Resource<Response<List<PdfWineList>>>
) {
    if (it is Resource.Success) {
        it.data?.payload?.let { list ->
            _wineListId.update {
                // The current id is kept if the payload has no default entry.
                list.firstOrNull { item -> item.isDefault }?.id ?: it
            }
            // This falls back on its own, so the cellar id is also kept when the default entry has
            // no cellar.
            _wineListCellarId.update {
                list.firstOrNull { item -> item.isDefault }?.cellar?.id ?: it
            }
        }
    }
}
