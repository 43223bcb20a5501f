/*
 * Supplies the host activity's default ViewModel factory, looked up again on each call;
 * requireActivity throws while the fragment is detached.
 */
package com.briralia.vinify.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider6(
    private val contract: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        contract.requireActivity().defaultViewModelProviderFactory
}
