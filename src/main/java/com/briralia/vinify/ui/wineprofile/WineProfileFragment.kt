/*
 * Wine profile fragment built on wine_profile_fragment, with Hilt injection enabled through its
 * annotation.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineProfileFragment : Hilt_WineProfileFragment(R.layout.wine_profile_fragment)
