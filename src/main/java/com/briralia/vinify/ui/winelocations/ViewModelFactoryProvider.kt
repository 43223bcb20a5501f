package com.briralia.vinify.ui.winelocations

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * This class serves as a concrete implementation of a function that provides ViewModelProvider.Factory instances.
 * It takes a fragment and an ownerDelegate, which help to retrieve the corresponding ViewModelStoreOwner and its factory.
 * The invoke function first checks if the ViewModelStoreOwner has a default factory, and if available, it returns that.
 * If not, it returns the default ViewModelProvider.Factory of the fragment.
 *
 * @param fragment The Fragment that needs the ViewModelProvider.Factory.
 * @param ownerDelegate A delegate that holds the ViewModelStoreOwner whose factory should be retrieved.
 */
internal class ViewModelFactoryProvider(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		val owner = ownerDelegate.value
		// The owner's own factory is preferred so a parent owner supplies its factory; the
		// fragment's factory covers owners lacking one.
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
