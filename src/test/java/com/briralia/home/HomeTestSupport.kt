package com.briralia.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/**
 * Base of the home part's tests: MainActivity against the shared stand-in server, signed out unless a test
 * signs in. The Compose clock is driven here, since shimmers and spinners never let Compose go idle.
 */
abstract class HomeTestSupport {

    @get:Rule
    val compose = createEmptyComposeRule()

    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    protected lateinit var url: String

    @Before
    fun signOut() {
        url = StubServer.start()
        compose.mainClock.autoAdvance = false
        // The user lets the app use the location (stores and places near them).
        shadowOf(context as Application).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        runBlocking {
            SessionDataStoreSource(context).deleteSession()
            PreferencesManager(context).clearLoginPreferences()
        }
    }

    /** Logs in on the server; the reply's payload (tokens and user). */
    protected fun logIn(email: String, password: String): JsonObject =
        Gson().fromJson(call(url + "auth/log-in", """{"email":"$email","password":"$password"}"""), JsonObject::class.java)
            .getAsJsonObject("payload")

    /** Logs in as [email] (the seed user Ola unless given) and stores the session in both stores, as sign-in does. */
    protected fun signIn(email: String = "ola@example.com", password: String = "Password1!"): String {
        val payload = logIn(email, password)
        val token = payload["access_token"].asString
        val userId = payload.getAsJsonObject("user")["id"].asInt
        runBlocking {
            SessionDataStoreSource(context).saveSession(
                SessionPreferences(token, payload["refresh_token"].asString, userId, false, null)
            )
            PreferencesManager(context).apply { updateAccessToken(token); updateUserId(userId) }
        }
        return token
    }

    /** GET (json == null) or POST on the server; the reply's body. */
    protected fun call(url: String, json: String? = null, token: String? = null): String {
        val request = Request.Builder().url(url).apply {
            token?.let { header("Authorization", "Bearer $it") }
            json?.let { post(it.toRequestBody("application/json".toMediaType())) }
        }.build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Starts the app, waits for the home screen and runs [test]. */
    private var scenario: ActivityScenario<MainActivity>? = null

    protected fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    protected fun home(test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            this.scenario = scenario
            scenario.waitFor("home") { it.navController.currentDestination?.id == com.briralia.vinify.R.id.homeScreen }
            test(scenario)
        }

    protected fun ActivityScenario<MainActivity>.open(link: String) =
        onActivity { it.navController.navigate(link.toUri()) }

    protected fun ActivityScenario<MainActivity>.open(destination: Int, args: Bundle? = null) =
        onActivity { it.navController.navigate(destination, args) }

    /** The fragment the main nav host shows. */
    protected fun MainActivity.shown(): Fragment? =
        binding.rootNavHostFragment.getFragment<NavHostFragment>().childFragmentManager.primaryNavigationFragment

    protected fun ActivityScenario<MainActivity>.waitFor(what: String, condition: (MainActivity) -> Boolean) =
        waitUntil(what) {
            var met = false
            onActivity { met = runCatching { condition(it) }.getOrDefault(false) }
            met
        }

    /** Runs the main looper and the Compose clock until [condition] holds. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        val tree = runCatching { compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }.getOrDefault("(no compose)")
        var views = ""
        runCatching { scenario?.onActivity { views = it.window.decorView.texts().toString() } }
        fail("$what was not met within 20 s; views: $views; screen:\n$tree")
    }

    protected fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    protected fun waitForText(text: String) = waitUntil("'$text' shown") { shows(text) }

    /** Taps the first clickable node with [text] as a finger would: it is shown and above 0 px. */
    protected fun tap(text: String) {
        val node = hasText(text, substring = true) and hasClickAction()
        waitUntil("'$text' shown") { compose.onAllNodes(node).onFirst().isDisplayed() }
        compose.onAllNodes(node).onFirst().fetchSemanticsNode().boundsInRoot.let { assertTrue(it.width > 0 && it.height > 0) }
        compose.onAllNodes(node).onFirst().performClick()
    }

    /** Clicks the first clickable node with [text], through its semantics action, so it needs no scrolling. */
    protected fun click(text: String) {
        val node = hasText(text, substring = true) and hasClickAction()
        waitUntil("'$text' clickable") { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(node).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }
}
