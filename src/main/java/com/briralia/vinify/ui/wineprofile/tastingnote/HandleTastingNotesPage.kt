package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.lifecycle.LiveDataScope
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.util.Resource

suspend fun TastingNoteViewModel.handleTastingNotesPage(
    result: Resource<Response<TastingNoteList>>,
    scope: LiveDataScope<Map<String, FilterChoice>>,
    filters: Map<String, FilterChoice>,
) {
    // True only while this result is still loading; a Success or Error result clears it.
    isNewPageLoading = result is Resource.Loading

    result.data?.let { response ->
        val payload = response.payload ?: return@let

        val updatedList = _tastingNotes.value.toMutableList().apply {
            addAll(payload.tastingNoteList)
        }
        // Keep the first occurrence of each note id
        val distinctList = updatedList
            .distinctBy { it.id }
            .toMutableList()
        // Counted after dedup, so a page answered twice does not stop paging early.
        canLoadMoreTastingNotes = distinctList.size < payload.count
        // Keeps the first occurrence of each id, so notes already held win over copies from the
        // new page.
        _tastingNotes.emit(distinctList)
    }

    // Filters are emitted even when data or payload is null, so observers see them on loading and
    // error results too.
    scope.emit(filters)

}
