/*
 * Tracks one on/off setting for a single stock count record: whether its count becomes the cellar
 * count, stored as a set of record ids in preferences. On creation it reads the record id from
 * saved state, takes one snapshot of the preferences and publishes whether the id is in the set.
 * Toggling adds or removes the id, then publishes the new value. Both paths do nothing when no id
 * was passed in.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class StockCountRecordSettingsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts false, so the switch shows off until the initial read finishes.
     */
    private val _isSwitchEnabled = MutableStateFlow(false)
    val isSwitchEnabled: StateFlow<Boolean> = _isSwitchEnabled.asStateFlow()

    init {
        viewModelScope.launch {
            val stockCountRecordId = savedStateHandle.get<Int>("stockCountRecordId") ?: return@launch

            // first() reads a single snapshot, so preference changes made elsewhere later are not
            // picked up here.
            val stockCountPreferences = preferencesManager.stockCountPreferencesFlow.first()
            val isEnabled = stockCountPreferences.stockCountIdsWithCountBecomesCellarCount.contains(stockCountRecordId)

            _isSwitchEnabled.emit(isEnabled)
        }
    }

    fun changeStockCountBecomesCellarCount(isEnabled: Boolean): Job = viewModelScope.launch {
        val stockCountRecordId = savedStateHandle.get<Int>("stockCountRecordId") ?: return@launch

        when {
            isEnabled.not() -> preferencesManager.removeCountIdToMakeCountBecomeCellarCount(stockCountRecordId)
            else -> preferencesManager.addCountIdToMakeCountBecomeCellarCount(stockCountRecordId)
        }

        // Emitted only after the add or remove call, so the state follows the requested value
        // rather than re-reading preferences.
        _isSwitchEnabled.emit(isEnabled)
    }

}
