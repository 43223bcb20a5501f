/*
 * Fills the update screen's state from the version check cached in the repository and records when
 * the user asks to be reminded later. The cached value is read only once, at construction, so
 * later changes to the cache do not reach the screen.
 */
package com.briralia.app_update.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.app_update.data.repository.VersionCheckRepository
import com.briralia.core.data.repository.AppSettingsRepository
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import javax.inject.Inject

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    private val versionCheckRepository: VersionCheckRepository,
    private val appSettingsRepository: AppSettingsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(AppUpdateUiState())
    val uiState: StateFlow<AppUpdateUiState> = _uiState.asStateFlow()

    init {
        // When no check is cached, each field falls back through orDefault.
        _uiState.update { currentValue ->
            currentValue.copy(
                version = versionCheckRepository.cachedVersionCheck.value?.version.orDefault(),
                releaseNotes = versionCheckRepository.cachedVersionCheck.value?.releaseNotes.orDefault(),
                isForceUpdate = versionCheckRepository.cachedVersionCheck.value?.isForceUpdate.orDefault(),
            )
        }
    }

    /**
     * Returns the Job so the caller can join it, because the write runs in viewModelScope and is
     * cancelled if the view model is cleared first.
     */
    fun onRemindLaterClick(): Job = viewModelScope.launch {
        appSettingsRepository.saveLastAppReminderTimestamp(LocalDateTime.now())
    }
}
