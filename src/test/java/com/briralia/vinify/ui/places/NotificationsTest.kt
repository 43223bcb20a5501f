/*
 * Exercises the notifications inbox, the push-notification settings screen and the Firebase
 * messaging service against the seeded server. The UI tests open each destination by its global
 * navigation action, act on the screen, and then poll server endpoints such as the unread count
 * and the push settings. The service test builds the service with Robolectric and gives it a token
 * and a data message. It then checks the saved preference and the one notification posted,
 * comparing that notification's deep link with one built from the navigation graph.
 */
package com.briralia.vinify.ui.places

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.briralia.testing.ScreenTest
import com.briralia.testing.drag
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.firebase.VinifyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notifications inbox, push settings, the push service. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : ScreenTest() {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun inboxListsTheNotificationsAndMarksThemRead() {
        // A precondition: the seeded user must start with unread notifications, or the final wait
        // for zero would prove nothing.
        assertTrue(call("GET", "users/1/notifications/unread-count").asJsonObject["unreadCount"].asInt > 0)
        open(MainNavGraphDirections.actionGlobalNotificationsFragment()) { screen ->
            screen.waitForText("Kari Vinmo")
            // The wine of the week is named once.
            screen.waitFor("wine of the week shown") { a ->
                a.textViews().any { it.text.toString() == "Wine of the week: Steinberg Riesling Kabinett 2022" && it.seen() }
            }
            // Merely showing the inbox has to mark everything read. The server's unread count is
            // polled until it reaches 0.
            screen.waitFor("all read") { call("GET", "users/1/notifications/unread-count").asJsonObject["unreadCount"].asInt == 0 }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun rowsDraggedBackAboveTheWineOfTheWeekShowNoWineImage() {
        // Kari, whom Ola follows, writes 20 notes: 20 rows above the wine of the week
        token = logIn("kari@example.com", "Password2!")
        // Each note's text carries the repeat index, so the 20 notes differ. Each is posted under
        // the followed account's token, for main profile 1.
        repeat(20) { call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90,"text":"Kari note $it"}""") }
        // Switching back to the default user means the inbox shown is the follower's, holding the
        // new notifications.
        token = logIn("ola@example.com", "Password1!")
        open(MainNavGraphDirections.actionGlobalNotificationsFragment()) { screen ->
            screen.waitForText("Kari Vinmo")
            // The extractor returns null for every row. Here dragToEnd is used only to reach the
            // bottom of the list.
            screen.dragToEnd(R.id.notifications_list) { null }
            // dragged back up, the rows that showed the wine of the week show a person's avatar only
            repeat(15) {
                // Each of the 15 passes checks every attached row before dragging. A row showing
                // both the wine image and the rounded avatar at once fails the test.
                screen.onActivity { a ->
                    val list = a.findViewById<RecyclerView>(R.id.notifications_list)!!
                    list.children.forEach { row ->
                        assertFalse("a row shows a wine image beside an avatar", row.findViewById<View>(R.id.notification_image)!!.isShown && row.findViewById<View>(R.id.notification_image_rounded)!!.isShown)
                    }
                    // A drag from a quarter to three quarters of the list's height moves the
                    // finger down, which scrolls the list back up toward the first rows.
                    drag(list, 0.5f to 0.25f, 0.5f to 0.75f)
                }
                // settle runs after each drag, so the next pass checks rows that have been
                // rebound.
                settle()
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun likeNotificationsAreSwitchedOff() {
        open(MainNavGraphDirections.actionGlobalNotificationSettingsFragment()) { screen ->
            val likes = context.getString(R.string.tasting_notes_likes)
            screen.waitForText(likes)
            // settle lets the rows lay out before their positions are compared below.
            settle()
            screen.onActivity { activity ->
                val title = activity.textViews().first { it.text.toString() == likes }
                // The title's direct parent is taken as the setting's row. The description and the
                // switch are looked up inside it, not across the screen.
                val row = title.parent as View
                val description = row.findViewById<TextView>(R.id.description)!!
                val switch = row.findViewById<SwitchCompat>(R.id.enable_setting_switch)!!
                // The setting reads its title, then its description, with its switch beside them.
                assertTrue(description.seen() && description.top >= title.bottom)
                // The switch must start to the right of both texts and overlap them vertically.
                // Its top is above the description's bottom, and its bottom is below the title's
                // top.
                assertTrue(switch.left >= maxOf(title.right, description.right) && switch.top < description.bottom && switch.bottom > title.top)
                // A switch shows no word: its thumb is what a finger finds.
                assertTrue(switch.isShown && switch.width > 0 && switch.height > 0 && switch.thumbDrawable != null)
                // A single click flips the setting. The wait below therefore assumes the seeded
                // value of likeNotif was true.
                switch.performClick()
            }
            screen.waitFor("setting stored") {
                // Polls the stored push settings until likeNotif reads false.
                !call("GET", "users/1/push-notification-settings").asJsonObject["likeNotif"].asBoolean
            }
        }
    }

    @Test
    fun pushServiceKeepsTheTokenAndShowsTheMessage() {
        // create() runs the service's onCreate before its callbacks are called directly.
        val service = Robolectric.buildService(VinifyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The token is stored asynchronously. The loop sleeps 50 ms only while the stored token
        // still differs, so it waits at most 100 × 50 ms = 5 s before the assertion.
        repeat(100) {
            if (runBlocking { legacyLogin.firebasePreferencesFlow.first().token } == "push-token-1") return@repeat
            Thread.sleep(50)
        }
        assertEquals("push-token-1", runBlocking { legacyLogin.firebasePreferencesFlow.first().token })

        // A data-only message whose action field names the wine of the week. No notification
        // payload is set.
        service.onMessageReceived(RemoteMessage.Builder("vinify@fcm").addData("action", "Wine of the week").build())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        // The expected deep link is built from the same navigation graph and destination. The task
        // stack's last intent is the one that carries the destination.
        val expected = NavDeepLinkBuilder(context).setGraph(R.navigation.main_nav_graph)
            .setDestination(R.id.fragment_wine_of_the_week).createTaskStackBuilder().intents.last()
        val opened = shadowOf(shown.contentIntent).savedIntents.last()
        // Only the deep-link destination id arrays are compared, since the two intents differ in
        // their other extras and flags.
        assertEquals(expected.getIntArrayExtra(DEEP_LINK_IDS)?.toList(), opened.getIntArrayExtra(DEEP_LINK_IDS)?.toList())
    }

    private companion object {
        /**
         * The extra key the Navigation library uses to store a deep link's destination ids in an
         * intent.
         */
        const val DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds"
    }
}
