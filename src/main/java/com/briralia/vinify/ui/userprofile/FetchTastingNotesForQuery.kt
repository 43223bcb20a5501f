/*
 * Hands a prepared query map straight to the view model's tasting-note fetch.
 */
package com.briralia.vinify.ui.userprofile

suspend fun StatsDetailsViewModel.fetchTastingNotesForQuery(queryMap: Map<String, String>) {
    fetchUsersTastingNotes(queryMap)
}
