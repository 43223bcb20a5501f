package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Default `CreationExtras` producer -- uses the extras from [extrasProducer] when it is
 * present and returns non-null, otherwise the host activity's default extras.
 */
internal class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A supplied extrasProducer takes precedence; the activity's default extras are used only when
     * none is supplied, and this too requires an attached activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
