/*
 * Binds an inflated store profile view to its generated binding, usable wherever a view-to-binding
 * function is expected.
 */
package com.briralia.vinify.ui.storeprofile

import android.view.View

import com.briralia.vinify.databinding.FragmentStoreProfileBinding

internal object StoreProfileBindingFunction : (View) -> FragmentStoreProfileBinding {

	override fun invoke(view: View) = FragmentStoreProfileBinding.bind(view)
}
