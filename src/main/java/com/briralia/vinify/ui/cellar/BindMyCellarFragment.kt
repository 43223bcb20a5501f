/*
 * Wraps FragmentMyCellarBinding.bind as a (View) -> binding function, so invoking it binds an
 * inflated view.
 */
package com.briralia.vinify.ui.cellar

import android.view.View
import com.briralia.vinify.databinding.FragmentMyCellarBinding

private object BindMyCellarFragment : (View) -> FragmentMyCellarBinding {
    override fun invoke(p1: View): FragmentMyCellarBinding = FragmentMyCellarBinding.bind(p1)
}
