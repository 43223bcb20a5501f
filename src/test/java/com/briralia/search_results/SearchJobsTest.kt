package com.briralia.search_results

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.briralia.testing.tap
import com.briralia.vinify.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J18-J21, J23, J24 from their deep links, against the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : SearchScreenTest() {

    private fun click(text: String) {
        waitUntil("'$text' clickable") {
            compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        // Through the semantics action, so a button below the sheet's fold is reached too.
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun globalSearchFindsARegionAndOpensItsWines() = open("vinify-app://global-search") {
        compose.onNode(hasSetTextAction()).performTextInput("Bourgogne")
        click("Bourgogne, France")
        waitForText("Gevrey-Chambertin 2019")
        assertFalse(isShown("Riesling"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun searchResultsListTheCatalogue() = open("vinify-app://search-results") {
        waitForText("Sorì Alto Barolo 2017")
        // The sort sheet reads its title and choices; the one picked heads the list.
        compose.tap(hasText("Points high to low") and hasClickAction())
        waitForText("Sort by")
        assertTrue(isShown("Recently reviewed"))
        compose.tap(hasText("Most reviewed") and hasClickAction())
        waitUntil("sheet closed") { !isShown("Sort by") && isShown("Most reviewed") }
        waitForText("Steinberg Riesling Kabinett 2022")
    }

    /** The top of the node of [text] in its window. */
    private fun top(text: String) = compose.onAllNodes(hasText(text)).onFirst().fetchSemanticsNode().boundsInWindow.top

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aStyleChosenOnTheFilterSheetNarrowsTheResults() = open("vinify-app://filters?isStandalone=true") {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val showAvailable = context.getString(R.string.filters_show_available)
        val apply = context.getString(R.string.core_apply_label)
        waitForText(showAvailable)
        // The sheet's first row, under its title, is reached by a finger; Clear all and Apply sit at the sheet's bottom.
        compose.tap(isToggleable(), near = showAvailable)
        waitUntil("'$showAvailable' switched on") { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(top(apply) > top(showAvailable))
        assertTrue(top(apply) > context.resources.displayMetrics.heightPixels * 0.85f)
        click("White wine")
        click("Apply")
        waitForText("Steinberg Riesling Kabinett 2022")
        waitForText("kr\u00A0199,90")
        assertFalse(isShown("Barolo"))
        // The results' filter button opens the sheet again; the new choice replaces the list.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Origin")) and keyNotDefined(SemanticsProperties.Text))
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        click("Clear all")
        click("Sparkling wine")
        click("Red wine")
        click("Apply")
        waitUntil("the red and sparkling wines") { isShown("Sorì Alto Barolo") && !isShown("Riesling") }
        // The sheet's close icon, the button on its title bar, leaves it for the results.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Origin")) and keyNotDefined(SemanticsProperties.Text))
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitForText(showAvailable)
        val titleBar = top(showAvailable)
        compose.tap(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and keyNotDefined(SemanticsProperties.Text) and
            hasAnyAncestor(hasAnyDescendant(hasText(showAvailable))) and SemanticsMatcher("above the first row") { it.boundsInWindow.bottom <= titleBar })
        waitUntil("the sheet closed on the results") { !isShown(showAvailable) && isShown("Sorì Alto Barolo") }
    }

    @Test
    fun theFilterSheetsStoreScreenListsTheStores() {
        signIn()
        // The user lets the app use the location: Robolectric shows no permission dialog and never answers the request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(ACCESS_COARSE_LOCATION)
        open("vinify-app://filters?isStandalone=true") {
            waitForText("Store")
            click("Store")
            waitForText("Oslo, Aker Brygge")
            waitForText("Bergen, Bryggen")
        }
    }

    @Test
    fun aProducerTypedInTheProducerFilterNarrowsTheResults() = open("vinify-app://search-results") {
        waitForText("Sorì Alto Barolo 2017")
        click("Producer")
        compose.onNode(hasSetTextAction()).performTextInput("steinberg")
        waitUntil("only Weingut Steinberg offered") { isShown("Weingut Steinberg") && !isShown("Cantina Sorì Alto") }
        click("Weingut Steinberg")
        click("Apply")
        waitUntil("only Steinberg's wines") { isShown("Steinberg Riesling Kabinett") && !isShown("Barolo") }
        waitForText("Steinberg Riesling Trocken")
    }

    @Test
    fun aQuickAccessStyleNarrowsTheResults() = open("vinify-app://search-results") { scenario ->
        waitForText("Sorì Alto Barolo 2017")
        scenario.onActivity { it.navController.navigate(android.net.Uri.parse("vinify-app://filters/style")) }
        click("Fortified wine")
        click("Apply")
        waitUntil("only fortified wines") { isShown("Tawny Port") && !isShown("Barolo") }
    }

    @Test
    fun aFilterNothingMatchesShowsTheEmptyMessage() = open("vinify-app://filters?isStandalone=true") {
        click("Rosé wine")
        click("Apply")
        waitForText("No wines match these filters")
    }

    @Test
    fun bestInRestaurantsListsWinesOnRestaurantLists() = open("vinify-app://best-in-restaurants") {
        waitForText("Steinberg Riesling Kabinett 2022")
        assertTrue(isShown("Bryggen Vinbar"))
        assertFalse(isShown("Sorì Alto Barolo"))
    }

    @Test
    fun bookmarksShowTheSignedInUsersWines() {
        signIn()
        open("vinify-app://bookmarks") {
            waitForText("Sorì Alto Barolo 2017")
            waitForText("kr\u00A0699")
            waitForText("Château Belle-Rive Pauillac 2018")
        }
    }
}
