package com.briralia.vinify.ui.winelocations

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * This class serves as a concrete implementation of a function that provides CreationExtras instances.
 * It takes an extrasProducer function and an ownerDelegate, which help to create or retrieve CreationExtras
 * for the corresponding ViewModelStoreOwner.
 *
 * The invoke function first checks if the extrasProducer is not null, and if not, it invokes it to create the CreationExtras.
 * Otherwise, it retrieves the default CreationExtras from the ViewModelStoreOwner if it implements
 * HasDefaultViewModelProviderFactory. If not, it returns the empty CreationExtras instance.
 *
 * @param extrasProducer A lambda function that produces CreationExtras instances, or null.
 * @param ownerDelegate A delegate that holds the ViewModelStoreOwner whose CreationExtras are used if extrasProducer is null.
 */
internal class CreationExtrasProvider(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	/**
	 * A supplied extrasProducer always wins, and the owner is then never resolved, so its Lazy
	 * stays uninitialized.
	 */
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke() ?: run {
			// The owner is resolved only on the fallback path; owners without a default factory
			// yield CreationExtras.Empty instead of failing.
			val owner = ownerDelegate.value
			(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
				?: CreationExtras.Empty
		}
}
