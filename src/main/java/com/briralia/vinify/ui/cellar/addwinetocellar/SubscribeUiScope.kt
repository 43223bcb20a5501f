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
            fragment.locationsAdapter.setSelectedLocationPosition(selectLocationPosition)
            // A full refresh is needed because the previously selected row must also be redrawn.
            fragment.locationsAdapter.notifyDataSetChanged()
        }
    }
    launch {
        fragment.viewModel.cellarWineAction.collectLatest { action ->
            action?.let {
                fragment.setupUiForCellarAction(action = it)
            }
        }
    }
}
