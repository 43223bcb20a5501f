/*
 * Runs startup work when the view model is created and turns navigation requests into one-shot
 * events for the activity. Migration, topic sync, invalid-user cleanup and token exchange each run
 * in their own coroutine. Navigation requests become MainActivityEvent values sent through a
 * channel that the activity collects as a flow. Login state is read from two stores: isLoggedIn
 * checks the session repository, while the cleanup and Firebase token code read the older login
 * preferences.
 */
package com.briralia.vinify.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.briralia.core.data.local.AppPreferences
import com.briralia.core.data.local.FirebasePreferences
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.TokenExchangeRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.isNoLanguage
import com.briralia.vinify.R
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.FirebaseTokensRepository
import com.briralia.vinify.data.models.requests.AddFirebaseTokenRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val sessionRepository: SessionRepository,
    private val firebaseTokensRepository: FirebaseTokensRepository,
    private val userRepository: UserRepository,
    private val tokenExchangeRepository: TokenExchangeRepository,
) : ViewModel() {

    /**
     * Events are sent through a channel read with receiveAsFlow, so each event goes to a single
     * collector and is not replayed.
     */
    sealed class MainActivityEvent {
        data object NavigateToAuthGraph : MainActivityEvent()
        data object NavigateToMyCellar : MainActivityEvent()
        data object NavigateToMyProfile : MainActivityEvent()
        data class ChangeBottomNavigationVisibility(val isVisible: Boolean) : MainActivityEvent()
    }

    /**
     * These preference flows are only read with first() here, so each use takes a one-time
     * snapshot and does not follow later changes.
     */
    private val loginPreferences: Flow<LoginPreferences> = preferencesManager.loginPreferencesFlow
    private val firebasePreferences: Flow<FirebasePreferences> = preferencesManager.firebasePreferencesFlow
    private val appPreferences: Flow<AppPreferences> = preferencesManager.appPreferenceFlow

    /**
     * Set to true only after the session shows an access token without a refresh token, and reset
     * to false on either result. If there is no session, the value is never changed from its
     * initial false.
     */
    private val _isExchangeTokenLoading = MutableStateFlow(false)
    val isExchangeTokenLoading: StateFlow<Boolean> = _isExchangeTokenLoading.asStateFlow()

    /**
     * Each call launches its own coroutine and returns without waiting for it to finish, so
     * nothing orders the preference reads and writes of these four tasks against each other.
     */
    init {
        migrateOldPreferencesToNew()
        subscribeToTopicsIfFirstTimeInApp()
        removePreferencesIfInvalidUser()
        exchangeAccessToken()
    }

    private fun exchangeAccessToken() = viewModelScope.launch {
        val session = sessionRepository.getSession().first() ?: return@launch
        val accessToken = session.accessToken
        val refreshToken = session.refreshToken

        // The exchange runs only for an access token with no refresh token. A session holding both
        // tokens, or one with no access token, clears the loading flag and stops.
        if (accessToken == null || refreshToken != null) {
            _isExchangeTokenLoading.value = false
            return@launch
        }

        _isExchangeTokenLoading.value = true
        var result = tokenExchangeRepository.exchangeToken()
        // The first call counts as attempt 1, so the loop can add attempts 2 and 3, with no delay
        // between them.
        var retryCount = 1

        // At most three exchange attempts in total
        while (result is Result.Error && retryCount < 3) {
            retryCount++
            result = tokenExchangeRepository.exchangeToken()
        }

        when (result) {
            is Result.Success -> {
                // Only a success replaces the stored session. After three errors, the existing
                // session is kept unchanged.
                sessionRepository.saveSession(result.data)
                _isExchangeTokenLoading.value = false
            }
            is Result.Error -> {
                _isExchangeTokenLoading.value = false
            }
        }
    }

    /**
     * Copies login values in whichever direction the other store is incomplete. For example, if
     * the old preferences hold a token and an id but the session repository has no id, the old
     * values are written to the session.
     */
    private fun migrateOldPreferencesToNew() = viewModelScope.launch {
        val oldToken = loginPreferences.first().accessToken
        val newToken = sessionRepository.getAccessToken()
        val oldId = loginPreferences.first().userId
        val newId = sessionRepository.getUserId()
        val oldIsExpert = loginPreferences.first().isUserExpert
        val newIsExpert = sessionRepository.getIsExpert()

        // A missing old expert flag is saved as false.
        if (oldToken != null && oldId != null && (newToken == null || newId == null)) {
            sessionRepository.saveAccessToken(oldToken)
            sessionRepository.saveIsExpert(oldIsExpert ?: false)
            sessionRepository.saveUserId(oldId)
        }

        // This cannot run after the first block in the same pass. The first block needs both old
        // values set, and this one needs at least one old value missing. Both checks use the
        // values read before any write.
        if (newToken != null && newId != null && (oldToken == null || oldId == null)) {
            preferencesManager.updateAccessToken(newToken)
            preferencesManager.updateIsUserExpert(newIsExpert)
            preferencesManager.updateUserId(newId)
        }
    }

    /**
     * Any error from the profile request clears the token, id and expert flag in the login
     * preferences only. The session repository is left unchanged.
     */
    private fun removePreferencesIfInvalidUser() {
        viewModelScope.launch {
            val accessToken = loginPreferences.first().accessToken ?: return@launch
            val userId = loginPreferences.first().userId ?: return@launch

            // Returns early if either value is missing, so guests make no request.
            userRepository.getUserProfile(userId, "Bearer $accessToken").collectLatest { resource ->
                when (resource) {
                    is Resource.Success -> {}

                    is Resource.Error -> {
                        preferencesManager.updateAccessToken(null)
                        preferencesManager.updateUserId(null)
                        preferencesManager.updateIsUserExpert(false)
                    }

                    is Resource.Loading -> {}
                }
            }
        }
    }

    /**
     * Topics are kept on the first launch or when they are already stored, and dropped otherwise.
     * For example, on a later launch with only NEWS stored, both wine-of-the-week variants are
     * unsubscribed, rss-article is subscribed again, and the topics are saved as {NEWS}.
     */
    private fun subscribeToTopicsIfFirstTimeInApp() = viewModelScope.launch {
        val appPreferences = appPreferences.first()
        val isFirstTimeInApp = appPreferences.isFirstTimeInApp
        val isNoLanguage = Locale.getDefault().isNoLanguage
        val firebasePreferences = firebasePreferences.first()
        val isSubscribedToWOW = firebasePreferences.topics.contains(PreferencesManager.TOPICS.WINE_OF_THE_WEEK)
        val isSubscribedToNewsTopic = firebasePreferences.topics.contains(PreferencesManager.TOPICS.NEWS)
        val updateTopics = mutableSetOf<PreferencesManager.TOPICS>()

        if (isFirstTimeInApp || isSubscribedToWOW) {
            // Only one language variant of the wine topic stays subscribed, and the other is
            // unsubscribed at the same time.
            if (isNoLanguage) {
                Firebase.messaging.subscribeToTopic("wine-of-the-week")
                Firebase.messaging.unsubscribeFromTopic("wine-of-the-week-en")
            } else {
                Firebase.messaging.subscribeToTopic("wine-of-the-week-en")
                Firebase.messaging.unsubscribeFromTopic("wine-of-the-week")
            }
            updateTopics.add(PreferencesManager.TOPICS.WINE_OF_THE_WEEK)
        } else {
            Firebase.messaging.unsubscribeFromTopic("wine-of-the-week")
            Firebase.messaging.unsubscribeFromTopic("wine-of-the-week-en")
        }

        if (isFirstTimeInApp || isSubscribedToNewsTopic) {
            Firebase.messaging.subscribeToTopic("rss-article")
            updateTopics.add(PreferencesManager.TOPICS.NEWS)
        } else {
            Firebase.messaging.unsubscribeFromTopic("rss-article")
        }

        preferencesManager.updateTopics(updateTopics)
        // Clearing the flag means later launches follow the stored topics instead of subscribing
        // to everything.
        preferencesManager.updateIsFirstTimeInApp(false)
    }

    /**
     * User can navigate to any fragment
     * in bottom navigation and be navigated to
     * the authentication graph if the user is a guest
     *
     * @param itemId: bottom navigation item id
     * */
    fun onBottomNavigationChange(itemId: Int) = viewModelScope.launch {
        // The async call is awaited at once, so this simply runs isLoggedIn before choosing an
        // event.
        val isLoggedIn = async { isLoggedIn() }.await()

        // Guests always go to the auth graph. Logged-in users go to the cellar for the cellar item
        // and to the profile for any other item.
        if (!isLoggedIn)
            _mainActivityState.send(MainActivityEvent.NavigateToAuthGraph)
        else if (itemId == R.id.navigation_cellar)
            _mainActivityState.send(MainActivityEvent.NavigateToMyCellar)
        else
            _mainActivityState.send(MainActivityEvent.NavigateToMyProfile)
    }

    /**
     * Checks only the session repository's token, not the login preferences.
     */
    private suspend fun isLoggedIn(): Boolean {
        return sessionRepository.getAccessToken() != null
    }

    /**
     * Does nothing without a token and user id in the login preferences. Otherwise it stores the
     * notification choice and then uploads or deletes the device token. Every Resource result is
     * ignored, and collect only drives the request.
     */
    fun setupFirebaseTokens(isNotificationEnabled: Boolean) =
        viewModelScope.launch {

        val loginPreferences = loginPreferences.first()
        val firebasePreferences = firebasePreferences.first()

        if (loginPreferences.accessToken == null || loginPreferences.userId == null)
            return@launch

        preferencesManager.updateIsNotificationEnabled(isNotificationEnabled)
        val language = Locale.getDefault().isNoLanguage.let {
            if (it) "NO"
            else "EN"
        }
        // An upload needs both notifications enabled and a stored token id. Notifications enabled
        // with no token id go to the delete branch.
        if (isNotificationEnabled && firebasePreferences.tokenId != null) {
            firebaseTokensRepository.uploadFirebaseToken(
                loginPreferences.userId!!,
                "Bearer ${loginPreferences.accessToken}",
                AddFirebaseTokenRequest(
                    firebasePreferences.token ?: "",
                    language
                )
            ).collect { resource ->
                when (resource) {
                    is Resource.Success -> {}
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                }
            }
        } else {
            firebaseTokensRepository.deleteFirebaseToken(
                firebasePreferences.tokenId ?: 0,
                "Bearer ${loginPreferences.accessToken}"
            ).collect { resource ->
                when (resource) {
                    is Resource.Success -> {}
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                }
            }
        }
    }

    /**
     * Channel() has no buffer, so each send suspends until the activity collects the event.
     */
    private val _mainActivityState: Channel<MainActivityEvent> = Channel()
    val mainActivityState: Flow<MainActivityEvent> =
        _mainActivityState.receiveAsFlow()

    /**
     * Unlike onBottomNavigationChange, this has no item id and always targets the profile for
     * logged-in users.
     */
    fun navigateToMyProfile() = viewModelScope.launch {
        val isLoggedIn = async { isLoggedIn() }.await()
        if (isLoggedIn)
            _mainActivityState.send(MainActivityEvent.NavigateToMyProfile)
        else
            _mainActivityState.send(MainActivityEvent.NavigateToAuthGraph)
    }

    /**
     * Sent through the same channel as the navigation events, so this shares their order and waits
     * for a collector in the same way.
     */
    fun changeBottomNavigationVisibility(isVisible: Boolean) =
        viewModelScope.launch {
            _mainActivityState.send(
                element = MainActivityEvent.ChangeBottomNavigationVisibility(isVisible)
            )
        }

    private val _scrollToTop: Channel<Int> = Channel()
    val scrollToTop: Flow<Int> = _scrollToTop.receiveAsFlow()
}
