/*
 * Decides whether the user should be sent to update the app: it fetches the newest version,
 * compares it with the running one, and combines that with the force flag and the time since the
 * last reminder stored in app settings. shouldForceUpdate runs this on the IO dispatcher and holds
 * isAppUpdateCheckLoading true until a result is produced. isForceUpdate reads the repository's
 * cached check instead of making a new request.
 */
package com.briralia.app_update.domain

import com.briralia.app_update.data.repository.VersionCheckRepository
import com.briralia.core.data.repository.AppSettingsRepository
import com.briralia.core.domain.Result
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AppUpdateManager @Inject constructor(
    private val versionCheckRepository: VersionCheckRepository,
    private val appSettingsRepository: AppSettingsRepository,
) {

    /**
     * Starts false and is set to true only while shouldForceUpdate is running.
     */
    private val _isAppUpdateCheckLoading = MutableStateFlow(false)
    val isAppUpdateCheckLoading: StateFlow<Boolean> = _isAppUpdateCheckLoading.asStateFlow()

    /** Whether the last version check asked for a forced update. */
    val isForceUpdate: Boolean get() = versionCheckRepository.cachedVersionCheck.value?.isForceUpdate == true

    /**
     * Returns true only when the fetched version is newer and either the update is forced or a
     * reminder is due; a failed check gives false.
     */
    suspend fun shouldForceUpdate(currentVersion: String): Boolean = withContext(Dispatchers.IO) {
        _isAppUpdateCheckLoading.update { true }

        versionCheckRepository.checkAppVersion().let { result ->
            when(result) {
                is Result.Success -> {
                    val updateVersion = result.data.version
                    val isForceUpdate = result.data.isForceUpdate

                    // Takes only the first emitted settings value, so the reminder time is read as
                    // it stands at call time.
                    val appSettings = appSettingsRepository.getAppSettings().first()

                    checkUpdatePrerequisites(
                        currentVersion = currentVersion,
                        updateVersion = updateVersion,
                        isForceUpdate = isForceUpdate,
                        isReminderDue = isReminderDue(
                            lastReminderDateTime = appSettings.lastAppUpdateReminderTimestamp
                        )
                    )
                }
                is Result.Error -> {
                    // Without a version to compare, no update is demanded.
                    false
                }
            }
        }.also {
            // Cleared after both the success and the error branch have produced their value.
            _isAppUpdateCheckLoading.update { false }
        }
    }

    private fun checkUpdatePrerequisites(
        currentVersion: String,
        updateVersion: String,
        isForceUpdate: Boolean,
        isReminderDue: Boolean
    ): Boolean {
        // Dot-separated components are compared numerically, so "1.10.0" sorts above "1.9.0".
        return isVersionLower(currentVersion, updateVersion)
                && (
            isForceUpdate || isReminderDue
        )
    }

    /**
     * Walks the parts pairwise, and the first unequal pair decides the result; e.g. "1.9.0"
     * against "1.10.0" compares 9 with 10 and returns true.
     */
    private fun isVersionLower(current: String, update: String): Boolean {
        val currentParts = current.split('.')
        val updateParts = update.split('.')
        for (i in 0 until maxOf(currentParts.size, updateParts.size)) {
            // Missing trailing parts count as "0", so "1.2" against "1.2.0" is treated as equal.
            val c = currentParts.getOrNull(i) ?: "0"
            val u = updateParts.getOrNull(i) ?: "0"
            val cNum = c.toIntOrNull()
            val uNum = u.toIntOrNull()
            // If either part is not a number, the comparison is by string, so "2a" sorts before
            // "2b".
            val cmp = if (cNum != null && uNum != null) cNum.compareTo(uNum) else c.compareTo(u)
            if (cmp != 0) return cmp < 0
        }
        // Every part matched, so the versions are equal and no update is needed.
        return false
    }

    private fun isReminderDue(
        lastReminderDateTime: LocalDateTime?
    ): Boolean {
        // No recorded reminder means one is due right away.
        return if (lastReminderDateTime == null) {
            true
        } else {
            val timeSinceReminder = Duration.between(
                lastReminderDateTime,
                LocalDateTime.now()
            ).abs()

            // Because of abs(), a timestamp in the future is measured the same way; toMinutes
            // truncates, so 1m59s gives 1 and is not due, while 2 minutes or more is.
            timeSinceReminder.toMinutes() > 1
        }
    }
}
