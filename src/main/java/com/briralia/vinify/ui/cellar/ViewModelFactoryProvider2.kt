/*
 * Hands out the activity's default view model factory rather than the fragment's own, looked up at
 * call time.
 */
package com.briralia.vinify.ui.cellar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Fails with an exception if called before attach or after detach, through
        // requireActivity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
