/*
 * Keeps login, app, push-notification and stock-count settings in four separate Preferences
 * DataStores on the Context, and exposes each store as a Flow of a typed data class. Reads go
 * through the flows, which turn raw keys into nullable fields or defaults. Writes go through
 * suspend update functions; each runs one atomic edit on one store and returns the resulting
 * Preferences. For three of the stores, an IOException on read shows a Toast and is replaced with
 * empty preferences, so collectors receive defaults instead of an error. Writing or clearing the
 * access token also sets the login has-changed flag, which loginPreferencesFlow reports.
 */
package com.briralia.core.data.local

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Each delegate gives one DataStore per file name, so every store here is its own file and an edit
 * on one never touches the keys of another.
 */
val Context.loginDataStore: DataStore<Preferences> by preferencesDataStore(name = "login_preferences")
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
val Context.firebaseDataStore: DataStore<Preferences> by preferencesDataStore(name = "firebase_preferences")
val Context.stockCountDataStore: DataStore<Preferences> by preferencesDataStore(name = "stock_count_preferences")

data class LoginPreferences(
    val accessToken: String?,
    val userId: Int?,
    val isUserExpert: Boolean?,
    val hasChanged: Boolean?,
)

/**
 * eventToastSeenDate stays null until updateEventToastSeenDate writes it; isFirstTimeInApp is
 * non-null because appPreferenceFlow defaults it to true.
 */
data class AppPreferences(val eventToastSeenDate: Long?, val isFirstTimeInApp: Boolean)

data class FirebasePreferences(
    val token: String?,
    val tokenId: Int?,
    val isNotificationEnabled: Boolean,
    val topics: List<PreferencesManager.TOPICS>,
)

@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext val context: Context) {

    // The strings are the stored key names, so changing one makes values saved under the old name
    // unreadable.
    private object LoginPreferencesKey {
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val USER_ID = intPreferencesKey("user_id")
        val IS_USER_EXPERT = booleanPreferencesKey("is_user_expert")
        val HAS_CHANGED =
            booleanPreferencesKey("has_changed")
    }

    private object FirebasePreferencesKey {
        val TOKEN = stringPreferencesKey("token")
        val TOKEN_ID = intPreferencesKey("token_id")
        val IS_NOTIFICATION_ENABLED =
            booleanPreferencesKey("is_notification_enabled")
        val TOPICS = stringSetPreferencesKey("TOPICS")
    }

    private object AppPreferencesKey {
        val EVENT_TOAST_SEEN_DATE = longPreferencesKey("event_toast_seen_date")
        val IS_FIRST_TIME_IN_APP = booleanPreferencesKey("is_first_time_in_app")
    }

    private object StockCountPreferencesKey {
        val STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT =
            stringSetPreferencesKey("stock_count_ids_with_count_becomes_cellar_count")
    }

    // An IOException becomes an emission of emptyPreferences, so the mapped LoginPreferences has
    // every field null and the flow keeps running; any other exception is rethrown to the
    // collector.
    val loginPreferencesFlow: Flow<LoginPreferences> =
        context.loginDataStore.data.catch { exception ->
            if (exception is IOException) {
                Toast.makeText(context, "Error while accessing data (Login)", Toast.LENGTH_SHORT).show()
                emit(emptyPreferences())
            } else {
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

    // With no stored value, isFirstTimeInApp reads as true, so a fresh install counts as a first
    // run until updateIsFirstTimeInApp(false) is written.
    val appPreferenceFlow: Flow<AppPreferences> =
        context.appDataStore.data.catch { exception ->
            if (exception is IOException) {
                Toast.makeText(context, "Error while accessing data", Toast.LENGTH_SHORT).show()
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

    // Notifications read as enabled when the key is absent, and topics read as an empty list.
    val firebasePreferencesFlow: Flow<FirebasePreferences> =
        context.firebaseDataStore.data.catch { exception ->
            if (exception is IOException) {
                Toast.makeText(context, "Error while accessing data (Firebase)", Toast.LENGTH_SHORT)
                    .show()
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
                    // Any stored string other than the WINE_OF_THE_WEEK name maps to NEWS,
                    // including unknown names: {"WINE_OF_THE_WEEK", "OLD"} gives
                    // [WINE_OF_THE_WEEK, NEWS].
                    if (it == TOPICS.WINE_OF_THE_WEEK.toString()) {
                        TOPICS.WINE_OF_THE_WEEK
                    } else {
                        TOPICS.NEWS
                    }
                }
            )
        }

    // This flow has no catch, so a read exception from this store reaches the collector. Ids are
    // stored as strings; toIntOrNull drops entries that are not numbers, so {"12", "x"} gives
    // [12].
    val stockCountPreferencesFlow: Flow<StockCountPreferences> =
        context.stockCountDataStore.data.map { preferences ->
            StockCountPreferences(
                stockCountIdsWithCountBecomesCellarCount = (preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT]
                    ?: setOf()).mapNotNull { id -> id.toIntOrNull() })
        }

    // edit applies the block as one transaction and returns the Preferences as they are after the
    // write.
    suspend fun updateToken(token: String): Preferences {
        return context.firebaseDataStore.edit { preferences ->
            preferences[FirebasePreferencesKey.TOKEN] = token
        }
    }

    suspend fun updateTokenId(tokenId: Int): Preferences {
        return context.firebaseDataStore.edit { preferences ->
            preferences[FirebasePreferencesKey.TOKEN_ID] = tokenId
        }
    }

    suspend fun updateIsNotificationEnabled(isNotificationEnabled: Boolean): Preferences {
        return context.firebaseDataStore.edit { preferences ->
            preferences[FirebasePreferencesKey.IS_NOTIFICATION_ENABLED] = isNotificationEnabled
        }
    }

    // A null removes the key, so the flow then reports accessToken as null. In either case
    // HAS_CHANGED is set to true within the same edit.
    suspend fun updateAccessToken(accessToken: String?): Preferences {
        return context.loginDataStore.edit { preferences ->
            if (accessToken == null) {
                preferences.remove(LoginPreferencesKey.ACCESS_TOKEN)
            } else {
                preferences[LoginPreferencesKey.ACCESS_TOKEN] = accessToken
            }
            preferences[LoginPreferencesKey.HAS_CHANGED] = true
        }
    }

    // Unlike updateAccessToken, this leaves HAS_CHANGED untouched.
    suspend fun updateUserId(userId: Int?): Preferences {
        return context.loginDataStore.edit { preferences ->
            if (userId == null) {
                preferences.remove(LoginPreferencesKey.USER_ID)
            } else {
                preferences[LoginPreferencesKey.USER_ID] = userId
            }
        }
    }

    suspend fun updateHasChanged(hasChanged: Boolean): Preferences {
        return context.loginDataStore.edit { preferences ->
            preferences[LoginPreferencesKey.HAS_CHANGED] = hasChanged
        }
    }

    // clear removes every login key, including the expert flag and user id. HAS_CHANGED is set
    // after the clear because setting it first would be wiped. The flow then emits nulls with
    // hasChanged = true.
    suspend fun clearLoginPreferences(): Preferences {
        return context.loginDataStore.edit { preferences ->
            preferences.clear()
            preferences[LoginPreferencesKey.HAS_CHANGED] = true
        }
    }

    suspend fun updateIsUserExpert(isExpert: Boolean): Preferences {
        return context.loginDataStore.edit {
            it[LoginPreferencesKey.IS_USER_EXPERT] = isExpert
        }
    }

    suspend fun updateEventToastSeenDate(seenDate: Long): Preferences {
        return context.appDataStore.edit {
            it[AppPreferencesKey.EVENT_TOAST_SEEN_DATE] = seenDate
        }
    }

    // This replaces the whole stored set. Enum names are stored via toString, which matches the
    // comparison in firebasePreferencesFlow; an empty set stores no topics.
    suspend fun updateTopics(topics: Set<TOPICS>): Preferences {
        return context.firebaseDataStore.edit { preferences ->
            preferences[FirebasePreferencesKey.TOPICS] = topics.map { it.toString() }.toSet()
        }
    }

    suspend fun updateIsFirstTimeInApp(isFirstTimeInApp: Boolean): Preferences {
        return context.appDataStore.edit { preferences ->
            preferences[AppPreferencesKey.IS_FIRST_TIME_IN_APP] = isFirstTimeInApp
        }
    }

    // The read and the write happen in one edit, so concurrent adds cannot overwrite each other.
    // The stored set is read-only, so it is copied before adding. Adding id 7 stores "7", and
    // adding it again leaves the set unchanged.
    suspend fun addCountIdToMakeCountBecomeCellarCount(id: Int): Preferences {
        return context.stockCountDataStore.edit { preferences ->
            val idsList =
                preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT]
                    ?: setOf()

            preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT] =
                idsList.toMutableSet().apply { add(id.toString()) }
        }
    }

    // Removing an id that is not in the set writes the same set back. Removing the last id stores
    // an empty set rather than deleting the key.
    suspend fun removeCountIdToMakeCountBecomeCellarCount(id: Int): Preferences {
        return context.stockCountDataStore.edit { preferences ->
            val idsList =
                preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT]
                    ?: setOf()

            preferences[StockCountPreferencesKey.STOCK_COUNT_IDS_WITH_COUNT_BECOMES_CELLAR_COUNT] =
                idsList.toMutableSet().apply { remove(id.toString()) }
        }
    }

    // Constant names are what gets persisted, so renaming one changes the stored strings, and
    // firebasePreferencesFlow reads any old name as NEWS.
    enum class TOPICS {
        WINE_OF_THE_WEEK,
        NEWS
    }
}
