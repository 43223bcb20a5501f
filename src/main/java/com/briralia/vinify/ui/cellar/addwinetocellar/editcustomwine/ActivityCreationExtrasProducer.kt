package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the given extras, or the Activity's default creation extras when there are none
private class ActivityCreationExtrasProducer(val extrasProducer: (() -> CreationExtras)?,
                                             val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Given extras win; the Activity is only consulted when extrasProducer is null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
