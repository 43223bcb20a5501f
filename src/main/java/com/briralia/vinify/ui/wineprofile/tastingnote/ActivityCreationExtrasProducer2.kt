/*
 * Supplies view-model creation extras, preferring the given producer and otherwise falling back to
 * the host activity's defaults.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity is resolved on each call, and requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
