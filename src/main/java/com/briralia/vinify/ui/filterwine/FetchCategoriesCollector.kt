/*
 * Pushes the category payload into _categories, emitting an empty list when data or payload is
 * absent.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun FilterViewModel.collectCategories(
    resource: Resource<Response<List<Filter.Category>>>
) {
    _categories.emit(resource.data?.payload ?: listOf())
}
