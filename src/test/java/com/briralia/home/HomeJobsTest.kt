package com.briralia.home

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.briralia.home.R as HomeR
import com.briralia.testing.StubServer
import com.briralia.vinify.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

/** The home part's jobs (J08-J17, J33), each from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeJobsTest : HomeTestSupport() {

    private fun label(id: Int) = context.getString(id)

    /** The expandable "+" button: the square clickable node lowest and rightmost on the home screen. */
    private fun openFab() {
        val nodes = compose.onAllNodes(hasClickAction())
        val fab = nodes.fetchSemanticsNodes().withIndex().filter { it.value.size.width == it.value.size.height }
            .maxBy { it.value.boundsInRoot.bottom + it.value.boundsInRoot.right }
        nodes[fab.index].performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun clickFabItem(labelId: Int) {
        waitForText(label(labelId))
        val row = compose.onNode(hasText(label(labelId))).fetchSemanticsNode().boundsInRoot.center.y
        val buttons = compose.onNode(hasText(label(labelId))).onParent().onChildren().filter(hasClickAction())
        val button = buttons.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - row) }
        buttons[button.index].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun homeFeedShowsArticlesAndTheQuickActions() = home {
        waitForText("Five Barolos to lay down")
        waitForText(label(HomeR.string.home_quick_action_bar_stores))
    }

    @Test
    fun seeAllOpensTheWinesOfTheDay() = home {
        waitForText("Sorì Alto Barolo")
        click(label(com.briralia.core.R.string.core_see_all_label))
        waitForText("Château Belle-Rive Pauillac")
    }

    @Test
    fun wineOfTheWeekShowsTheLatestPick() = home { scenario ->
        scenario.open(AppR.id.action_global_to_wine_of_the_week)
        scenario.waitFor("the wine of the week") { it.shown()!!.requireView().texts().any { t -> "Steinberg Riesling Kabinett" in t } }
    }

    @Test
    fun eventsQuickActionListsUpcomingEvents() = home {
        click(label(HomeR.string.home_quick_action_bar_events))
        waitForText("Burgundy Evening")
        waitForText("Bergen Wine Festival")
    }

    @Test
    fun theOlderEventsScreenListsEventsAndCategories() = home { scenario ->
        scenario.open(AppR.id.action_global_fragment_events)
        scenario.waitFor("the events and their categories") {
            it.shown()!!.requireView().texts().let { t -> "Burgundy Evening" in t && "Wine dinner" in t }
        }
    }

    @Test
    fun eventProfileShowsTheEventAndItsWines() = home { scenario ->
        scenario.open("vinify-app://event-profile?eventId=2")
        scenario.waitFor("the event and its wine list") {
            it.shown()!!.requireView().texts().let { t -> "Bergen Wine Festival" in t && "Festival list" in t }
        }
    }

    @Test
    fun storesQuickActionListsTheStores() = signIn().let { home {
        click(label(HomeR.string.home_quick_action_bar_stores))
        waitForText("Oslo, Aker Brygge")
        waitForText("Bergen, Bryggen")
    } }

    @Test
    fun anArticleOpensInAWebView() = home {
        click("Five Barolos to lay down")
        waitUntil("the article's page") {
            val dialog = ShadowDialog.getLatestDialog() ?: return@waitUntil false
            fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }
            shadowOf(dialog.window!!.decorView.webView()).lastLoadedUrl == "https://blog.example/barolo"
        }
    }

    @Test
    fun theTastingNoteButtonFindsAWineToWriteOn() = home { scenario ->
        openFab()
        clickFabItem(HomeR.string.home_fab_item_tasting_note)
        waitUntil("the home screen left") { !shows(label(HomeR.string.home_quick_action_bar_stores)) }
        compose.onNode(hasSetTextAction()).performTextInput("Barolo")
        click("Sorì Alto Barolo")
        scenario.waitFor("the tasting note form") { it.navController.currentDestination?.parent?.id == AppR.id.tasting_note_nav_graph }
        scenario.onActivity { assertEquals("Sorì Alto Barolo 2017", it.navController.currentBackStackEntry!!.arguments!!.getString("wineName")) }
    }

    @Test
    fun aPlacesNewWinesOpenFromItsFeedCard() {
        url = StubServer.use(StubServer.launch())
        val bistro = logIn("bistro@example.com", "Password3!")["access_token"].asString
        val wines = (1..5).joinToString { """{"wineName":"Cuvée $it","volume":0.75,"quantity":6}""" }
        call(url + "wine-cellars/users/3/own-wines/bulk_create", """{"wines":[$wines]}""", bistro)
        home {
            click(context.resources.getQuantityString(HomeR.plurals.core_wine_addition_see_more_wines_quantity_label, 1, 1))
            waitForText("Cuvée 1")
            waitForText("Cuvée 5")
        }
    }

    @Test
    fun theRecommendButtonSearchesPlaces() = home { scenario ->
        openFab()
        clickFabItem(HomeR.string.home_fab_item_location)
        scenario.waitFor("the place search") { it.navController.currentDestination?.id == AppR.id.write_tasting_note_search_location_fragment }
        scenario.waitFor("the places found") { "restaurant" in it.shown()!!.requireView().texts() }
    }

    @Test
    fun aRecommendationIsEditedAndPublished() {
        url = StubServer.use(StubServer.launch())
        signIn()
        home { scenario ->
            val form = """{"id":2,"text":"Lots by the glass.","location":{"id":2,"name":"Bryggen Vinbar",""" +
                """"address":"Bryggen 20, 5003 Bergen","lat":60.3966,"long":5.325}}"""
            scenario.open("vinify-app://recommendation?recommendationForm=" + Uri.encode(form))
            scenario.waitFor("the form") { it.requireViewById<TextView>(AppR.id.location_name).text == "Bryggen Vinbar" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scenario.onActivity {
                it.requireViewById<EditText>(AppR.id.recension).setText("Now with a winter menu.")
                it.requireViewById<View>(AppR.id.btn_publish).performClick()
            }
            scenario.waitFor("back home") { it.navController.currentDestination?.id == AppR.id.homeScreen }
            assertTrue("Now with a winter menu." in call(url + "homepage-feed"))
        }
    }
}
