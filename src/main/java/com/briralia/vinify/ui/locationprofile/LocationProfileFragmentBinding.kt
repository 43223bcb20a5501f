/*
 * Singleton function object that binds a View by delegating to
 * FragmentLocationProfileBinding::bind.
 */
package com.briralia.vinify.ui.locationprofile

import android.view.View
import com.briralia.vinify.databinding.FragmentLocationProfileBinding

internal object LocationProfileFragmentBinding :
    (View) -> FragmentLocationProfileBinding by FragmentLocationProfileBinding::bind
