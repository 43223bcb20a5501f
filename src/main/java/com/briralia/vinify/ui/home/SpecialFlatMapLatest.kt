/*
 * Works as a transform over login preferences. Each value sets the view model's current user id,
 * and only then is it emitted downstream unchanged.
 */
package com.briralia.vinify.ui.home

import com.briralia.core.data.local.LoginPreferences

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SpecialFlatMapLatest(
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, loginPreferences: Any?) {
        // Throws if the value is null or is not LoginPreferences. After this line it is
        // smart-cast.
        loginPreferences as LoginPreferences
        viewModel.setCurrentUserId(loginPreferences.userId)
        collector.emitAll(
            flowOf(loginPreferences)
        )
    }
}
