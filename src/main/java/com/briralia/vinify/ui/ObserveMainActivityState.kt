/*
 * Feeds the view model's main-activity state stream into the event collector.
 */
package com.briralia.vinify.ui

suspend fun MainActivity.observeMainActivityState() {
    viewModel.mainActivityState.collect(MainActivityEventCollector(this))
}
