/*
 * Turns the picked categories into one list filter under the mainCategoryId key, where each entry
 * pairs a category's id, as a string, with its name.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SingleListFilterChoice

internal fun LocationProfileViewModel.applySelectedCategories(categories: List<Filter.Category>) {
    val listFilterChoice = categories.map {
        SingleListFilterChoice(it.id.toString(), it.name)
    }

    addOneFilter(
        "mainCategoryId" to FilterChoice.ListFilterChoice(listFilterChoice),
    )
}
