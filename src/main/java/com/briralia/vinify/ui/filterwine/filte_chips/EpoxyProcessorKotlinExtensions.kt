/*
 * Adds to the surrounding Epoxy model collection one FilterChipListModel_ set up by the given
 * builder lambda.
 */
package com.briralia.vinify.ui.filterwine.filte_chips

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.filterChipList(modelInitializer: FilterChipListModelBuilder.() -> Unit) {
    add(FilterChipListModel_().apply(modelInitializer))
}
