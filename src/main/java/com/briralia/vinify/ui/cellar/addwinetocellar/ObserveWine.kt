/*
 * Feeds each wine value to onWineChanged; collectLatest cancels any unfinished previous call.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateCellarWineFragment.observeWine() = viewModel.wine.collectLatest { onWineChanged(it) }
