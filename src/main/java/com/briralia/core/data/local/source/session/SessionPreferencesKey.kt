package com.briralia.core.data.local.source.session

import androidx.datastore.preferences.core.PreferencesKeys

private object SessionPreferencesKey {

    /**
     * Renaming a key string orphans values already stored under the old name.
     */
    val ACCESS_TOKEN = PreferencesKeys.stringKey("access_token")
    val REFRESH_TOKEN = PreferencesKeys.stringKey("refresh_token")
    val USER_ID = PreferencesKeys.intKey("user_id")
    val CELLAR_ID = PreferencesKeys.intKey("cellar_id")
    val IS_EXPERT = PreferencesKeys.booleanKey("is_expert")
    val USER_TYPE = PreferencesKeys.stringKey("user_type")
}
