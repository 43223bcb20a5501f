package com.briralia.search_results

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.briralia.vinify.R
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.filterwine.MainBottomSheetFragment
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22: the older filter sheet, opened as the search screen opens it, hands the chosen filters back. */
@RunWith(RobolectricTestRunner::class)
class FilterSheetTest : SearchScreenTest() {

    @Test
    fun aCategoryTickedOnTheSheetComesBackAsAFilter() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var result: Bundle? = null
            waitUntil("started") { var started = false; scenario.onActivity { started = it.navController.currentDestination != null }; started }
            scenario.onActivity { activity ->
                activity.navHost().childFragmentManager.setFragmentResultListener("winesFilters", activity) { _, bundle -> result = bundle }
                activity.navController.navigate(
                    R.id.mainBottomSheetFragment,
                    bundleOf("filterFor" to FilterFor.SEARCH, "selectedFilters" to mutableMapOf<String, FilterChoice>())
                )
            }
            scenario.clickText("White wine")
            scenario.clickText(scenario.string(R.string.show_results))
            waitUntil("result handed back") { result != null }
            @Suppress("UNCHECKED_CAST")
            val filters = result!!.getSerializable("filters") as Map<String, FilterChoice>
            assertEquals("2", filters["mainCategoryId"]?.getFilterValue())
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
