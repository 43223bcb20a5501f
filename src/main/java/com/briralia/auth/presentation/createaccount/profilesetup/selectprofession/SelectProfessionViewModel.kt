/*
 * Builds the profession list once, at creation, from the wine titles that the repository returns,
 * and flags the title that arrived in the navigation arguments. The state goes out as a read-only
 * StateFlow, and nothing here changes it after the init block.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralia.core.data.repository.wine_title.WineTitleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The SavedStateHandle is used only to read the arguments, so it is not kept as a property.
 */
internal class SelectProfessionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val wineTitleRepository: WineTitleRepository,
) : ViewModel() {

    private val _uiState: MutableStateFlow<SelectProfessionUiState> =
        MutableStateFlow(SelectProfessionUiState())
    val uiState: StateFlow<SelectProfessionUiState> = _uiState.asStateFlow()

    /**
     * This must stay above the init block, because Kotlin runs initializers in declaration order
     * and the init block reads it.
     */
    private val args = SelectProfessionModalArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * An item is flagged only on an exact, case-sensitive title match, and every match is flagged.
     * If nothing matches, the list is shown unchanged, and items that don't match keep their own
     * isSelected value.
     */
    init {
        // Marks the wine title passed in the arguments as selected
        _uiState.update { state ->
            state.copy(
                wineTitles = wineTitleRepository.getWineTitles().map { item ->
                    if (item.title == args.wineTitle) item.copy(isSelected = true)
                    else item
                }
            )
        }
    }

}
