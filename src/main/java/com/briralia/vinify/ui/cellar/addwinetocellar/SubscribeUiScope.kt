package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each collector runs in its own child coroutine so one suspended collection never blocks the
 * others; all of them are cancelled together with the receiver scope.
 */
internal suspend fun CoroutineScope.subscribeUiScope(fragment: CreateCellarWineFragment) {
    launch {
        subscribeUiBlock1(fragment)
    }
    launch {
        subscribeUiBlock2(fragment)
    }
    launch {
        subscribeUiBlock3(fragment)
    }
    launch {
        subscribeUiBlock4(fragment)
    }
    launch {
        subscribeUiBlock5(fragment)
    }
    launch {
        fragment.viewModel.selectedLocationPosition.collectLatest { selectLocationPosition ->
            fragment.locationsAdapter.selectedLocationPosition = selectLocationPosition
            // A full refresh is needed because the previously selected row must also be redrawn.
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

private suspend fun subscribeUiBlock1(fragment: CreateCellarWineFragment) = fragment.observeWine()

private suspend fun subscribeUiBlock2(fragment: CreateCellarWineFragment) = fragment.collectMainCategories()

private suspend fun subscribeUiBlock3(fragment: CreateCellarWineFragment) = fragment.collectCellarLocations()

private suspend fun subscribeUiBlock4(fragment: CreateCellarWineFragment) = fragment.collectNewWinesCount()

private suspend fun subscribeUiBlock5(fragment: CreateCellarWineFragment) = fragment.collectCreateCellarWineEvents()
