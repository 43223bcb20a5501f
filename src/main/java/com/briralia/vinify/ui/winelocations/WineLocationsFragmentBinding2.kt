/*
 * Wraps the generated binding's bind call as a function value, which turns the fragment's root
 * view into its typed view binding.
 */
package com.briralia.vinify.ui.winelocations

import android.view.View
import com.briralia.vinify.databinding.FragmentWineLocationsBinding

private object WineLocationsFragmentBinding2 : (View) -> FragmentWineLocationsBinding {

    override fun invoke(root: View): FragmentWineLocationsBinding {
        return FragmentWineLocationsBinding.bind(
            root,
        )
    }
}
