/*
 * Forwards the main category resource unchanged to _mainCategories; unlike grapes and origins,
 * nothing is cached on the view model.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

private suspend fun CreateCellarWineViewModel.handleMainCategories(mainCategories: Resource<Response<List<Filter.Category>>>) {
    _mainCategories.emit(mainCategories)
}
