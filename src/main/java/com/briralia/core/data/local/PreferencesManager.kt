package com.briralia.core.data.local

import android.content.Context
import android.widget.Toast
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * One instance per application, so all flows and edits share the same DataStore objects for each
 * file.
 */
@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext val context: Context) {

    private object LoginPreferencesKey {
        val ACCESS_TOKEN = PreferencesKeys.stringKey("access_token")
        val USER_ID = PreferencesKeys.intKey("user_id")
        val IS_USER_EXPERT = PreferencesKeys.booleanKey("is_user_expert")
        val HAS_CHANGED =
            PreferencesKeys.booleanKey("has_changed")
    }

    private object FirebasePreferencesKey {
        val TOKEN = PreferencesKeys.stringKey("token")
        val TOKEN_ID = PreferencesKeys.intKey("token_id")
        val IS_NOTIFICATION_ENABLED =
            PreferencesKeys.booleanKey("is_notification_enabled")
        val TOPICS = PreferencesKeys.stringSetKey("TOPICS")
    }

    private object AppPreferencesKey {
        val EVENT_TOAST_SEEN_DATE = PreferencesKeys.longKey("event_toast_seen_date")
        val IS_FIRST_TIME_IN_APP = PreferencesKeys.booleanKey("is_first_time_in_app")
    }

    private object StockCountPreferencesKey {
        val STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT =
            PreferencesKeys.stringSetKey("stock_count_ids_with_count_becomes_cellar_count")
    }

    val loginPreferencesFlow: Flow<LoginPreferences> =
        getLoginDataStore(context).data.catch { exception ->
            if (exception is IOException) {
                // Toast.show() needs a thread with a Looper, so this flow must be collected where
                // that holds, typically the main thread.
                Toast.makeText(context, "Error while accessing data (Login)", Toast.LENGTH_SHORT).show()
                // Emitting empty preferences keeps the flow alive after a read failure; every
                // login field then reads as null, the same as a logged-out state.
                emit(emptyPreferences())
            } else {
                // Only IOException is absorbed; any other exception ends the flow for its
                // collector.
                throw exception
            }
        }.map { preferences ->
            LoginPreferences(
                accessToken = preferences[LoginPreferencesKey.ACCESS_TOKEN],
                userId = preferences[LoginPreferencesKey.USER_ID],
                isUserExpert = preferences[LoginPreferencesKey.IS_USER_EXPERT],
                hasChanged = preferences[LoginPreferencesKey.HAS_CHANGED],
            )
        }

    val appPreferenceFlow: Flow<AppPreferences> =
        getAppDataStore(context).data.catch { exception ->
            if (exception is IOException) {
                Toast.makeText(context, "Error while accessing data", Toast.LENGTH_SHORT).show()
                // On read failure isFirstTimeInApp falls back to true, so the app behaves as on
                // first launch until the store reads again.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            AppPreferences(
                eventToastSeenDate = preferences[AppPreferencesKey.EVENT_TOAST_SEEN_DATE],
                isFirstTimeInApp = preferences[AppPreferencesKey.IS_FIRST_TIME_IN_APP] ?: true
            )
        }

    val firebasePreferencesFlow: Flow<FirebasePreferences> =
        getFirebaseDataStore(context).data.catch { exception ->
            if (exception is IOException) {
                Toast.makeText(context, "Error while accessing data (Firebase)", Toast.LENGTH_SHORT)
                    .show()
                // On read failure notifications read as enabled and topics as empty, matching the
                // defaults below.
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            FirebasePreferences(
                token = preferences[FirebasePreferencesKey.TOKEN],
                tokenId = preferences[FirebasePreferencesKey.TOKEN_ID],
                isNotificationEnabled = preferences[FirebasePreferencesKey.IS_NOTIFICATION_ENABLED]
                    ?: true,
                topics = (preferences[FirebasePreferencesKey.TOPICS] ?: setOf()).map {
                    // Any stored topic string other than the WINE_OF_THE_WEEK enum name, including
                    // an unknown or misspelled one, is read back as NEWS, so adding a third enum
                    // value needs a matching branch here.
                    if (it == TOPICS.WINE_OF_THE_WEEK.toString()) {
                        TOPICS.WINE_OF_THE_WEEK
                    } else {
                        TOPICS.NEWS
                    }
                }
            )
        }

    /**
     * Unlike the other flows, this one has no catch, so an IOException from this store reaches the
     * collector instead of falling back to empty preferences.
     */
    val stockCountPreferencesFlow: Flow<StockCountPreferences> =
        getStockCountDataStore(context).data.map { preferences ->
            StockCountPreferences(
                stockCountIdsWithCountBecomesCellarCount = (preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT]
                    ?: setOf()).mapNotNull { id -> id.toIntOrNull() })
        }

    suspend fun updateToken(token: String): Preferences {
        return getFirebaseDataStore(context).edit { preferences ->
            preferences[FirebasePreferencesKey.TOKEN] = token
        }
    }

    suspend fun updateTokenId(tokenId: Int): Preferences {
        return getFirebaseDataStore(context).edit { preferences ->
            preferences[FirebasePreferencesKey.TOKEN_ID] = tokenId
        }
    }

    suspend fun updateIsNotificationEnabled(isNotificationEnabled: Boolean): Preferences {
        return getFirebaseDataStore(context).edit { preferences ->
            preferences[FirebasePreferencesKey.IS_NOTIFICATION_ENABLED] = isNotificationEnabled
        }
    }

    suspend fun updateAccessToken(accessToken: String?): Preferences {
        return getLoginDataStore(context).edit { preferences ->
            if (accessToken == null) {
                preferences.remove(LoginPreferencesKey.ACCESS_TOKEN)
            } else {
                preferences[LoginPreferencesKey.ACCESS_TOKEN] = accessToken
            }
            // Every access token write, including removal, raises HAS_CHANGED so observers can
            // tell a login state change happened.
            preferences[LoginPreferencesKey.HAS_CHANGED] = true
        }
    }

    suspend fun updateUserId(userId: Int?): Preferences {
        return getLoginDataStore(context).edit { preferences ->
            if (userId == null) {
                preferences.remove(LoginPreferencesKey.USER_ID)
            } else {
                preferences[LoginPreferencesKey.USER_ID] = userId
            }
        }
    }

    suspend fun updateHasChanged(hasChanged: Boolean): Preferences {
        return getLoginDataStore(context).edit { preferences ->
            preferences[LoginPreferencesKey.HAS_CHANGED] = hasChanged
        }
    }

    suspend fun clearLoginPreferences(): Preferences {
        return getLoginDataStore(context).edit { preferences ->
            preferences.clear()
            // Set after clear() so the flag survives the wipe; the store then holds only
            // HAS_CHANGED = true, and user id, token and expert flag read back as null.
            preferences[LoginPreferencesKey.HAS_CHANGED] = true
        }
    }

    suspend fun updateIsUserExpert(isExpert: Boolean): Preferences {
        return getLoginDataStore(context).edit {
            it[LoginPreferencesKey.IS_USER_EXPERT] = isExpert
        }
    }

    suspend fun updateEventToastSeenDate(seenDate: Long): Preferences {
        return getAppDataStore(context).edit {
            it[AppPreferencesKey.EVENT_TOAST_SEEN_DATE] = seenDate
        }
    }

    suspend fun updateTopics(topics: Set<TOPICS>): Preferences {
        return getFirebaseDataStore(context).edit { preferences ->
            preferences[FirebasePreferencesKey.TOPICS] = topics.map { it.toString() }.toSet()
        }
    }

    suspend fun updateIsFirstTimeInApp(isFirstTimeInApp: Boolean): Preferences {
        return getAppDataStore(context).edit { preferences ->
            preferences[AppPreferencesKey.IS_FIRST_TIME_IN_APP] = isFirstTimeInApp
        }
    }

    suspend fun addCountIdToMakeCountBecomeCellarCount(id: Int): Preferences {
        return getStockCountDataStore(context).edit { preferences ->
            val idsList =
                preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT]
                    ?: setOf()

            // Read, copy and write happen inside one edit transaction, so concurrent adds do not
            // lose each other; adding an id already present leaves the set unchanged.
            preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT] =
                idsList.toMutableSet().apply { add(id.toString()) }
        }
    }

    suspend fun removeCountIdToMakeCountBecomeCellarCount(id: Int): Preferences {
        return getStockCountDataStore(context).edit { preferences ->
            val idsList =
                preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT]
                    ?: setOf()

            // Removing an id that is not stored still writes the set back, so the key then exists
            // even if it was absent before.
            preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT] =
                idsList.toMutableSet().apply { remove(id.toString()) }
        }
    }

    enum class TOPICS {
        WINE_OF_THE_WEEK,
        NEWS
    }
}
