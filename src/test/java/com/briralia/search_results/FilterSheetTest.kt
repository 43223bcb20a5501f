/*
 * Drives the View-based search screen and its bottom filter sheet inside MainActivity, reaching
 * screens through the nav controller rather than through deep links. openSearch launches the
 * activity, waits for a destination, navigates to the search screen and hands the scenario to the
 * test. Views are read inside onActivity, which copies results into locals that waitUntil then
 * polls. find, texts and rowsOnScreen walk the view tree depth first and skip hidden subtrees.
 * clickText and tapOnScreen click a view only once it lies vertically whole on the screen.
 */
package com.briralia.search_results

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.filterwine.MainBottomSheetFragment
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The search and its filters on the older View screens: the search screen and its filter sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FilterSheetTest : SearchScreenTest() {

    /** Opens the older search screen as the app's home and profile screens do. */
    private fun openSearch(openFiltersDialog: Boolean, test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitUntil("started") { var started = false; scenario.onActivity { started = it.navController.currentDestination != null }; started }
            // The global action carries openFiltersDialog as its argument. Every test here passes
            // false, so the search screen opens without its sheet and each test opens the sheet
            // itself.
            scenario.onActivity { it.navController.navigate(MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)) }
            // The test waits for R.id.search_view rather than for a destination id, so the layout
            // is inflated before any test looks up the SearchView.
            waitUntil("search screen") { var shown = false; scenario.onActivity { shown = it.findViewById<View>(R.id.search_view) != null }; shown }
            test(scenario)
        }

    /**
     * setQuery with submit false only fills the box, so the list has to react to the typed text
     * alone. The wait passes once some shown TextView reads exactly 'Bourgogne, France'.
     */
    @Test
    fun theOlderSearchScreenListsWhatMatchesTheQuery() = openSearch(false) { scenario ->
        scenario.onActivity { it.findViewById<SearchView>(R.id.search_view)!!.setQuery("Bourgogne", false) }
        waitUntil("'Bourgogne, France' listed") { var view: View? = null; scenario.onActivity { view = find(it.window.decorView, "Bourgogne, France") }; view != null }
    }

    @Test
    fun aNameWhoseLowerCaseIsLongerIsListedForItsLastWord() {
        // İlker signs up; "İ" lower-cases to two characters
        OkHttpClient().newCall(Request.Builder().url(url + "auth/sign-up")
            .post("""{"name":"İlker Aydın","email":"ilker@example.com","password":"Password9!"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        // The sign-up request runs before the activity starts, so the new user already exists when
        // the search runs. Its reply is closed unread.
        openSearch(false) { scenario ->
            scenario.onActivity { it.findViewById<SearchView>(R.id.search_view)!!.setQuery("Aydın", false) }
            // A search for the last word must still list the full name, which find compares by
            // exact equality.
            waitUntil("'İlker Aydın' listed") { var view: View? = null; scenario.onActivity { view = find(it.window.decorView, "İlker Aydın") }; view != null }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun theSearchFilterButtonsSheetShowsTheWinesOfTheTickedCategory() = openSearch(false) { scenario ->
        scenario.onActivity { it.findViewById<SearchView>(R.id.search_view)!!.setQuery("Barolo", false) }
        // The button is found by the text of its string resource. That text is read inside
        // onActivity, so it follows the activity's configuration.
        waitUntil("the filter button") { var view: View? = null; scenario.onActivity { view = find(it.window.decorView, it.getString(R.string.search_wine_filters)) }; view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the button drops a tap within 500 ms of the start
        scenario.onActivity { find(it.window.decorView, it.getString(R.string.search_wine_filters))!!.performClick() }
        scenario.clickText("Red wine")
        scenario.clickText("White wine")
        scenario.clickText(scenario.string(R.string.show_results))
        waitUntil("the red wines listed") {
            var texts = emptyList<String>()
            // Texts are collected only while searchResultFragment is the current destination. A
            // red wine name left on an earlier screen therefore cannot satisfy the wait.
            scenario.onActivity { if (it.navController.currentDestination?.id == R.id.searchResultFragment) texts = texts(it.window.decorView) }
            texts.any { it.startsWith("Sorì Alto Barolo") }
        }
        // With NATIVE graphics and the fixed w411dp-h891dp qualifiers, at least three wine_text
        // views must lie vertically whole on the screen.
        waitUntil("several wines on the phone's screen") { var rows = 0; scenario.onActivity { rows = rowsOnScreen(it.window.decorView) }; rows >= 3 }
        // Swiped down half a screen at a time, the white wines follow the red ones.
        waitUntil("a white wine listed too") {
            // Each poll first looks for a Riesling. When none is shown, it scrolls the wine list
            // by half its height, so the repeated polls page down the list until a white wine
            // appears or the wait gives up.
            var listed = false
            scenario.onActivity { activity ->
                listed = texts(activity.window.decorView).any { it.contains("Riesling") }
                if (!listed) activity.findViewById<RecyclerView>(R.id.wineList)!!.run { scrollBy(0, height / 2) }
            }
            listed
        }
        // The results' own Filters button opens the sheet with these filters; a style no wine has empties the list.
        scenario.tapOnScreen(scenario.string(R.string.filters))
        // Clear all and Rosé are clicked on the sheet that the results' Filters button opened.
        // clickText finds nothing until that sheet's dialog exists.
        scenario.clickText(scenario.string(R.string.core_clear_all_label))
        scenario.clickText("Rosé")
        scenario.clickText(scenario.string(R.string.show_results))
        // The message alone is not enough: no shown text may still contain 'Barolo'.
        waitUntil("the no-results message") {
            var texts = emptyList<String>()
            scenario.onActivity { texts = texts(it.window.decorView) }
            texts.contains(scenario.string(R.string.core_filter_no_result_message)) && texts.none { it.contains("Barolo") }
        }
        // Clear filters is on the results screen, so this step uses tapOnScreen, which only acts
        // while no MainBottomSheetFragment is a child of the nav host.
        scenario.tapOnScreen(scenario.string(R.string.clear_filters))
        waitUntil("the wines back, no message") {
            var texts = emptyList<String>()
            scenario.onActivity { texts = texts(it.window.decorView) }
            texts.any { it.startsWith("Sorì Alto Barolo") } && !texts.contains(scenario.string(R.string.core_filter_no_result_message))
        }
    }

    /** Taps the view of the screen (no sheet over it) showing [text], once a finger could: shown, sized, whole on the screen. */
    private fun ActivityScenario<MainActivity>.tapOnScreen(text: String) {
        var view: View? = null
        // A poll yields null while a sheet is present, when no view shows the text, when the view
        // has zero width, or when its visible rectangle is shorter than the view, that is, clipped
        // at the top or bottom.
        waitUntil("'$text' whole on the screen") {
            onActivity { activity ->
                view = activity.navHost().childFragmentManager.fragments.none { it is MainBottomSheetFragment }.takeIf { it }
                    ?.let { find(activity.window.decorView, text) }
                    ?.takeIf { found -> found.width > 0 && Rect().let { found.getGlobalVisibleRect(it) && it.height() == found.height } }
            }
            view != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the app's safe click listener drops a tap within 500 ms of the last
        onActivity { view!!.performClick() }
    }

    /**
     * getFragment infers NavHostFragment from the return type. Both click helpers look for the
     * sheet among that host's child fragments.
     */
    private fun MainActivity.navHost(): NavHostFragment = binding.rootNavHostFragment.getFragment()

    /**
     * onActivity returns only after its block has run on the main thread, so text is already set
     * when it is returned.
     */
    private fun ActivityScenario<MainActivity>.string(id: Int): String {
        var text = ""
        onActivity { text = it.getString(id) }
        return text
    }

    /** Clicks the first view of the filter sheet showing [text], once it is whole on the screen. */
    private fun ActivityScenario<MainActivity>.clickText(text: String) {
        // The sheet's views are searched through its dialog's own window, because the dialog's
        // views are not inside the activity's decor view.
        var view: View? = null
        waitUntil("'$text' on the sheet, whole on the screen") {
            onActivity { activity ->
                val sheet = activity.navHost().childFragmentManager.fragments
                    .filterIsInstance<MainBottomSheetFragment>().firstOrNull()
                // A view counts only when its visible rectangle is as tall as the view and ends at
                // or above the bottom of the activity's window. A button cut by the screen edge
                // keeps the wait polling.
                view = sheet?.dialog?.window?.decorView?.let { find(it, text) }?.takeIf { found ->
                    Rect().let { found.getGlobalVisibleRect(it) && it.height() == found.height && it.bottom <= activity.window.decorView.height }
                }
            }
            view != null
        }
        // Unlike tapOnScreen, this helper takes no pause before the click.
        onActivity { view!!.performClick() }
    }

    /**
     * TextView subclasses such as Button are included. A hidden parent drops all of its children's
     * texts, and texts come out in depth-first order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The result rows whose wine name lies wholly within the screen. */
    private fun rowsOnScreen(view: View): Int = when {
        !view.isShown -> 0
        // A wine_text view counts 1 only when its visible height equals its own height. Its
        // children are not visited, so each row adds at most one.
        view.id == R.id.wine_text -> if (Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }) 1 else 0
        view is ViewGroup -> (0 until view.childCount).sumOf { rowsOnScreen(view.getChildAt(it)) }
        else -> 0
    }

    /**
     * Matching is exact and case-sensitive, and the first match in depth-first order wins.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
