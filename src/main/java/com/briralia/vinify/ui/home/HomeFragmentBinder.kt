/*
 * Wraps the generated HomeFragmentBinding.bind call as a function from an already inflated view to
 * its binding.
 */
package com.briralia.vinify.ui.home

import android.view.View
import com.briralia.vinify.databinding.HomeFragmentBinding

private object HomeFragmentBinder : (View) -> HomeFragmentBinding {
    override fun invoke(view: View): HomeFragmentBinding = HomeFragmentBinding.bind(view)
}
