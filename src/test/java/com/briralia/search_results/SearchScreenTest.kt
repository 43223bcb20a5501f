package com.briralia.search_results

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.testing.StubServer
import com.briralia.vinify.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/**
 * Base of the search and filter job tests: each test gets its own stand-in server, opens MainActivity and
 * follows one of the app's deep links; the screens are read through their Compose semantics.
 */
abstract class SearchScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    protected lateinit var url: String

    @Before
    fun ownServer() {
        url = StubServer.use(StubServer.launch())
        runBlocking {
            SessionDataStoreSource(context).deleteSession()
            PreferencesManager(context).clearLoginPreferences()
        }
    }

    @After
    fun backToSharedServer() {
        StubServer.start()
    }

    /** Logs in as the seed user Ola (id 1) and stores the session the way the app does. */
    protected fun signIn() {
        val reply = OkHttpClient().newCall(
            Request.Builder().url(url + "auth/log-in")
                .post("""{"email":"ola@example.com","password":"Password1!"}""".toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { it.body!!.string() }
        val payload = Gson().fromJson(reply, JsonObject::class.java).getAsJsonObject("payload")
        val token = payload["access_token"].asString
        runBlocking {
            SessionDataStoreSource(context).saveSession(
                SessionPreferences(token, payload["refresh_token"].asString, 1, false, null)
            )
            PreferencesManager(context).updateAccessToken(token)
            PreferencesManager(context).updateUserId(1)
        }
    }

    /** Opens the app, waits for its start destination and follows [link]. */
    protected fun open(link: String, test: (ActivityScenario<MainActivity>) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitUntil { var started = false; scenario.onActivity { started = it.navController.currentDestination != null }; started }
            scenario.onActivity { it.navController.navigate(NavDeepLinkRequest.Builder.fromUri(link.toUri()).build()) }
            test(scenario)
        }
    }

    /** Lets the main looper's clock run (debounces, delays) until [condition] holds. */
    protected fun waitUntil(what: String = "", condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("not met within 20 s: $what")
    }

    /** Waits until [text] is shown, scrolling the screen's lists to it (they compose only what fits). */
    protected fun waitForText(text: String) = waitUntil("'$text' shown") { isShown(text) || scrolledTo(text) }

    private fun scrolledTo(text: String): Boolean {
        val lists = compose.onAllNodes(hasScrollToIndexAction())
        return (0 until lists.fetchSemanticsNodes().size).any {
            runCatching { lists[it].performScrollToNode(hasText(text, substring = true)) }.isSuccess && isShown(text)
        }
    }

    protected fun isShown(text: String) =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
}
