/*
 * Loads one wine list's settings when the view model is created and keeps an editable copy next to
 * the loaded copy in a single state flow. Each Loading, Error or Success value emitted by the
 * repository flows becomes a new state snapshot built with copy. The input handlers change one
 * field of the editable copy at a time. saveJsonSettings compares the editable copy with the
 * loaded one and sends it to the repository only when they differ, using the ids held in the saved
 * state handle.
 */
package com.briralia.vinify.ui.wine_list_settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.Font
import com.briralia.vinify.data.models.FontSize
import com.briralia.vinify.data.models.WineListSettings
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class WineListSettingsViewModel @Inject constructor(
    private val wineCellarRepository: WineCellarRepository,
    private val loginPreferencesSource: LoginPreferencesSource,
    private val savedStateHandle: SavedStateHandle,
): ViewModel(){

    /**
     * Every write goes through update on this private flow, and screens only see it through the
     * read-only uiState.
     */
    private val _uiState = MutableStateFlow(WineListSettingsState())
    val uiState: StateFlow<WineListSettingsState> = _uiState.asStateFlow()

    /**
     * initialWineListSettings keeps the settings as loaded, and no input handler changes it, so
     * any difference from wineListSettings means there are unsaved edits.
     */
    data class WineListSettingsState(
        val isLoading: Boolean = false,
        val isSaveLoading: Boolean = false,
        val errorMessage: String = "",
        val wineListSettings: WineListSettings? = null,
        val initialWineListSettings: WineListSettings? = null,
        val isWineListSettingSaved: Boolean = false,
    )

    init {
        // A missing wineListId arrives here as null and is sent to the repository as 0.
        fetchJsonSettings(savedStateHandle.get<Int?>("wineListId"))
    }

    private fun fetchJsonSettings(wineListId: Int?) = viewModelScope.launch {
        wineCellarRepository.getWineListJsonSettings(
            wineListId ?: 0,
            loginPreferencesSource.getAccessToken()
        ).collect { wineListSettings ->
            when (wineListSettings) {
                is Resource.Error -> {
                    // An error only clears the loading flag and sets a message, so any settings
                    // already in state stay as they were.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = "Something went wrong"
                        )
                    }
                }
                is Resource.Loading -> {
                    _uiState.update {
                        it.copy(
                            isLoading = true,
                            errorMessage = ""
                        )
                    }
                }
                is Resource.Success -> {
                    // Both fields get the same payload, so a fresh load counts as having no edits.
                    // A null payload leaves both null, which makes every input handler do nothing
                    // and makes saving return early.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            wineListSettings = wineListSettings.data?.payload,
                            initialWineListSettings = wineListSettings.data?.payload
                        )
                    }
                }
            }
        }
    }

    /**
     * The cellarId and wineListId are read from the saved state handle on each call rather than
     * stored, and the returned Job is the launched save.
     */
    fun saveJsonSettings() = viewModelScope.launch {
        // Because equals of WineListSettings decides this, unchanged settings, or null in both
        // fields, end the coroutine without a request.
        if (_uiState.value.initialWineListSettings ==
            _uiState.value.wineListSettings){
            return@launch
        }
        // Arguments are evaluated in order, so if the editable settings are null, the return
        // inside the argument list ends the coroutine before the repository is called.
        wineCellarRepository.updateWineListJsonSettings(
            cellarId = savedStateHandle.get<Int?>("cellarId"),
            wineListId = savedStateHandle.get<Int?>("wineListId"),
            authorization = loginPreferencesSource.getAccessToken(),
            wineListSettings = _uiState.value.wineListSettings ?: return@launch
        ).collectLatest { wineListSettings ->
            when (wineListSettings) {
                is Resource.Error -> {
                    _uiState.update {
                        it.copy(
                            isSaveLoading = false,
                            errorMessage = "Something went wrong. Please try again."
                        )
                    }
                }
                is Resource.Loading -> {
                    _uiState.update {
                        it.copy(
                            isSaveLoading = true,
                            errorMessage = ""
                        )
                    }
                }
                is Resource.Success -> {
                    // A Success whose status is outside 200..299, for example 404, or whose data
                    // is null leaves isWineListSettingSaved false without setting an error
                    // message.
                    _uiState.update {
                        it.copy(
                            isSaveLoading = false,
                            isWineListSettingSaved = wineListSettings.data?.status in 200..299
                        )
                    }
                }
            }
        }
    }


    //--------------------------------------------------------------------------------------------//
    //                                         Input handling                                     //
    //--------------------------------------------------------------------------------------------//

    fun updateWineListSettings(wineListSetting: String, wineListOption: WineListOption?) {
        // A null option or an option for a Boolean setting falls to the empty else branch and
        // changes nothing.
        when (wineListOption) {
            WineListOption.TitleFont -> {
                // When the string matches no Font, the title falls back to Font.FrankRuhlLibre. If
                // pdfFontConfig is null it stays null, so the choice is dropped.
                _uiState.update {
                    it.copy(
                        wineListSettings = it.wineListSettings?.let {
                            it.copy(
                                pdfFontConfig = it.pdfFontConfig?.copy(
                                    title = Font.findByValue(wineListSetting) ?: Font.FrankRuhlLibre),
                            )
                        }
                    )
                }
            }
            WineListOption.SubtitleFont -> {
                // Subtitle and body use Font.SourceSansPro as their fallback, unlike the title.
                _uiState.update {
                    it.copy(
                        wineListSettings = it.wineListSettings?.let {
                            it.copy(
                                pdfFontConfig = it.pdfFontConfig?.copy(
                                    subtitle = Font.findByValue(wineListSetting) ?: Font.SourceSansPro),
                            )
                        }
                    )
                }
            }
            WineListOption.BodyFont -> {
                _uiState.update {
                    it.copy(
                        wineListSettings = it.wineListSettings?.let {
                            it.copy(
                                pdfFontConfig = it.pdfFontConfig?.copy(
                                    body = Font.findByValue(wineListSetting) ?: Font.SourceSansPro),
                            )
                        }
                    )
                }
            }
            WineListOption.FontSize -> {
                // The font size takes whatever FontSize.findByValue returns, with no fallback
                // value as the fonts have.
                _uiState.update {
                    it.copy(wineListSettings = it.wineListSettings?.copy(
                        fontSize = FontSize.findByValue(wineListSetting)))
                }
            }
            else -> {

            }
        }
    }

    /**
     * This overload handles the toggle options, writing the Boolean into one flag of the editable
     * settings. If those settings are null, nothing changes.
     */
    fun updateWineListSettings(wineListSetting: Boolean, wineListOption: WineListOption?) {
        when (wineListOption) {
            // ShowPrivateNote is stored in the showNoteInList field.
            WineListOption.ShowPrivateNote -> {
                _uiState.update {
                    it.copy(wineListSettings = it.wineListSettings?.copy(
                        showNoteInList = wineListSetting))
                }
            }
            WineListOption.RepeatCategoryTitles -> {
                _uiState.update {
                    it.copy(wineListSettings = it.wineListSettings?.copy(
                        repeatCategories = wineListSetting))
                }
            }
            WineListOption.DigitalWineListQr -> {
                _uiState.update {
                    it.copy(wineListSettings = it.wineListSettings?.copy(
                        showQR = wineListSetting))
                }
            }
            WineListOption.PageNumbers -> {
                _uiState.update {
                    it.copy(wineListSettings = it.wineListSettings?.copy(
                        showPageNumbers = wineListSetting))
                }
            }
            // ExtraPrintMargin is stored as isExtraMargin, and the rest of the settings are left
            // as they are.
            WineListOption.ExtraPrintMargin -> {
                _uiState.update {
                    it.copy(wineListSettings = it.wineListSettings?.copy(
                        isExtraMargin = wineListSetting))
                }
            }
            else -> {

            }
        }
    }
}
