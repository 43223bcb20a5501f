/*
 * Backs the screen shown after a password recovery email is sent. It reads the target address from
 * the navigation arguments in SavedStateHandle and copies it into the UI state at construction.
 * The resend action asks the repository for a new recovery email to that address. A failure opens
 * the delegated error dialog, and a success changes only the loading flag.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.SendPasswordRecoveryEmailRequest
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The [ViewModel] for the email sent screen.
 */
class EmailSentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val uiStateDialog: UiStateDialog
) : ViewModel(), UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(EmailSentUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Property initializers run in order of declaration, so args is ready before the init block
     * reads it.
     */
    private val args = EmailSentRouteArgs.fromSavedStateHandle(savedStateHandle = savedStateHandle)

    init {
        _uiState.update {
            it.copy(
                email = args.email
            )
        }
    }

    /**
     * Returns the launched Job so a caller can join or cancel the resend.
     */
    fun onResendRecoveryEmailClick(): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }

        // The address comes from the current UI state, which init filled from args.
        when (authRepository.sendPasswordRecoveryEmail(SendPasswordRecoveryEmailRequest(email = uiState.value.email))) {
            is Result.Error -> onErrorOccurrence()
            is Result.Success -> Unit
        }

        _uiState.update { it.copy(isLoading = false) }
    }
}
