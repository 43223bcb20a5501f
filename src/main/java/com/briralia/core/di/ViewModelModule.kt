package com.briralia.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Dagger Hilt module that provides ViewModel-scoped dependencies.
 *
 * It creates a CoroutineScope tied to the IMMEDIATE main dispatcher and a [SupervisorJob].
 * The [ViewModelLifecycle] API is used to automatically cancel all coroutines when the ViewModel is cleared,
 * preventing unwanted execution after the ViewModel is gone.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * Provides a ViewModel-scoped CoroutineScope with:
     * - Dispatcher: [Dispatchers.Main.immediate] for UI work
     * - Job: [SupervisorJob] - child coroutines failing don't cancel siblings
     * - Lifecycle: Auto-cancelled when ViewModel is cleared
     */
    @Provides
    fun provideViewModelScope(
        viewModelLifecycle: ViewModelLifecycle
    ): CoroutineScope {

        // SupervisorJob keeps one failed child from cancelling the rest; Main.immediate runs
        // without re-dispatch when already on the main thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // Without this listener the scope would keep running after the ViewModel is cleared.
        viewModelLifecycle.addOnClearedListener {
            scope.cancel()
        }

        // Unscoped, so each injection point gets its own scope, each cancelled on clear.
        return scope
    }

}
