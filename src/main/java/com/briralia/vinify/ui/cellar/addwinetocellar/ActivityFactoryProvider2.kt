/*
 * Returns the host activity's default view-model factory, read on each call; requireActivity
 * throws if the fragment is unattached.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
