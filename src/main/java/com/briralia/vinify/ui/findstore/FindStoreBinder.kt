/*
 * Maps an already inflated view to its find-store view binding through the generated bind method.
 */
package com.briralia.vinify.ui.findstore

import android.view.View
import com.briralia.vinify.databinding.FindStoreFragmentBinding

private object FindStoreBinder : (View) -> FindStoreFragmentBinding {
    override fun invoke(view: View): FindStoreFragmentBinding {
        return FindStoreFragmentBinding.bind(view)
    }
}
