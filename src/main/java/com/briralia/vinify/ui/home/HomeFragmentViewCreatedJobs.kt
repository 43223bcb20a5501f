/*
 * Starts eighteen coroutines in one scope, each running one of HomeFragment's collect routines, so
 * they all run side by side. Cancelling the scope cancels every one of them along with it.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each routine gets its own launch because a collector that never returns would otherwise keep
 * every later call in this list from starting.
 */
private fun HomeFragment.startViewCreatedJobs(scope: CoroutineScope) {
    scope.launch { collectFlow() }
    scope.launch { collectSearchFlow() }
    scope.launch { collectSearchStatusFlow() }
    scope.launch { collectFilterResultFlow() }
    scope.launch { collectStoresFlow() }
    scope.launch { collectWishlistStateFlow() }
    scope.launch { collectRefreshingFlow() }
    scope.launch { collectShouldRefreshFlow() }
    scope.launch { collectRefreshJoinedWinesFlow() }
    scope.launch { collectInventoryModeFlow() }
    scope.launch { collectCellarScrollingFlow() }
    scope.launch { collectClicks() }
    scope.launch { collectErrorFlow() }
    scope.launch { collectGoToWineDetailsFlow() }
    scope.launch { collectGoToWineFlow() }
    scope.launch { collectWineRemovedFlow() }
    scope.launch { collectNeedsScrollToTopFlow() }
    scope.launch { collectLoadingFlow() }
}
