package com.briralia.vinify.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.briralia.auth.data.repository.FirebaseRepository
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * [FirebaseMessagingService] used for receiving notifications from Firebase.
 *
 * It extends [Hilt_VinifyFirebaseMessagingService] which is a Hilt implementation for injection of
 * dependencies by generating code to support it.
 */
@AndroidEntryPoint
class VinifyFirebaseMessagingService : Hilt_VinifyFirebaseMessagingService() {

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * SupervisorJob keeps one failed token save from cancelling the other coroutines in this
     * scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        // The token is saved off the main thread because onNewToken runs on it and both calls may
        // do I/O.
        scope.launch(NonCancellable) {
            firebaseRepository.saveFirebaseToken(token)
            preferencesManager.updateToken(token)
        }
    }

    /**
     * This method is executed whenever there has been a push notification to user.
     *
     * It determines if the notification is a wine of the week one and uses the created pending
     * intent to call main navigation graph and depending if it is wine of the week or notification
     * fragment.
     */
    override fun onMessageReceived(message: RemoteMessage) {

        // Any action other than "Wine of the week", including a missing one, opens the
        // notifications screen.
        val intent = when {
            // watch for the wine of the week
            message.data["action"] == "Wine of the week" -> {
                NavDeepLinkBuilder(applicationContext)
                    .setGraph(R.navigation.main_nav_graph)
                    .setDestination(R.id.fragment_wine_of_the_week)
                    .setArguments(null)
                    .createPendingIntent()
            }

            else -> {
                // not the wine of the week
                NavDeepLinkBuilder(applicationContext)
                    .setGraph(R.navigation.main_nav_graph)
                    .setDestination(R.id.notificationsFragment)
                    .setArguments(null)
                    .createPendingIntent()
            }
        }

        // A missing title or body is passed on as null, so the notification shows without that
        // text.
        val notification =
            NotificationCompat.Builder(this, "vinify_not_id")
                .setSmallIcon(R.drawable.ic_logo_icon_grey)
                .setContentTitle(message.notification?.title)
                .setContentText(message.notification?.body)
                .setContentIntent(intent)
                .setAutoCancel(true)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists with the same ID has no effect, so calling this
        // on every message is harmless. The channel ID must match the one passed to the builder
        // above.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "vinify_not_id",
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        // The fixed ID 1 makes each new message replace the one still shown, so only the latest
        // notification is visible at a time.
        notificationManager.notify(1, notification.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the children are cancelled; token saves are not children of the job, so they
        // finish after the service is destroyed.
        job.cancelChildren()
    }
}
