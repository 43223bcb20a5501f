/*
 * Hands back the same fragment it was built with on every invoke.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
