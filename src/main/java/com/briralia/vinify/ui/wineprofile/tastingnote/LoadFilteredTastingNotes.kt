/*
 * Builds the query for one page of tasting notes from the profile or vintage id, the current user
 * and the chosen filters, fetches it with the stored access token, and passes each result to the
 * page handler.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.lifecycle.LiveDataScope
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.plusAssign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

suspend fun TastingNoteViewModel.loadFilteredTastingNotes(
    scope: LiveDataScope<Map<String, FilterChoice>>,
    filters: Map<String, FilterChoice>,
) {
    val params = mutableMapOf<String, String>()

    // Only one of the two ids is sent, and a mainProfileId of 0 or more takes priority over
    // vintageId.
    if (mainProfileId > -1) {
        params["mainProfileId"] = mainProfileId.toString()
    } else {
        params["vintageId"] = vintageId.toString()
    }

    val selectedUserChoices = filters.filterValues { it.getFilterValue() == "isUser" }
    if (selectedUserChoices.isNotEmpty()) {
        currentUserId?.let {
            params["userId"] = it.toString()
        }
    }

    filters.forEach { (key, filterChoice) ->
        if (filterChoice.getFilterValue() != "") {
            params += (key to filterChoice.getFilterValue())
        }
    }

    // These two keys are set after the filters, so they override any filter with the same name,
    // and each page holds 20 results.
    params["page"] = currentPage.toString()
    params["resultsPerPage"] = 20.toString()

    val loginPreferences = loginPreferences.first()
    val token = loginPreferences.accessToken
    val newResult: Flow<Resource<Response<TastingNoteList>>> =
        tastingNoteRepository.getTastingNotes(params, "Bearer $token")

    newResult.collectLatest { result ->
        handleTastingNotesPage(result, scope, filters)
    }
}
