/*
 * Hands out the host activity's default view model factory, read at call time; requireActivity
 * throws if the fragment is detached.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
