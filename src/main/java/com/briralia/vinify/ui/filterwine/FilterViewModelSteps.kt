/*
 * Turns FilterViewModel member calls and a few top-level sort helpers into function values and
 * comparators that the view model's flow operators take as arguments. The extension forms capture
 * the view model as their receiver. vintageMapper, countryMapper, volumeMapper and both comparator
 * factories need no view model. Each mapper keeps the Resource<Response<List>> shape, so it fits a
 * map step.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * The steps FilterViewModel passes to its flows: the combiners mark the chosen categories and
 * bottle sizes, the collectors store what was fetched, and the mappers and comparators order each
 * option list by name.
 */
internal fun FilterViewModel.categoriesCombiner():
    suspend (List<Filter.Category>, Map<String, FilterChoice>?) -> List<Filter.Category> =
    { list, instance -> filterCategories(list, instance) }

/**
 * The choice map may be null, and it is passed to filterBottleSizes as it comes.
 */
internal fun FilterViewModel.bottleSizesCombiner():
    suspend (List<Filter.Volume>, Map<String, FilterChoice>?) -> List<Filter.Volume> =
    { list, instance -> filterBottleSizes(list, instance) }

/**
 * This is a getter, so each read builds a new lambda bound to this view model.
 */
internal val FilterViewModel.categoryCollector: suspend (Resource<Response<List<Filter.Category>>>) -> Unit
    get() = { collectCategories(it) }

internal val FilterViewModel.volumeCollector: suspend (Resource<Response<List<Filter.Volume>>>) -> Unit
    get() = { collectBottleSizes(it) }

/**
 * The returned block ignores its CoroutineScope; the checked flag is captured when the block is
 * made, not when it runs.
 */
internal fun filterChipClickBlock(
    filter: Filter,
    viewModel: FilterViewModel,
    checked: Boolean
): suspend CoroutineScope.() -> Unit = { viewModel.toggleFilterChoice(filter, checked) }

internal fun FilterViewModel.expertsMapper():
    suspend (Resource<Response<List<Filter.Expert>>>) -> Resource<Response<List<Filter.Expert>>> =
    { sortExperts(it) }

internal fun FilterViewModel.foodMapper():
    suspend (Resource<Response<List<Filter.Food>>>) -> Resource<Response<List<Filter.Food>>> =
    { sortFoods(it) }

internal fun FilterViewModel.grapeMapper():
    suspend (Resource<Response<List<Filter.Grape>>>) -> Resource<Response<List<Filter.Grape>>> =
    { sortGrapes(it) }

internal fun vintageMapper():
    suspend (Resource<Response<List<Filter.Vintage>>>) -> Resource<Response<List<Filter.Vintage>>> =
    { sortVintagesDescending(it) }

internal fun countryMapper():
    suspend (Resource<Response<List<Filter.Country>>>) -> Resource<Response<List<Filter.Country>>> =
    { sortCountriesByName(it) }

internal fun volumeMapper():
    suspend (Resource<Response<List<Filter.Volume>>>) -> Resource<Response<List<Filter.Volume>>> =
    { sortVolumesByName(it) }

/**
 * Returns a new comparator on each call, typed over Filter so a list of any filter subtype can be
 * ordered with it.
 */
internal fun regionComparator(): Comparator<Filter> = FilterNameComparator()

/**
 * Typed to Filter.Manufacturer, so it orders producer lists only.
 */
internal fun producerComparator(): Comparator<Filter.Manufacturer> = ManufacturerNameComparator()
