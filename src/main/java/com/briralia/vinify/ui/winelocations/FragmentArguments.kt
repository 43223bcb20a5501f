package com.briralia.vinify.ui.winelocations

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Custom implementation of the Function0 interface that provides a way to retrieve arguments from a Fragment.
 * It wraps the call to fragment.arguments and returns the retrieved Bundle.
 * If the fragment does not have arguments, it throws an IllegalStateException.
 *
 * @param fragment The Fragment from which to retrieve arguments.
 */
internal class FragmentArguments(
	private val fragment: Fragment
) : Function0<Bundle> {
	override fun invoke(): Bundle = with(fragment) {
		// Arguments are read on each call rather than cached, so a Bundle set later is still seen;
		// absence fails fast with the fragment in the message.
		return arguments ?: error("Fragment $this has null arguments")
	}
}
