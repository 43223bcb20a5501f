/*
 * Robolectric tests of MainActivity's start-up routing, bottom-bar visibility, token refresh,
 * signing out a rejected user and the app-update screen. Before every test the StubServer is
 * started and both session stores are cleared, so a test runs as a guest unless it calls signIn
 * first; after every test StubServer.start() runs again. Tests needing their own server data pass
 * a launched server to StubServer.use and post to it before launching. All waiting goes through
 * waitFor, which pumps the main looper and checks a condition on the main thread until it holds or
 * about 10 s pass.
 */
package com.briralia.vinify.ui

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.briralia.app_update.R as AppUpdateR
import com.briralia.auth.R as AuthR
import com.briralia.core.R as CoreR
import com.briralia.wine_profile.R as WineProfileR
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.testing.StubServer
import com.briralia.testing.tap
import com.briralia.vinify.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Reads the Compose content of the activity each ActivityScenario launches, for tap and
     * onAllNodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The app's two session stores; signIn writes both and the refresh test expects them to agree.
     */
    private val session = SessionDataStoreSource(context)
    private val legacyLogin = PreferencesManager(context)

    @Before
    fun signOut() = runBlocking {
        StubServer.start()
        session.deleteSession()
        legacyLogin.clearLoginPreferences()
        // runBlocking returns its last expression and so does this function; ending with Unit
        // gives the void return JUnit requires of a @Before method.
        Unit
    }

    @After
    fun backToSharedServer() {
        StubServer.start()
    }

    @Test
    fun guestStartsOnHomeAndIsSentToSignInFromTheCellarTab() {
        // With no stored session the app still starts inside the home graph; only the Cellar tab
        // sends the guest to the auth graph.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.parent?.id == R.id.home_nav_graph }
            // Setting selectedItemId runs the bar's item-selected listener as a tap would.
            scenario.onActivity { it.binding.bottomNavigationView.selectedItemId = R.id.navigation_cellar }
            scenario.waitFor { it.navController.currentDestination?.parent?.id == AuthR.id.auth_nav_graph }
        }
    }

    @Test
    fun signedInUserStartsAndOpensTheCellarAndProfileTabs() {
        // Signed in before the launch, so the session is already stored when the app checks it at
        // start.
        signIn(StubServer.start())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.parent?.id == R.id.home_nav_graph }
            scenario.onActivity { it.binding.bottomNavigationView.selectedItemId = R.id.navigation_cellar }
            // The Cellar item's id is also the id of the graph its screens sit in, so the parent
            // is compared.
            scenario.waitFor { it.navController.currentDestination?.parent?.id == R.id.navigation_cellar }
            // The Profile tab keeps the bar.
            scenario.onActivity { it.binding.bottomNavigationView.selectedItemId = R.id.navigation_profile }
            scenario.waitFor { it.navController.currentDestination?.id == R.id.fragment_profile && it.binding.bottomNavigationView.isShown }
            // Feed goes back home.
            scenario.onActivity { it.binding.bottomNavigationView.selectedItemId = R.id.home_nav_graph }
            scenario.waitFor { it.navController.currentDestination?.id == R.id.homeScreen }
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        val signedIn = signIn(StubServer.use(StubServer.launch("--token-ttl", "1")))
        // The sleep outlasts the short token lifetime this server was launched with, so the token
        // signIn returned has expired by the time MainActivity starts.
        Thread.sleep(1500)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The profile check at start meets a 401; after the refresh it passes, so the user is kept
            // with the new token in both stores.
            scenario.waitFor {
                // Met only when the access token differs from the one signIn stored and the legacy
                // store holds the same new value; first() reads each flow's current value.
                val token = runBlocking { session.getAccessToken().first() }
                token != signedIn && token == runBlocking { legacyLogin.loginPreferencesFlow.first().accessToken }
            }
        }
    }

    @Test
    fun userTheServerRejectsIsSignedOutAtStart() {
        runBlocking {
            // Only the legacy store gets a session, with a token the server will not accept; the
            // test passes once the app has cleared that store's user id.
            legacyLogin.updateAccessToken("not-a-token")
            legacyLogin.updateUserId(1)
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { runBlocking { legacyLogin.loginPreferencesFlow.first().userId } == null }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun forcedUpdateHasNoBarAndCannotBeLeftByBack() {
        // Posted before launch so the version check at start finds a forced update; the next test
        // posts forceUpdate false to get the optional screen.
        val url = StubServer.use(StubServer.launch())
        post(url + "app-versions", """{"deviceType":"android","version":"9.9.9","forceUpdate":true}""")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor {
                it.navController.currentDestination?.id == AppUpdateR.id.appUpdateScreen && !it.binding.bottomNavigationView.isShown
            }
            // System Back leaves the app instead of returning to home.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Back finished the activity while the update screen stayed the destination, so
            // nothing was popped back to home.
            scenario.waitFor { it.isFinishing && it.navController.currentDestination?.id == AppUpdateR.id.appUpdateScreen }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun remindMeLaterIsRememberedAtTheNextStart() {
        val url = StubServer.use(StubServer.launch())
        post(url + "app-versions", """{"deviceType":"android","version":"9.9.9","forceUpdate":false}""")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.id == AppUpdateR.id.appUpdateScreen }
            compose.tap(hasText(context.getString(AppUpdateR.string.app_update_remind_me_later_label)))
            scenario.waitFor { it.navController.currentDestination?.parent?.id == R.id.home_nav_graph && it.binding.bottomNavigationView.isShown }
            // One home: the first Back leaves the app.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitFor { it.isFinishing }
        }
        // A second launch in the same test: the earlier choice must still be known, so the update
        // screen is not shown again.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.parent?.id == R.id.home_nav_graph }
            // waitFor returns as soon as home shows; about 2 s more of pumping (40 × 50 ms) lets a
            // late move to the update screen happen before the check.
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            scenario.onActivity { assertNotEquals(AppUpdateR.id.appUpdateScreen, it.navController.currentDestination?.id) }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone, so a row's title leaves its "See all" room
    fun aScreenThatHidesTheBarHasNoneAndBackHomeShowsIt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.id == R.id.homeScreen && it.binding.bottomNavigationView.isShown }
            // The place on the feed's card of new wines: its profile has no bar.
            val place = hasClickAction() and hasAnyDescendant(hasText("Bryggen Vinbar", substring = true))
            // Waits for the card before clicking; OnClick runs the node's click action directly
            // instead of sending a touch, and onFirst takes the first match when several nodes
            // qualify.
            scenario.waitFor { compose.onAllNodes(place).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(place).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            scenario.waitFor { it.navController.currentDestination?.id == R.id.locationProfileFragment && !it.binding.bottomNavigationView.isShown }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitFor { it.navController.currentDestination?.id == R.id.homeScreen && it.binding.bottomNavigationView.isShown }

            // A Compose screen shows the bar again when a screen that hides it is left: a top wine's profile,
            // its notes' "See all" (no bar), Back.
            compose.tap(hasText(context.getString(com.briralia.home.R.string.home_quick_action_bar_top_wines)))
            // The wine's row and then its profile's title read its year once.
            fun readsYearOnce(wine: SemanticsMatcher) = compose.onAllNodes(wine).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(hasText("2017 2017", substring = true)).fetchSemanticsNodes().isEmpty()
            // readsYearOnce holds when the wine matcher finds a node and no node anywhere repeats
            // the year, as in "2017 2017"; the row is matched by substring here, the profile title
            // below by exact text.
            scenario.waitFor { readsYearOnce(hasText("Sorì Alto Barolo 2017", substring = true)) }
            compose.tap(hasText("Sorì Alto Barolo", substring = true) and hasClickAction())
            scenario.waitFor { it.navController.currentDestination?.id == WineProfileR.id.wineProfileScreen && it.binding.bottomNavigationView.isShown }
            scenario.waitFor { readsYearOnce(hasText("Sorì Alto Barolo 2017")) }
            val title = context.getString(WineProfileR.string.wine_profile_tasting_notes_section_title)
            scenario.waitFor { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
            // the section may open under the wine's floating bar: a finger drags the sheet above the bar up first
            compose.onAllNodes(hasText(title)).onFirst().performTouchInput { swipeUp(centerY - 100f, centerY - 400f) }
            compose.tap(hasText(context.getString(CoreR.string.core_see_all_label)) and hasClickAction(), near = title)
            // The notes list hides the bar; Back must return to the wine profile with the bar
            // shown again.
            scenario.waitFor { it.navController.currentDestination?.id == R.id.tasting_note_fragment && !it.binding.bottomNavigationView.isShown }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitFor { it.navController.currentDestination?.id == WineProfileR.id.wineProfileScreen && it.binding.bottomNavigationView.isShown }
        }
    }

    /** Logs in as the seed user on the stand-in server and stores the session as the app does. */
    private fun signIn(url: String): String {
        // The reply must hold payload.access_token, payload.refresh_token and payload.user.id; a
        // missing field throws here, before any store is written.
        val reply = post(url + "auth/log-in", """{"email":"ola@example.com","password":"Password1!"}""")
        val payload = Gson().fromJson(reply, JsonObject::class.java).getAsJsonObject("payload")
        val accessToken = payload["access_token"].asString
        val userId = payload.getAsJsonObject("user")["id"].asInt
        runBlocking {
            session.saveSession(
                SessionPreferences(accessToken, payload["refresh_token"].asString, userId, false, null)
            )
            // The same token and id go to the legacy store, so both stores describe one session.
            legacyLogin.updateAccessToken(accessToken)
            legacyLogin.updateUserId(userId)
        }
        // Returned so a test can tell when the app has replaced it.
        return accessToken
    }

    /**
     * A blocking call on the test thread with a new client each time; the body is returned
     * whatever the status code.
     */
    private fun post(url: String, json: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }

    /**
     * Up to 200 rounds of idle, check and 50 ms sleep, about 10 s, before failing. The condition
     * runs inside onActivity on the main thread and its result is carried out through met, since
     * that callback returns nothing; return inside repeat's inline lambda leaves waitFor itself.
     */
    private fun ActivityScenario<MainActivity>.waitFor(condition: (MainActivity) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            var met = false
            onActivity { met = condition(it) }
            if (met) return
            Thread.sleep(50)
        }
        fail("the condition was not met within 10 s")
    }
}
