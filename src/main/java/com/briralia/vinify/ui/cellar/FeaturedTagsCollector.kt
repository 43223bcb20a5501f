/*
 * Pushes each cellarTags value from the view model into the fragment's tags adapter.
 */
package com.briralia.vinify.ui.cellar

import kotlinx.coroutines.flow.collectLatest

class FeaturedTagsCollector(private val fragment: MyCellarFragment) {

    suspend fun start() {
        fragment
            .viewModel
            .cellarTags
            .collectLatest {
                // While the adapter is null, the value is dropped.
                fragment.tagsAdapter?.cellarFeaturedTags = it
            }
    }
}
