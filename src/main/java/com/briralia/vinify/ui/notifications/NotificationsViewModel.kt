/*
 * Loads the user's notifications once and turns the result into screen state. It reads the stored
 * login snapshot, then collects the repository's result flow and maps each Resource to a
 * NotificationsEvent held in a StateFlow. One-shot requests such as error dialogs and screen
 * changes go through a Channel exposed as a flow. Without both a token and a user id it asks for
 * the login screen and skips the fetch.
 */
package com.briralia.vinify.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.NotificationsRepository
import com.briralia.vinify.data.models.NotificationList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * Starts as the loading state, so a collector sees the indicator before any result arrives;
     * StateFlow keeps only the latest value.
     */
    private val _notificationsState = MutableStateFlow<NotificationsEvent>(NotificationsEvent.ShowLoadingIndicator)
    val notificationsState: StateFlow<NotificationsEvent> = _notificationsState
    /**
     * Made with no capacity argument, so each send suspends until a collector takes the event, and
     * each event reaches only one collector.
     */
    private val _navigationEvent = Channel<NotificationsEvent.NavigationEvent>()
    val navigationEvent: Flow<NotificationsEvent.NavigationEvent> = _navigationEvent.receiveAsFlow()

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * Runs once per ViewModel instance; nothing else here starts another fetch.
     */
    init {
        fetchNotifications()
    }

    private fun fetchNotifications(): Job = viewModelScope.launch {
        // first() reads the current snapshot only, so a later login change does not refetch.
        val prefs = loginPreferences.first()
        val token = prefs.accessToken
        val userId = prefs.userId
        // Both values must be non-null; if either is missing, the login navigation event is sent
        // instead.
        if (token != null && userId != null) {
            // collectLatest cancels handling of an older result when a newer one arrives.
            notificationsRepository.getNotifications(userId, "Bearer $token")
                .collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            // If data or payload is null, the state is left as it was, for example
                            // still loading.
                            result.data?.payload?.let { notificationsEventDto ->

                                if (notificationsEventDto.count < 0) {
                                    _notificationsState.value = NotificationsEvent.ShowEmptyListMessage
                                    return@let
                                }
                                // Only these notification type ids are shown
                                val showNotificationTypes = notificationsEventDto.notifications.filter {
                                    it.type.id == NotificationsAdapter.LIKE_NOTIFICATION ||
                                        it.type.id == NotificationsAdapter.FOLLOW_NOTIFICATION ||
                                        it.type.id == NotificationsAdapter.NEW_TASTING_NOTE_NOTIFICATION ||
                                        it.type.id == NotificationsAdapter.WINE_OF_THE_WEEK_NOTIFICATION
                                }

                                if (showNotificationTypes.isEmpty()) {
                                    _notificationsState.value = NotificationsEvent.ShowEmptyListMessage
                                } else {
                                    _notificationsState.value =
                                        NotificationsEvent.ShowNotificationsList(
                                            showNotificationTypes
                                        )
                                }
                            }
                        }
                        is Resource.Loading -> {
                            _notificationsState.value = NotificationsEvent.ShowLoadingIndicator
                        }
                        is Resource.Error -> {
                            // Errors leave the current state in place and only send a dialog
                            // event.
                            _navigationEvent.send(
                                NotificationsEvent.NavigationEvent.ShowErrorMessageDialog(result.message.toString())
                            )
                        }
                    }
                }
        } else _navigationEvent.send(NotificationsEvent.NavigationEvent.NavigateToLoginScreen)
    }

    fun onGoToSettingsClicked(): Job = viewModelScope.launch {
        _navigationEvent.send(NotificationsEvent.NavigationEvent.NavigateToPhoneSettings)
    }

    /**
     * NavigationEvent is nested here but does not extend NotificationsEvent, so it can never be a
     * notificationsState value.
     */
    sealed class NotificationsEvent {
        object ShowEmptyListMessage : NotificationsEvent()
        object ShowLoadingIndicator : NotificationsEvent()
        data class ShowNotificationsList(val notificationsList: List<NotificationList.Notification>) : NotificationsEvent()
        sealed class NavigationEvent {
            data class ShowErrorMessageDialog(val errorMessage: String) : NavigationEvent()
            object NavigateToLoginScreen : NavigationEvent()
            object NavigateToPhoneSettings : NavigationEvent()
        }
    }
}
