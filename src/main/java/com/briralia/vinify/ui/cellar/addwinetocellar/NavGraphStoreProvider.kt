/*
 * Returns the lazily resolved back-stack entry's view-model store, scoping view models to that
 * navigation graph.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

private class NavGraphStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
