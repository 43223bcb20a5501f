package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the previous onWineChanged call when a newer wine value arrives.
 */
private suspend fun CreateCellarWineFragment.observeWine() = viewModel.wine.collectLatest { onWineChanged(it) }
