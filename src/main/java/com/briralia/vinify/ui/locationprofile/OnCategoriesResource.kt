/*
 * Handles each state of a category request: an error shows a message, loading shows the loading
 * bar, and success marks which categories are already selected before asking the screen to open
 * category filter selection. Selection state is read from the view model's `_filters` under the
 * "mainCategoryId" key.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.util.Resource

internal suspend fun LocationProfileViewModel.onCategoriesResource(resource: Resource<Response<List<Filter.Category>>>): Unit =
    when (resource) {
        is Resource.Error -> {
            // A null message still produces an event, because `toString()` on null gives the text
            // "null".
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage(
                    resource.message.toString()
                )
            )

        }
        is Resource.Loading -> {
            locationProfileEventsChannel.send(LocationProfileViewModel.LocationProfileEvents.ShowLoadingBar)
        }
        is Resource.Success -> {

            // A success with no data or no payload sends no event, so the screen is not opened.
            val categories = resource.data ?: return
            val categoriesPayload = categories.payload ?: return

            // An absent "mainCategoryId" entry counts as an empty selection, so every category
            // ends up unchecked.
            val selectedFilterChoice =
                (_filters.value.toMutableMap()["mainCategoryId"] as FilterChoice.ListFilterChoice?)
                    ?: FilterChoice.ListFilterChoice(emptyList())

            for (category in categoriesPayload) {
                // The category's numeric id is compared as text, so id 7 matches only a selected
                // value of "7".
                val selectedCategory =
                    selectedFilterChoice.list.filter { it.value == category.id.toString() }
                category.isFilterChecked = selectedCategory.isNotEmpty()
            }

            // The same category objects are sent, with their checked flags now set.
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.OpenCategoryFiltersSelection(
                    categoriesPayload
                )
            )
        }
    }
