/*
 * Takes the cellarWineId from the bottom sheet's navigation args and has the view model fetch that
 * wine.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

fun fetchCellarWine(viewModel: CellarProfileViewModel, cellarProfileBottomSheet: CellarProfileBottomSheet) {
    val cellarProfileNavArgs = cellarProfileBottomSheet.args.cellarWineId
    viewModel.fetchCellarWine(cellarProfileNavArgs)
}
