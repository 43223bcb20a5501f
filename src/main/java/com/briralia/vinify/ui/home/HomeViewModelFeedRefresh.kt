/*
 * Clears the tasting note from each home feed row whose note id is in the given list, and keeps
 * the rows themselves.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.refreshFeedBookmarks(rows: List<Int>) {
    // With no feed, newRows is empty and update keeps the null state.
    val newRows = (_feed.value?.rows?.toMutableList() ?: emptyList()).map { item ->
        if (rows.contains(item.tastingNote?.id)) {
            item.copy(tastingNote = null)
        } else {
            item
        }
    }
    _feed.update { feedResponse ->
        feedResponse?.copy(rows = newRows)
    }
}
