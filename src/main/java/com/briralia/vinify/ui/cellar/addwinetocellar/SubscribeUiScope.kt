/*
 * Starts the fragment's UI subscriptions as sibling coroutines in the caller's scope, so the flows
 * are collected concurrently and stop when that scope is cancelled; two collectors act inline on
 * view-model state.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each launch returns at once, so one never-ending collector does not block the others, and this
 * function returns before collection ends.
 */
internal suspend fun CoroutineScope.subscribeUiScope(fragment: CreateCellarWineFragment) {
    launch {
        observeWine(fragment)
    }
    launch {
        collectMainCategories(fragment)
    }
    launch {
        collectCellarLocations(fragment)
    }
    launch {
        collectNewWinesCount(fragment)
    }
    launch {
        collectCreateCellarWineEvents(fragment)
    }
    launch {
        fragment.viewModel.selectedLocationPosition.collectLatest { selectLocationPosition ->
            fragment.locationsAdapter.selectedLocationPosition = selectLocationPosition
            // Redraws all rows, since both the previously and newly selected rows change.
            fragment.locationsAdapter.notifyDataSetChanged()
        }
    }
    launch {
        fragment.viewModel.cellarWineAction.collectLatest { action ->
            action?.let {
                fragment.setupUiForCellarAction(cellarWineAction = it)
            }
        }
    }
}

private suspend fun observeWine(fragment: CreateCellarWineFragment) = fragment.observeWine()

private suspend fun collectMainCategories(fragment: CreateCellarWineFragment) = fragment.collectMainCategories()

private suspend fun collectCellarLocations(fragment: CreateCellarWineFragment) = fragment.collectCellarLocations()

private suspend fun collectNewWinesCount(fragment: CreateCellarWineFragment) = fragment.collectNewWinesCount()

private suspend fun collectCreateCellarWineEvents(fragment: CreateCellarWineFragment) = fragment.collectCreateCellarWineEvents()
