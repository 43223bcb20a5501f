/*
 * Collects the view model's store resource: the progress bar shows while loading and hides once an
 * error dialog or the store payload arrives.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreProfileFragment.observeStore() {
	viewModel.store.collectLatest { data ->
		data ?: return@collectLatest
		when (data) {
			is Resource.Error -> {
				binding.storeProgressBar.hide()
				showErrorMessageDialog(data.message)
			}
			is Resource.Success -> {
				binding.storeProgressBar.hide()
				data.data?.payload?.let { setStore(it) }
			}
			is Resource.Loading -> {
				binding.storeProgressBar.show()
			}
		}
	}
}
