/*
 * Builds the notification switches for the settings screen and applies the user's changes to them.
 * News and wine-of-the-week rows come from the topics stored in the Firebase preferences and
 * change by subscribing to or unsubscribing from Firebase Cloud Messaging topics. Tasting-note and
 * likes rows come from the server through NotificationsRepository, using the stored user id and a
 * bearer token. The list is held in a StateFlow, while one-off loading and error events go through
 * a channel. getNotifications must fill the list before onNotificationSettingChecked runs, because
 * server updates read the other server flag from the current list.
 */
package com.briralia.vinify.ui.notificationsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.briralia.core.data.local.FirebasePreferences
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.presentation.util.isNoLanguage
import com.briralia.vinify.R
import com.briralia.vinify.data.NotificationsRepository
import com.briralia.vinify.data.models.requests.UpdateNotificationSettingsRequest
import com.briralia.vinify.ui.notificationsettings.NotificationSettingsAdapter.NotificationSetting
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val preferencesManager: PreferencesManager,
    private val notificationsRepository: NotificationsRepository,
) : ViewModel() {

    /**
     * Both preference flows are read with first() wherever they are needed, so each call works on
     * the latest saved snapshot rather than observing changes.
     */
    private val firebasePreferences: Flow<FirebasePreferences> =
        preferencesManager.firebasePreferencesFlow
    private val loginPreferences: Flow<LoginPreferences> = preferencesManager.loginPreferencesFlow

    /**
     * Created with no capacity, so each send suspends until the screen's collector receives it; a
     * launching coroutine waits there while nothing collects.
     */
    private val notificationSettingsEventsChannel = Channel<NotificationSettingsEvents>()
    /**
     * receiveAsFlow hands each event to one collector only, so an event is consumed once even if
     * several collectors are active.
     */
    val notificationSettingsEvents = notificationSettingsEventsChannel.receiveAsFlow()

    /**
     * Starts empty; updateUserNotificationSettings needs both tasting rows to be present here,
     * which only a completed getNotifications or showAllNotificationsDisabled provides.
     */
    private val _notificationSettings = MutableStateFlow<List<NotificationSetting>>(emptyList())
    val notificationSettings = _notificationSettings.asStateFlow()

    /**
     * The loading event goes out first. When the master switch is off, every row is shown
     * unchecked without any network call. Otherwise the topic rows are built before the request,
     * and the server rows are appended when the request succeeds.
     */
    fun getNotifications(areAllNotificationsEnabled: Boolean) = viewModelScope.launch {
        notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading())
        if (areAllNotificationsEnabled.not()) {
            // This launches its own coroutine and returns at once, so the return below does not
            // wait for the disabled list to be emitted.
            showAllNotificationsDisabled()
            return@launch
        }
        val firebaseNotificationSettings = getFirebaseNotificationsList()

        // A missing user id or token ends the job here, leaving the list as it was and sending no
        // further event.
        val userId = loginPreferences.first().userId ?: return@launch
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        // The token is sent with the "Bearer " prefix; updateNotificationSettings builds the
        // header the same way.
        val notifications = notificationsRepository.getNotificationSettings(
            userId = userId,
            accessToken = "Bearer $accessToken"
        )
        // collectLatest cancels the block still running for an earlier result as soon as the
        // repository emits a new one.
        notifications.collectLatest {
            when (it) {
                is Resource.Error -> {
                    // On error only the message is sent; the list keeps its previous value.
                    notificationSettingsEventsChannel.send(
                        NotificationSettingsEvents.ShowErrorMessage(
                            it.message
                                ?: "Unknown error appeared."
                        )
                    )
                }
                is Resource.Loading -> {
                    // Do nothing
                }
                is Resource.Success -> {
                    // A success that has no payload is skipped.
                    val payload = it.data?.payload ?: return@collectLatest
                    // The order is news, wine of the week, tasting notes, likes, which matches
                    // showAllNotificationsDisabled.
                    val notifications = ArrayList<NotificationSetting>()
                    notifications.addAll(firebaseNotificationSettings)
                    notifications.addAll(
                        getUserNotificationSettings(
                            areLikesNotificationEnabled = payload.likeNotif,
                            areNewNotesNotificationEnabled = payload.newNoteNotif
                        )
                    )
                    // Loading is turned off before the new list is emitted.
                    notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading(isLoading = false))
                    _notificationSettings.emit(notifications)
                }
            }
        }
    }

    /**
     * Uses the same four rows, titles and order as the enabled path, but every isChecked is false
     * whatever the stored topics or server flags say.
     */
    private fun showAllNotificationsDisabled() = viewModelScope.launch {
        val notifications =
            listOf(
                NotificationSetting(
                    title = resourceProvider.getString(R.string.news_articles),
                    description = resourceProvider.getString(R.string.news_description),
                    isChecked = false,
                    type = NotificationSetting.NotificationSettingType.NEWS
                ),
                NotificationSetting(
                    title = resourceProvider.getString(R.string.wine_of_the_week),
                    description = resourceProvider.getString(R.string.wine_of_the_week_description),
                    isChecked = false,
                    type = NotificationSetting.NotificationSettingType.WINE_OF_THE_WEEK
                ),
                NotificationSetting(
                    title = resourceProvider.getString(R.string.tasting_note_label),
                    description = resourceProvider.getString(R.string.tasting_note_description),
                    isChecked = false,
                    type = NotificationSetting.NotificationSettingType.TASTING_NOTES
                ),
                NotificationSetting(
                    title = resourceProvider.getString(R.string.tasting_notes_likes),
                    description = resourceProvider.getString(R.string.tasting_note_likes_description),
                    isChecked = false,
                    type = NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES
                )
            )
        notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading(isLoading = false))
        _notificationSettings.emit(notifications)
    }

    /**
     * A row is checked when its topic is in the saved set. For example, topics {NEWS} gives news
     * checked and wine of the week unchecked.
     */
    private suspend fun getFirebaseNotificationsList(): List<NotificationSetting> {
        val items = arrayListOf<NotificationSetting>()
        val firebasePreferences = firebasePreferences.first()
        val isNewsChecked = firebasePreferences.topics.contains(PreferencesManager.TOPICS.NEWS)
        items.add(
            NotificationSetting(
                title = resourceProvider.getString(R.string.news_articles),
                description = resourceProvider.getString(R.string.news_description),
                isChecked = isNewsChecked,
                type = NotificationSetting.NotificationSettingType.NEWS
            )
        )

        val isWineOfWeekChecked =
            firebasePreferences.topics.contains(PreferencesManager.TOPICS.WINE_OF_THE_WEEK)
        items.add(
            NotificationSetting(
                title = resourceProvider.getString(R.string.wine_of_the_week),
                description = resourceProvider.getString(R.string.wine_of_the_week_description),
                isChecked = isWineOfWeekChecked,
                type = NotificationSetting.NotificationSettingType.WINE_OF_THE_WEEK
            )
        )
        return items
    }

    /**
     * The server names its flags differently from the rows. newNoteNotif drives the tasting-notes
     * row, and likeNotif drives the likes row.
     */
    private fun getUserNotificationSettings(
        areLikesNotificationEnabled: Boolean,
        areNewNotesNotificationEnabled: Boolean
    ): List<NotificationSetting> {
        val items = arrayListOf<NotificationSetting>()

        items.add(
            NotificationSetting(
                title = resourceProvider.getString(R.string.tasting_note_label),
                description = resourceProvider.getString(R.string.tasting_note_description),
                isChecked = areNewNotesNotificationEnabled,
                type = NotificationSetting.NotificationSettingType.TASTING_NOTES
            )
        )

        items.add(
            NotificationSetting(
                title = resourceProvider.getString(R.string.tasting_notes_likes),
                description = resourceProvider.getString(R.string.tasting_note_likes_description),
                isChecked = areLikesNotificationEnabled,
                type = NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES
            )
        )
        return items
    }

    /**
     * Sends loading, then starts the matching update job. The topic rows go to Firebase Messaging,
     * and the tasting rows go to the server.
     */
    fun onNotificationSettingChecked(
        isChecked: Boolean,
        notificationSetting: NotificationSetting
    ) = viewModelScope.launch {
        notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading())
        when (notificationSetting.type) {
            NotificationSetting.NotificationSettingType.NEWS -> updateFirebaseNotificationSettings(
                type = notificationSetting.type,
                isChecked = isChecked
            )
            NotificationSetting.NotificationSettingType.WINE_OF_THE_WEEK -> updateFirebaseNotificationSettings(
                type = notificationSetting.type,
                isChecked = isChecked
            )
            NotificationSetting.NotificationSettingType.TASTING_NOTES -> updateUserNotificationSettings(
                type = notificationSetting.type,
                isChecked = isChecked
            )
            NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES -> updateUserNotificationSettings(
                type = notificationSetting.type,
                isChecked = isChecked
            )
        }
        // The update functions only launch coroutines, so the row is flipped here right away
        // without waiting for them. The server update reads the other tasting row, which this map
        // leaves untouched.
        _notificationSettings.emit(_notificationSettings.value.map {
            if (it.type == notificationSetting.type) {
                it.copy(isChecked = isChecked)
            } else {
                it
            }
        })
    }

    /**
     * Works on a copy of the saved topics. The stored set is only rewritten from a success
     * listener of the Firebase subscribe or unsubscribe task, so a failed task leaves the saved
     * topics unchanged.
     */
    private fun updateFirebaseNotificationSettings(
        type: NotificationSetting.NotificationSettingType,
        isChecked: Boolean
    ) = viewModelScope.launch {
        val lastSavedTopics = firebasePreferences.first().topics
        val topics = lastSavedTopics.toMutableList()

        if (type == NotificationSetting.NotificationSettingType.WINE_OF_THE_WEEK) {
            // The Cloud Messaging topic name depends on the device's default locale: isNoLanguage
            // picks the plain name, and any other locale gets the "-en" variant.
            val wineTopicByLocale =
                if (Locale.getDefault().isNoLanguage) {
                    "wine-of-the-week"
                } else {
                    "wine-of-the-week-en"
                }
            if (isChecked) {
                Firebase.messaging.subscribeToTopic(wineTopicByLocale).addOnSuccessListener {
                    // Adding to the list can repeat an entry that is already saved, but
                    // updateTopics stores it as a set.
                    topics.add(PreferencesManager.TOPICS.WINE_OF_THE_WEEK)
                    updateTopics(topics)
                }
            } else {
                Firebase.messaging.unsubscribeFromTopic(wineTopicByLocale).addOnSuccessListener {
                    topics.remove(PreferencesManager.TOPICS.WINE_OF_THE_WEEK)
                    updateTopics(topics)
                }
            }
        }

        if (type == NotificationSetting.NotificationSettingType.NEWS) {
            if (isChecked) {
                // News uses one topic name for every locale.
                Firebase.messaging.subscribeToTopic("rss-article").addOnSuccessListener {
                    topics.add(PreferencesManager.TOPICS.NEWS)
                    updateTopics(topics)
                }
            } else {
                Firebase.messaging.unsubscribeFromTopic("rss-article").addOnSuccessListener {
                    topics.remove(PreferencesManager.TOPICS.NEWS)
                    updateTopics(topics)
                }
            }
        }
    }

    /**
     * Sends the loading-off event, then saves the topics. toSet removes repeats, so [NEWS, NEWS]
     * is stored as {NEWS}.
     */
    private fun updateTopics(topics: List<PreferencesManager.TOPICS>) = viewModelScope.launch {
        notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading(isLoading = false))
        preferencesManager.updateTopics(topics = topics.toSet())
    }

    /**
     * The server takes both flags in one request, so the flag that was not toggled is copied from
     * the current list. For example, switching likes on while the tasting-notes row is off sends
     * newNoteNotif=false and likeNotif=true. first throws NoSuchElementException when that row is
     * absent.
     */
    private fun updateUserNotificationSettings(
        type: NotificationSetting.NotificationSettingType,
        isChecked: Boolean
    ) = viewModelScope.launch {
        if (type == NotificationSetting.NotificationSettingType.TASTING_NOTES) {
            val tastingNoteLikes =
                _notificationSettings.value.first { it.type == NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES }.isChecked
            val notificationSettingsRequest = UpdateNotificationSettingsRequest(
                newNoteNotif = isChecked,
                likeNotif = tastingNoteLikes
            )
            updateNotificationSettings(notificationSettingsRequest = notificationSettingsRequest)
        }
        if (type == NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES) {
            val tastingNotes =
                _notificationSettings.value.first { it.type == NotificationSetting.NotificationSettingType.TASTING_NOTES }.isChecked
            val notificationSettingsRequest = UpdateNotificationSettingsRequest(
                newNoteNotif = tastingNotes,
                likeNotif = isChecked
            )
            updateNotificationSettings(notificationSettingsRequest = notificationSettingsRequest)
        }
    }

    /**
     * Sends the request and then brings the two server rows in line with the outcome. News and
     * wine rows pass through unchanged in both branches.
     */
    private fun updateNotificationSettings(
        notificationSettingsRequest: UpdateNotificationSettingsRequest
    ) = viewModelScope.launch {
        val userId = loginPreferences.first().userId ?: return@launch
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        val notificationSettingsResponse = notificationsRepository.updatePushNotificationSettings(
            userId = userId,
            accessToken = "Bearer $accessToken",
            notificationSettingsRequest = notificationSettingsRequest
        )
        // collectLatest here behaves as at getNotifications, so a later response cancels work
        // still running for an earlier one.
        notificationSettingsResponse.collectLatest {
            if (it is Resource.Error) {
                notificationSettingsEventsChannel.send(
                    NotificationSettingsEvents.ShowErrorMessage(
                        it.message
                            ?: "Unknown error appeared."
                    )
                )
                // Loading is turned off before the refetch, so the screen leaves the loading state
                // even if the refetch never yields a payload.
                notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading(isLoading = false))
                // The stored server values are read again so the list matches the server.
                notificationsRepository.getNotificationSettings(
                    userId = userId,
                    accessToken = "Bearer $accessToken"
                ).collectLatest { result ->
                    val savedPayload = result.data?.payload ?: return@collectLatest
                    // Only the two server-backed rows take the saved values; the toggled row flips
                    // back if the server kept the old value.
                    _notificationSettings.emit(_notificationSettings.value.map { setting ->
                        when (setting.type) {
                            NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES -> {
                                setting.copy(isChecked = savedPayload.likeNotif)
                            }
                            NotificationSetting.NotificationSettingType.TASTING_NOTES -> {
                                setting.copy(isChecked = savedPayload.newNoteNotif)
                            }
                            else -> setting
                        }
                    })
                }
                // Ends the handling of this error result so the success mapping below is not
                // applied to it.
                return@collectLatest
            }
            // Any result without a payload is ignored and leaves the list and the loading state as
            // they are.
            val payload = it.data?.payload ?: return@collectLatest
            // This when has no else branch but is used as a value, so the four types listed are
            // every value of the enum. The tasting rows take what the server returned.
            val resultNotifications = _notificationSettings.value.map {
                when (it.type) {
                    NotificationSetting.NotificationSettingType.NEWS -> it
                    NotificationSetting.NotificationSettingType.WINE_OF_THE_WEEK -> it
                    NotificationSetting.NotificationSettingType.TASTING_NOTE_LIKES -> {
                        it.copy(isChecked = payload.likeNotif)
                    }
                    NotificationSetting.NotificationSettingType.TASTING_NOTES -> {
                        it.copy(isChecked = payload.newNoteNotif)
                    }
                }
            }
            // As in getNotifications, loading-off is sent before the corrected list is emitted.
            notificationSettingsEventsChannel.send(NotificationSettingsEvents.NotificationsLoading(isLoading = false))
            _notificationSettings.emit(resultNotifications)
        }
    }

    /**
     * NotificationsLoading() with the default true marks the start of work, and isLoading = false
     * marks its end. ShowErrorMessage carries either the repository's message or the fixed
     * fallback text.
     */
    sealed class NotificationSettingsEvents {
        data class ShowErrorMessage(val message: String) : NotificationSettingsEvents()
        data class NotificationsLoading(val isLoading: Boolean = true) :
            NotificationSettingsEvents()
    }
}
