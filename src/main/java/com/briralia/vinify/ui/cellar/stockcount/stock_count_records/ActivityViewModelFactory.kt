package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Default factory producer -- delegates to the host activity's default view model factory.
 */
internal class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Using the activity's factory keeps creation consistent with the activity-scoped store; this
     * requires an attached activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
