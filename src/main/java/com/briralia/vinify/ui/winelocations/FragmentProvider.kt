package com.briralia.vinify.ui.winelocations

import androidx.fragment.app.Fragment

/**
 * Custom implementation of the Function0 interface that provides access to the instance of a Fragment.
 * It simply returns the provided fragment when the invoke function is called.
 *
 * @param fragment The Fragment to be provided.
 */
internal class FragmentProvider(
	private val fragment: Fragment
) : Function0<Fragment> {
	/**
	 * Returns the same instance every call; it holds a strong reference to the fragment while
	 * alive.
	 */
	override fun invoke(): Fragment = fragment
}
