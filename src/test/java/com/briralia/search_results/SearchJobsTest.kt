/*
 * Runs the search jobs opened through deep links against StubServer's seeded catalogue: global
 * search, search results, the filter sheet, best in restaurants and bookmarks. Each test enters
 * through open with a link. Compose nodes are found by text, click action, toggle state and
 * sibling or ancestor matchers, and checks poll through waitUntil or waitForText rather than
 * asserting once. The restaurant test edits a copy of the seed, launches a server on it and
 * inspects the page requests that server recorded. dragListToEnd scrolls a lazy list with
 * finger-like drags and collects, in order, the names it sees.
 */
package com.briralia.search_results

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Application
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import com.briralia.testing.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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
import org.robolectric.annotation.GraphicsMode

/** The search jobs from their deep links, against the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : SearchScreenTest() {

    /**
     * This waits only for a clickable node containing the text to exist, not to be displayed. It
     * then clicks the first such node.
     */
    private fun click(text: String) {
        waitUntil("'$text' clickable") {
            compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).fetchSemanticsNodes().isNotEmpty()
        }
        // Through the semantics action, so a button below the sheet's fold is reached too.
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * onNode demands exactly one match, so the search box must be the only node with a set-text
     * action.
     */
    @Test
    fun globalSearchFindsARegionAndOpensItsWines() = open("vinify-app://global-search") {
        compose.onNode(hasSetTextAction()).performTextInput("Bourgogne")
        click("Bourgogne, France")
        waitForText("Gevrey-Chambertin 2019")
        // No Riesling may be listed once the region's Gevrey-Chambertin row is in.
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
        // The sheet has closed when its title is gone and 'Most reviewed' is still shown outside
        // it.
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
        // Apply must lie below the first row, and its top must sit in the lowest 15% of the
        // display. On a display 2000 px tall, that means below 1700 px.
        assertTrue(top(apply) > top(showAvailable))
        assertTrue(top(apply) > context.resources.displayMetrics.heightPixels * 0.85f)
        click("White wine")
        click("Apply")
        waitForText("Steinberg Riesling Kabinett 2022")
        // The price has a no-break space after kr, so the expected text holds the same character.
        waitForText("kr\u00A0199,90")
        assertFalse(isShown("Barolo"))
        // The results' filter button opens the sheet again; the new choice replaces the list.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Origin")) and keyNotDefined(SemanticsProperties.Text))
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Clear all drops the earlier White wine choice, so the new list comes from Sparkling and
        // Red alone and no Riesling may remain.
        click("Clear all")
        click("Sparkling wine")
        click("Red wine")
        click("Apply")
        waitUntil("the red and sparkling wines") { isShown("Sorì Alto Barolo") && !isShown("Riesling") }
        // The sheet's close icon, the button on its title bar, leaves it for the results.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Origin")) and keyNotDefined(SemanticsProperties.Text))
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitForText(showAvailable)
        // The first row's top marks the lower edge of the title bar. The close icon must end at or
        // above it.
        val titleBar = top(showAvailable)
        // The icon is a textless Button inside a subtree that also holds the first row's text,
        // which keeps the match within the sheet. The bounds matcher then drops any such button
        // lower down.
        compose.tap(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and keyNotDefined(SemanticsProperties.Text) and
            hasAnyAncestor(hasAnyDescendant(hasText(showAvailable))) and SemanticsMatcher("above the first row") { it.boundsInWindow.bottom <= titleBar })
        waitUntil("the sheet closed on the results") { !isShown(showAvailable) && isShown("Sorì Alto Barolo") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aGrapeClearedStaysClearedWhenTheGrapesAreSearched() = open("vinify-app://filters?isStandalone=true") {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // ticked counts the toggleable nodes that are on, across the whole screen.
        val ticked = { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size }
        waitForText(context.getString(R.string.filters_grape))
        compose.tap(hasText(context.getString(R.string.filters_grape)) and hasClickAction())
        waitForText("Nebbiolo")
        compose.tap(isToggleable(), near = "Nebbiolo")
        waitUntil("Nebbiolo ticked") { ticked() == 1 }
        // The count must fall from 1 to 0 after Clear all, before the grapes are searched.
        compose.tap(hasText(context.getString(R.string.core_clear_all_label)) and hasClickAction())
        waitUntil("no grape ticked") { ticked() == 0 }
        // The search lists the grapes anew; the one cleared stays so.
        compose.onNode(hasSetTextAction()).performTextInput("Nebb")
        waitUntil("only Nebbiolo listed") { isShown("Nebbiolo") && !isShown("Merlot") }
        assertEquals(0, ticked())
    }

    @Test
    fun theFilterSheetsStoreScreenListsTheStores() {
        // The test signs in before the link opens the sheet.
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
        // The query is in lower case, so the producer list must match 'Weingut Steinberg'
        // regardless of case and drop Cantina Sorì Alto.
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
        // The style link is navigated from the results screen itself, so the style sheet opens
        // over those results.
        scenario.onActivity { it.navController.navigate(android.net.Uri.parse("vinify-app://filters/style")) }
        click("Fortified wine")
        click("Apply")
        waitUntil("only fortified wines") { isShown("Tawny Port") && !isShown("Barolo") }
    }

    @Test
    fun aFilterNothingMatchesShowsTheEmptyMessage() = open("vinify-app://filters?isStandalone=true") {
        // The test expects no seeded wine to be a rosé, so applying that style must empty the list
        // and show the message.
        click("Rosé wine")
        click("Apply")
        waitForText("No wines match these filters")
    }

    @Test
    fun bestInRestaurantsListsWinesOnRestaurantLists() = open("vinify-app://best-in-restaurants") {
        // Only wines on restaurant lists appear here: the Steinberg Kabinett with Bryggen Vinbar,
        // but no Barolo.
        waitForText("Steinberg Riesling Kabinett 2022")
        assertTrue(isShown("Bryggen Vinbar"))
        assertFalse(isShown("Sorì Alto Barolo"))
    }

    /** The texts of [names] the sheet's list shows whole as a finger drags it up, held still before it lifts, until it moves no more. */
    private fun dragListToEnd(names: List<String>): List<String> {
        // The list is the last node with a scroll-to-index action. Each round records, top to
        // bottom, the names of nodes lying within the list's bounds and ending above the screen's
        // bottom, then drags again.
        val screenHeight = ApplicationProvider.getApplicationContext<Application>().resources.displayMetrics.heightPixels
        // A LinkedHashSet keeps each name once, in the order first seen, so the result can be
        // compared with an ordered list.
        val seen = LinkedHashSet<String>()
        var before = emptyList<String>()
        var still = 0
        repeat(100) {
            val list = compose.onAllNodes(hasScrollToIndexAction()).onLast()
            val bounds = list.fetchSemanticsNode().boundsInRoot
            val shown = compose.onAllNodes(hasAnyAncestor(hasScrollToIndexAction())).fetchSemanticsNodes()
                .filter { it.boundsInRoot.top >= bounds.top && it.boundsInRoot.bottom <= bounds.bottom && it.boundsInWindow.bottom <= screenHeight }
                .sortedBy { it.boundsInRoot.top }
                .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }.filter { it in names }
            seen += shown
            // still counts consecutive rounds that show the same names. After three unchanged
            // rounds the list is taken to be at its end.
            still = if (shown == before) still + 1 else 0
            if (still == 3) return seen.toList()
            before = shown
            // The finger goes down at three quarters of the list's height and moves up ten times
            // by 5%, 20 ms apart: a 300 px drag for a 600 px list. It then holds still for 300 ms
            // before lifting, so the drag ends at rest.
            list.performTouchInput {
                down(Offset(centerX, height * 0.75f))
                repeat(10) { moveBy(Offset(0f, -height * 0.05f), 20) }
                moveBy(Offset.Zero, 300)
                up()
            }
            // The main looper runs 200 ms of tasks, with real sleeps in between, so loading and
            // layout can follow each drag.
            repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        }
        // fail throws, but its declared Unit result means the function still needs a value after
        // it.
        fail("the list still moves after 100 drags")
        return emptyList()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRestaurantFilterListsEveryPlaceWithAWineList() {
        // 40 more places keep a wine list (the API adds no place's wines): 43, two pages of 25
        val seed = Gson().fromJson(File("stubs/server/seed.json").readText(), JsonObject::class.java)
        /** A row of [table] like its row at [like], with [fields] set. */
        fun add(table: String, like: Int, vararg fields: Pair<String, Any>) = seed.getAsJsonArray(table).run {
            // The copied row is the JSON array element at index like, not the row with that id.
            // The given fields overwrite its values.
            add(get(like).asJsonObject.deepCopy().apply { fields.forEach { (key, value) -> add(key, Gson().toJsonTree(value)) } })
        }
        (4..43).forEach { id ->
            add("tastingLocations", 1, "id" to id, "name" to "Wine place $id", "displayName" to "Wine place $id")
            // For id 4 this adds place 4, cellar 5 pointing at place 4, and wine 12 kept in cellar
            // 5. For id 43 it adds cellar 44 and wine 51.
            add("cellars", 2, "id" to id + 1, "tastingLocationId" to id)
            add("ownWines", 8, "id" to id + 8, "cellarId" to id + 1)
        }
        // The edited seed goes to a temporary file that is deleted when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // url takes the value StubServer.use returns for a server launched with that seed file.
        url = StubServer.use(StubServer.launch("--seed", file.path))
        // The expected order is the three seeded places, then Wine place 4 to 43: 43 names in all.
        val places = listOf("Bistro Vinkjeller", "Bryggen Vinbar", "Nidelven Restaurant") + (4..43).map { "Wine place $it" }
        open("vinify-app://best-in-restaurants") {
            waitUntil("the wines") { isShown("Bistro Vinkjeller") }
            val restaurant = ApplicationProvider.getApplicationContext<Application>().getString(R.string.filters_restaurant_title)
            // the results' filter button opens the full sheet; its Restaurant row, the places
            compose.tap(hasClickAction() and hasAnySibling(hasText(restaurant)) and keyNotDefined(SemanticsProperties.Text))
            waitUntil("the sheet") { isShown("Clear all") }
            compose.tap(hasText(ApplicationProvider.getApplicationContext<Application>().getString(R.string.filters_restaurants)) and hasClickAction())
            waitUntil("the places") { isShown("Wine place 4") }
            // The names must arrive complete and in this order, so the drags have to load the
            // places beyond the first page.
            assertEquals(places, dragListToEnd(places))
            // pages 2 and 3 (empty, the end) once each; page 1 also goes as the filters arrive, the first one cancelled (the list's slice)
            val pages = StubServer.requests("tasting-locations/with-cellar").map { Regex("[?&]page=(\\d+)").find(it)!!.groupValues[1].toInt() }
            assertEquals(listOf(2, 3), pages.filter { it > 1 })
        }
    }

    @Test
    fun bookmarksShowTheSignedInUsersWines() {
        // The signed-in user's bookmarks are listed, and the price again carries a no-break space
        // after kr.
        signIn()
        open("vinify-app://bookmarks") {
            waitForText("Sorì Alto Barolo 2017")
            waitForText("kr\u00A0699")
            waitForText("Château Belle-Rive Pauillac 2018")
        }
    }
}
