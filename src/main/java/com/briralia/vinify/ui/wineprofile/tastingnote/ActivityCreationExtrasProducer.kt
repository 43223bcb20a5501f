/*
 * Supplies CreationExtras for a view model: the passed producer's result when one is given,
 * otherwise the host activity's default extras.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
