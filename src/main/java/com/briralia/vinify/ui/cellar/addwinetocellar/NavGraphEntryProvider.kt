/*
 * Looks up the back-stack entry for the given navigation graph id through the fragment's nav
 * controller; getBackStackEntry throws when that graph is absent.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class NavGraphEntryProvider(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
