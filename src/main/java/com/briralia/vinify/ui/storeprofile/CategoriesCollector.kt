/*
 * Collects the view model's category lists, handing each emitted list to the adapter and then
 * redrawing the adapter in full.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.data.models.Filter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreProfileFragment.collectCategories(categoriesWithFiltersButtonAdapter: CategoriesWithFiltersButtonAdapter) {
    viewModel.categories.collectLatest { categories: List<Filter.Category> ->
        categoriesWithFiltersButtonAdapter.apply {
            setCategories(categories)
            notifyDataSetChanged()
        }
    }
}
