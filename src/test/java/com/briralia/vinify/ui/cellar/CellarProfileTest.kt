package com.briralia.vinify.ui.cellar

import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.test.core.app.ActivityScenario
import com.briralia.testing.ScreenTest
import com.briralia.testing.tap
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Compose profile of one bottle in the cellar, opened by its deep link or a custom bottle's row: its note and its pricing switches, on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CellarProfileTest : ScreenTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun ownWine(id: Int) = call("GET", "wine-cellars/users/1/own-wines/$id").asJsonObject

    // false until the profile's Compose content is there
    private fun shown(text: String) =
        runCatching { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    /** Opens My cellar, then the profile of own wine 1 by its deep link. */
    private fun openProfile(test: (ActivityScenario<MainActivity>) -> Unit) =
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.waitForText("Château Belle-Rive Pauillac")
            screen.onActivity {
                it.navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri("vinify-app://cellar-profile?cellarWineId=1".toUri()).build()
                )
            }
            screen.waitFor("profile shown") { shown("Add private note") }
            test(screen)
        }

    // drawn with native graphics, so the tabs' words take the width they take on a phone
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pricingSwitchesShowWhatWasSaved() {
        openProfile { screen ->
            compose.waitForIdle()
            // the four tabs read whole, each on one line, across the sheet's width
            val tab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
            val words = listOf("Bottles", "Pricing", "Wine list", "Details")
                .map { compose.onNode(hasText(it) and hasParent(tab), useUnmergedTree = true).fetchSemanticsNode() }
            assertEquals(listOf(1, 1, 1, 1), words.map { w -> mutableListOf<TextLayoutResult>().also { w.config[SemanticsActions.GetTextLayoutResult].action!!(it) }[0].lineCount })
            // (each tab takes a whole pixel count: 4 x 102 of 411)
            assertEquals(context.resources.displayMetrics.widthPixels.toFloat(), words.last().parent!!.boundsInWindow.right - words.first().parent!!.boundsInWindow.left, 3f)
            compose.onAllNodesWithText("Pricing")[0].performClick()
            screen.waitFor("pricing shown") { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
            compose.waitForIdle()
            // lock selling price, then available by glass
            compose.onAllNodes(isToggleable())[0].performClick()
            compose.waitForIdle()
            compose.onAllNodes(isToggleable())[1].performClick()
            screen.waitFor("switches stored") { ownWine(1).let { it["isSellingPriceLocked"].asBoolean && it["isSoldByGlass"].asBoolean } }
            screen.waitFor("switches shown on") { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().size == 2 }
        }
    }

    /** Taps the row of the custom cider (own wine 4, no catalogue wine) on My cellar, which opens its cellar profile. */
    private fun ActivityScenario<MainActivity>.openCiderByItsRow() {
        settle()
        onActivity { a ->
            val list = a.findViewById<ViewGroup>(R.id.wine_cellar_list)!!
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.wine_name)?.text?.startsWith("Hjemmelaget Eplevin") == true }
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            tapSeen(row, "row of Hjemmelaget Eplevin")
        }
        waitFor("profile opened") { it.navController.currentDestination?.id == R.id.cellarProfileBottomSheet }
        waitFor("profile shown") { shown("Hjemmelaget Eplevin 2025") }
        compose.waitForIdle()
    }

    @Test
    fun privateNoteOfACustomBottleIsSavedFromTheProfileItsRowOpens() {
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.waitForText("Hjemmelaget Eplevin")
            screen.openCiderByItsRow()
            // the cellar profile of a custom wine, which says so
            screen.waitFor("note link shown") { shown("Add private note") && shown(context.getString(com.briralia.core.R.string.core_custom_wine_message)) }
            // each screen change ends its transition before the next tap, as a user's would
            compose.waitForIdle()
            compose.onNodeWithText("Add private note").assertIsDisplayed().performClick()
            screen.waitFor("note editor shown") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            compose.onNode(hasSetTextAction()).performTextReplacement("Decant two hours")
            compose.onNodeWithText("Save").assertIsDisplayed().performClick()
            compose.waitForIdle()
            screen.waitFor("note stored") { ownWine(4)["purchaseNote"].let { !it.isJsonNull && it.asString == "Decant two hours" } }
            // the profile opened again shows it (the one returned to refetches the wine while the note is sent, and
            // may show the older reply: README)
            screen.onActivity { it.navController.popBackStack() }
            screen.waitForText("Hjemmelaget Eplevin")
            screen.openCiderByItsRow()
            screen.waitFor("note shown on the profile") { shown("Decant two hours") }
        }
    }

    @Test
    fun originTypedAsItsLabelIsListed() {
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.waitForText("Hjemmelaget Eplevin")
            screen.openCiderByItsRow()
            compose.tap(hasText("Details"))
            screen.waitFor("details shown") { shown("Origin") }
            compose.waitForIdle()
            compose.tap(hasText("Origin"))
            screen.waitFor("origins loaded") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() && shown("Bordeaux, France") }
            compose.waitForIdle()
            // the origin typed as its row reads, comma and all, keeps its row in the list
            compose.onNode(hasSetTextAction()).performTextReplacement("Bordeaux, France")
            compose.waitForIdle()
            screen.waitFor("Bordeaux's row listed, France's gone") {
                compose.onAllNodes(hasText("France")).fetchSemanticsNodes().isEmpty() &&
                    compose.onAllNodes(hasText("Bordeaux, France") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
