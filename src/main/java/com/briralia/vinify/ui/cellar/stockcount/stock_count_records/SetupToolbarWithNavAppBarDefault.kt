package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

/**
 * Default navigate-up fallback of the toolbar's `AppBarConfiguration`; always reports that
 * navigation was not handled.
 */
internal val setupToolbarWithNavAppBarDefault: () -> Boolean = { false }
