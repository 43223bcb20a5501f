/*
 * Returns the host activity's default view model factory on each call, and throws while the
 * fragment has no activity.
 */
package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
