/*
 * Runs Google sign-in for the entry screen. It checks that the given credential is a Google ID
 * token, sends that token to the repository for a session, and turns the result into a navigation
 * event or an error dialog. State goes out through a StateFlow whose loading flag spans each
 * attempt. One-shot navigation goes through a channel read as a flow, so the screen gets each
 * event once and it is not replayed.
 */
package com.briralia.auth.presentation.entry

import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.briralia.auth.data.repository.AuthRepository
import com.briralia.auth.domain.model.request.GoogleSignInRequest
import com.briralia.auth.domain.usecase.LoginUseCase
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The [ViewModel] for the entry screen.
 */
class EntryViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val loginUseCase: LoginUseCase,
    uiStateDialog: UiStateDialog
) : ViewModel(), UiStateSlice.UiStateDialog by uiStateDialog {

    private val _uiState = MutableStateFlow(EntryUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The default Channel() is a rendezvous channel, so send suspends until the screen collects
     * the event.
     */
    private val _navigationEvent = Channel<EntryNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    fun signInWithGoogleIdToken(credential: Credential) {
        // This is set before the coroutine starts so the spinner shows at once. It is cleared at
        // the end of the coroutine on every path that doesn't throw.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when {
                // Any other credential, including a Google credential of another type, goes to the
                // error dialog.
                credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL -> {
                    // The same token is passed on when a 403 sends the user to pick a user type.
                    val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
                    val loginResult = authRepository.googleSignIn(
                        googleSignInRequest = GoogleSignInRequest(
                            googleIdToken = idToken
                        )
                    )
                    when (loginResult) {
                        is Result.Error -> {
                            // Only HTTP errors carry a status code. Any other error kind gives
                            // null and falls to the error dialog.
                            when ((loginResult.error as? DataError.Network.Http)?.statusCode) {
                                // 403 means the account has no user type yet
                                403 -> _navigationEvent.send(
                                    EntryNavigationEvent.NavigateToSelectUserType(idToken)
                                )

                                else -> onErrorOccurrence()
                            }
                        }

                        is Result.Success -> {
                            // The session is handed to the use case before the navigation event is
                            // sent.
                            loginUseCase(session = loginResult.data)
                            _navigationEvent.send(EntryNavigationEvent.NavigateToMainGraph)
                        }
                    }
                }

                else -> onErrorOccurrence()
            }
            // On the event paths this runs only after send returns, which on a rendezvous channel
            // means after the screen has taken the event.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
