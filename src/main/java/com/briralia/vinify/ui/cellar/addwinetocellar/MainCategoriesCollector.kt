/*
 * Forwards each main-categories response from the view model to onMainCategoriesResponse,
 * cancelling superseded handling.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateCellarWineFragment.collectMainCategories() {
    viewModel.mainCategories.collectLatest { mainCategoriesResponse ->
        onMainCategoriesResponse(response = mainCategoriesResponse)
    }
}
