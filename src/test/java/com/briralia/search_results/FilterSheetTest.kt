package com.briralia.search_results

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.filterwine.MainBottomSheetFragment
import com.briralia.vinify.ui.search.SearchViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18 and J22 on the older View screens: the search screen and its filter sheet. */
@RunWith(RobolectricTestRunner::class)
class FilterSheetTest : SearchScreenTest() {

    /** Opens the older search screen as the app's home and profile screens do. */
    private fun openSearch(openFiltersDialog: Boolean, test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitUntil("started") { var started = false; scenario.onActivity { started = it.navController.currentDestination != null }; started }
            scenario.onActivity { it.navController.navigate(MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)) }
            waitUntil("search screen") { var shown = false; scenario.onActivity { shown = it.findViewById<View>(R.id.search_view) != null }; shown }
            test(scenario)
        }

    @Test
    fun theOlderSearchScreenListsWhatMatchesTheQuery() = openSearch(false) { scenario ->
        scenario.onActivity { it.findViewById<SearchView>(R.id.search_view)!!.setQuery("Bourgogne", false) }
        waitUntil("'Bourgogne, France' listed") { var view: View? = null; scenario.onActivity { view = find(it.window.decorView, "Bourgogne, France") }; view != null }
    }

    @Test
    fun aCategoryTickedOnTheSheetBecomesTheSearchFilter() = openSearch(true) { scenario ->
        scenario.clickText("White wine")
        scenario.clickText(scenario.string(R.string.show_results))
        waitUntil("filter handed back") {
            var value: String? = null
            scenario.onActivity { value = ViewModelProvider(it)[SearchViewModel::class.java].currentFilters.value?.get("mainCategoryId")?.getFilterValue() }
            value == "2"
        }
    }

    private fun MainActivity.navHost(): NavHostFragment = binding.rootNavHostFragment.getFragment()

    private fun ActivityScenario<MainActivity>.string(id: Int): String {
        var text = ""
        onActivity { text = it.getString(id) }
        return text
    }

    /** Clicks the first view of the filter sheet showing [text]. */
    private fun ActivityScenario<MainActivity>.clickText(text: String) {
        var view: View? = null
        waitUntil("'$text' on the sheet") {
            onActivity { activity ->
                val sheet = activity.navHost().childFragmentManager.fragments
                    .filterIsInstance<MainBottomSheetFragment>().firstOrNull()
                view = sheet?.dialog?.window?.decorView?.let { find(it, text) }
            }
            view != null
        }
        onActivity { view!!.performClick() }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
