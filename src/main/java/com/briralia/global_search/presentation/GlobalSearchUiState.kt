/*
 * Global search screen state: the loaded stores, loading and error flags for them, and whether
 * search mode is on.
 */
package com.briralia.global_search.presentation

import com.briralia.core.domain.model.store.Store

data class GlobalSearchUiState(
    val stores: List<Store> = emptyList(),
    val isStoresLoading: Boolean = false,
    val isStoreError: Boolean = false,
    val isInSearchMode: Boolean = false,
)
