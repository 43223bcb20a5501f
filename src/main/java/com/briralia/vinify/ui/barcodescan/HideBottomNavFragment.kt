package com.briralia.vinify.ui.barcodescan

import androidx.annotation.LayoutRes
import com.briralia.vinify.ui.common.BaseFragment

/**
 * A full-screen fragment: the bottom navigation is hidden while it shows.
 */
abstract class HideBottomNavFragment(@LayoutRes layout: Int) : BaseFragment(layout) {
    override fun isBottomNavHidden() = true
}
