package com.briralia.vinify.ui.winelocations

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Custom implementation of the Function0 interface that provides access to the ViewModelStore associated with a Fragment.
 * It retrieves the ViewModelStore from the ViewModelStoreOwner held by ownerDelegate.
 *
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner.
 */
internal class ViewModelStoreProvider(
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
	/**
	 * Reading the Lazy here defers resolving the owner until the store is first needed, and later
	 * calls reuse the same owner.
	 */
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
