/*
 * Keeps an in-memory list of recommendation ids marked as deleted, shared through one instance,
 * and exposes it as a read-only StateFlow so observers see each addition.
 */
package com.briralia.core.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class RecommendationRepository @Inject constructor(
) {

    private val _deletedRecommendations = MutableStateFlow<List<Int>>(emptyList())
    val deletedRecommendations: StateFlow<List<Int>> = _deletedRecommendations.asStateFlow()

    fun addRecommendationToDeleteCache(
        recommendationId: Int
    ) {
        // update applies the change atomically against concurrent writers and stores a new list,
        // so collectors see a changed value, and an id added twice appears twice.
        _deletedRecommendations.update { currentList ->
            currentList + recommendationId
        }
    }
}
