/*
 * Reads creation extras from a lazily held back-stack entry, so the entry is resolved on first
 * invocation, not construction.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

private class NavGraphExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
