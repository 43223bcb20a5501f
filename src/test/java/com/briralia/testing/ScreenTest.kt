package com.briralia.testing

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A finger's drag up [view], from three quarters of the height seen on the screen to a quarter, in ten moves, held still before it lifts (no fling). */
fun dragUp(view: View) = drag(view, 0.5f to 0.75f, 0.5f to 0.25f)

/** A finger's drag on [view] between two points given as fractions of its part seen on the screen, held still before it lifts. */
fun drag(view: View, from: Pair<Float, Float>, to: Pair<Float, Float>) {
    val seen = Rect().also { view.getGlobalVisibleRect(it) }
    val start = SystemClock.uptimeMillis()
    (0..12).forEach { i ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 12 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val f = minOf(i, 10) / 10f
        MotionEvent.obtain(start, start + 20L * i + if (i > 10) 300 else 0, action,
            seen.left + seen.width() * (from.first + (to.first - from.first) * f), seen.top + seen.height() * (from.second + (to.second - from.second) * f), 0)
            .also { view.rootView.dispatchTouchEvent(it) }.recycle()
    }
}

/**
 * Base of the screen tests of the cellar, places and profile jobs: each test gets its own stand-in server (its
 * state changes stay in that test), signs in as the seed user Ola (id 1) the way the app stores a session, opens
 * MainActivity and navigates with the app's own directions.
 */
@Config(shadows = [GeocoderStandIn::class])
abstract class ScreenTest {

    protected val context: Context = ApplicationProvider.getApplicationContext()
    private val session = SessionDataStoreSource(context)
    protected val legacyLogin = PreferencesManager(context)
    protected lateinit var url: String
    protected lateinit var token: String

    @Before
    fun signIn() {
        // FileProvider keeps its roots in a static cache, while each Robolectric test gets new directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        url = StubServer.use(StubServer.launch())
        token = logIn("ola@example.com", "Password1!")
    }

    @After
    fun backToSharedServer() {
        StubServer.start()
    }

    /** Logs in on the stand-in server and stores the session as the app does; returns the access token. */
    protected fun logIn(email: String, password: String): String {
        val payload = call("POST", "auth/log-in", """{"email":"$email","password":"$password"}""", auth = false)
            .asJsonObject
        val accessToken = payload["access_token"].asString
        val userId = payload.getAsJsonObject("user")["id"].asInt
        runBlocking {
            session.saveSession(SessionPreferences(accessToken, payload["refresh_token"].asString, userId, false, null))
            legacyLogin.updateAccessToken(accessToken)
            legacyLogin.updateUserId(userId)
        }
        return accessToken
    }

    /** A request to the stand-in server as Ola; returns the reply's payload (fails on a non-200 status). */
    protected fun call(method: String, path: String, json: String? = null, auth: Boolean = true): JsonElement {
        val builder = Request.Builder().url(url + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        if (auth) builder.header("Authorization", "Bearer $token")
        val reply = OkHttpClient().newCall(builder.build()).execute().use { it.body!!.string() }
        val envelope = Gson().fromJson(reply, JsonObject::class.java)
        if (envelope["status"].asInt != 200) fail("$method $path: $reply")
        return envelope["payload"]
    }

    /** Opens the app, waits for its start destination and goes to [directions]. */
    protected fun open(directions: NavDirections, test: (ActivityScenario<MainActivity>) -> Unit) {
        // a user taps, so the window is in touch mode and no list row takes focus
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination != null }
            scenario.onActivity { it.navController.navigate(directions) }
            test(scenario)
        }
    }

    fun ActivityScenario<MainActivity>.waitFor(what: String = "", condition: (MainActivity) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            var met = false
            onActivity { met = condition(it) }
            if (met) return
            Thread.sleep(50)
        }
        var shown = emptyList<String>()
        var where = ""
        onActivity { shown = it.texts(); where = it.navController.currentDestination?.label?.toString() ?: it.navController.currentDestination.toString() }
        fail("not met within 20 s: $what; at $where, texts shown: $shown")
    }

    /**
     * Drags the list [id] up with a finger until its end stays put, its next pages loaded, and returns what [read] finds
     * on its rows seen whole on the screen, in the list's order (a row at two places twice).
     */
    protected fun ActivityScenario<MainActivity>.dragToEnd(id: Int, read: (View) -> String?): List<String> {
        val seen = sortedMapOf<Int, String>()
        var stillAtEnd = 0
        repeat(300) {
            onActivity { a ->
                val list = a.viewById(id) as RecyclerView
                list.children.filter { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } && list.getChildAdapterPosition(row) >= 0 }
                    .forEach { row -> read(row)?.let { seen[list.getChildAdapterPosition(row)] = it } }
                // the list, or the screen it lies in, moves no further
                stillAtEnd = if (generateSequence<View>(list) { it.parent as? View }.any { it.canScrollVertically(1) }) 0 else stillAtEnd + 1
                dragUp(list)
            }
            if (stillAtEnd == 5) return seen.values.toList()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        fail("list $id still moves after 300 drags")
        return emptyList()
    }

    /** The "[word] note N" that a row of a list of notes shows, or null. */
    protected fun noteIn(row: View, word: String) = textViewsUnder(row).firstNotNullOfOrNull { Regex("$word note \\d+").find(it.text)?.value }

    /** The page numbers of the requests holding [path] (and [also]), in the order asked. */
    protected fun pagesAsked(path: String, also: String = "") =
        StubServer.requests(path).filter { also in it }.map { Regex("[?&]page=(\\d+)").find(it)!!.groupValues[1].toInt() }

    /** Waits until a text view of the screen (or of a dialog on it) shows [text]. */
    fun ActivityScenario<MainActivity>.waitForText(text: String) =
        waitFor("text '$text' shown") { it.texts().any { shown -> shown.contains(text) } }

    /** Runs [action] on the current fragment of type [F]. */
    inline fun <reified F : Fragment> ActivityScenario<MainActivity>.on(crossinline action: (F) -> Unit) {
        waitFor("${F::class.simpleName} shown") { it.fragment<F>()?.view != null || it.fragment<F>()?.dialog() != null }
        onActivity { action(it.fragment<F>()!!) }
    }

    inline fun <reified F : Fragment> MainActivity.fragment(): F? =
        navHost().childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()
            ?: navHost().childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<F>().lastOrNull()

    fun MainActivity.navHost(): NavHostFragment = binding.rootNavHostFragment.getFragment()

    fun Fragment.dialog() = (this as? DialogFragment)?.dialog

    /** Clicks the clickable view around the first shown text view holding [text]. */
    /** Lets time pass as between a user's taps: the app's safe click listeners drop a tap within 500 ms of the last. */
    protected fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    protected fun ActivityScenario<MainActivity>.clickText(text: String) {
        waitFor("text '$text' seen") { it.textViews().any { view -> view.text.contains(text) && view.seen() } }
        settle()
        onActivity { activity ->
            var view: View? = activity.textViews().first { it.text.contains(text) && it.seen() }
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            (view ?: fail("no clickable view around '$text'") as Nothing).performClick()
        }
    }

    /** Presses a button ([android.content.DialogInterface.BUTTON_POSITIVE]...) of the alert dialog shown. */
    protected fun ActivityScenario<MainActivity>.pressDialogButton(which: Int) {
        waitFor("alert dialog shown") { it.alertButton(which) != null }
        onActivity { it.alertButton(which)!!.performClick() }
    }

    private fun MainActivity.alertButton(which: Int): android.widget.Button? =
        navHost().childFragmentManager.fragments.mapNotNull { it.dialog() }.firstNotNullOfOrNull { dialog ->
            when (dialog) {
                is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
                is android.app.AlertDialog -> dialog.getButton(which)
                else -> null
            }?.takeIf { it.isShown }
        }

    /** The texts shown on the dialogs of the activity's fragments (the top one first) and on the activity. */
    protected fun MainActivity.texts(): List<String> = textViews().map { it.text.toString() }

    protected fun MainActivity.textViews(): List<TextView> {
        val roots = allFragments(navHost()).mapNotNull { it.dialog()?.window?.decorView }.reversed() + window.decorView
        return roots.flatMap { textViewsUnder(it) }
    }

    /** The fragments under [parent], also those of nested nav hosts (a sheet's own graph). */
    private fun allFragments(parent: Fragment): List<Fragment> =
        parent.childFragmentManager.fragments.flatMap { listOf(it) + allFragments(it) }

    protected fun textViewsUnder(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViewsUnder(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [text] into the edit text with [id] of the activity or of a dialog on it. */
    protected fun ActivityScenario<MainActivity>.typeInto(id: Int, text: String) {
        waitFor("view $id shown") { it.viewById(id) != null }
        onActivity { (it.viewById(id) as TextView).text = text }
    }

    /** Scrolls the view with [id] onto the screen as a user would, then waits until it is seen whole. */
    protected fun ActivityScenario<MainActivity>.scrollTo(id: Int) {
        waitFor("view $id shown") { it.viewById(id) != null }
        onActivity { it.viewById(id)!!.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) } }
        waitFor("view $id whole on screen") { a ->
            val view = a.viewById(id)!!
            val seen = android.graphics.Rect()
            view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.height
        }
    }

    /** A view a finger can find: shown, above 0 px, and showing a word or an icon (itself or within it). */
    protected fun View.seen(): Boolean = isShown && width > 0 && height > 0 && showsWordOrIcon()

    private fun View.showsWordOrIcon(): Boolean = when (this) {
        is TextView -> text.ifEmpty { hint ?: "" }.isNotBlank() || compoundDrawables.any { it != null }
        is android.widget.ImageView -> drawable != null
        is ViewGroup -> (0 until childCount).any { getChildAt(it).let { child -> child.isShown && child.showsWordOrIcon() } }
        else -> false
    }

    /** Clicks the view with [id] of the activity or of a dialog on it. */
    protected fun ActivityScenario<MainActivity>.clickId(id: Int) {
        waitFor("view $id shown") { it.viewById(id)?.isShown == true }
        onActivity { it.viewById(id)!!.performClick() }
    }

    /** Taps [view] as a finger could (see [seen]). */
    protected fun tapSeen(view: View, what: String) {
        assertTrue("$what is not shown, sized and worded", view.seen())
        view.performClick()
    }

    /** Taps the options ("⋯") its author sees on the row of the list [listId] that shows [text]. */
    protected fun ActivityScenario<MainActivity>.tapOptions(listId: Int, text: String) {
        val options = { activity: MainActivity ->
            activity.findViewById<RecyclerView>(listId)?.children
                ?.firstOrNull { row -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
                ?.findViewById<View>(R.id.options)?.takeIf { it.seen() }
        }
        waitFor("the options of '$text'") { options(it) != null }
        settle()
        onActivity { options(it)!!.performClick() }
    }

    /** Taps the view with [id] of the activity or of a dialog on it, once a finger could (see [seen]). */
    protected fun ActivityScenario<MainActivity>.tapId(id: Int) {
        waitFor("view $id shown, sized, with a word or icon") { a ->
            a.viewById(id)?.seen() == true
        }
        onActivity { it.viewById(id)!!.performClick() }
    }

    protected fun MainActivity.viewById(id: Int): View? {
        val roots = navHost().childFragmentManager.fragments.mapNotNull { it.dialog()?.window?.decorView }
            .reversed() + window.decorView
        return roots.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { view -> view.isShown } }
    }
}
