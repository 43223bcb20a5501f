package com.briralia.vinify.ui.cellar

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briralia.testing.ScreenTest
import com.briralia.testing.StubServer
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.cellar.move_wines.MoveWinesBottomSheetFragment
import androidx.test.core.app.ActivityScenario
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The cellar of the seed user Ola (cellar 1), its locations, a bottle's note and moving bottles, on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CellarTest : ScreenTest() {

    private fun ownWine(id: Int) = call("GET", "wine-cellars/users/1/own-wines/$id").asJsonObject

    private fun locationNames(): List<String> {
        fun names(tree: com.google.gson.JsonArray): List<String> =
            tree.flatMap { listOf(it.asJsonObject["name"].asString) + names(it.asJsonObject["children"].asJsonArray) }
        return names(call("GET", "wine-cellars/users/1/locations").asJsonArray)
    }

    /** Opens My cellar and waits until its bottles are loaded. */
    private fun openCellar(test: (ActivityScenario<MainActivity>) -> Unit) =
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.waitForText("Château Belle-Rive Pauillac")
            test(screen)
        }

    private fun ActivityScenario<MainActivity>.cellarWine(id: Int): WineCellarWine {
        var wine: WineCellarWine? = null
        on<MyCellarFragment> { f -> wine = f.viewModel.ownWines.value!!.payload.wineCellarWines.first { it.id == id } }
        return wine!!
    }

    /** The rows of My cellar's list that show a bottle. */
    private fun MainActivity.bottleRows(): List<View> = findViewById<ViewGroup>(R.id.wine_cellar_list)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.wine_image) != null }
    }

    /** Scrolls to the row of the bottle named [name] and taps its view [id] ("⋯" unless told, the row itself for [View.NO_ID]). */
    private fun ActivityScenario<MainActivity>.tapInRowOf(name: String, id: Int = R.id.dots) {
        // a finger reaches the list once no sheet or dialog is over it
        waitFor("My cellar on top") { it.navController.currentDestination?.id == R.id.myCellarFragment }
        settle()
        onActivity { a ->
            val row = a.bottleRows().first { it.findViewById<TextView>(R.id.wine_name)!!.text.startsWith(name) }
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            tapSeen(if (id == View.NO_ID) row else row.findViewById(id)!!, "view $id of $name")
        }
    }

    /** Taps the row of the quantity form's location list whose path ends with [location]. */
    private fun ActivityScenario<MainActivity>.tapLocationRow(location: String) {
        waitFor("$location listed in the form") { a -> a.locationRows().any { it.endsWith(location) } }
        settle()
        onActivity { a ->
            val list = a.viewById(R.id.locations_list) as ViewGroup
            tapSeen((0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.location_path)!!.text.endsWith(location) }, "row of $location")
        }
    }

    private fun MainActivity.locationRows(): List<String> = (viewById(R.id.locations_list) as? ViewGroup)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.location_path)!!.text.toString() }
    }.orEmpty()

    @Test
    fun aDropdownChipOpensItsChoicesAndTheOneTickedFiltersTheBottles() {
        openCellar { screen ->
            screen.clickText("Food")
            screen.waitFor("the food choices listed") { a -> (a.viewById(R.id.rec_list) as? ViewGroup)?.getChildAt(0)?.seen() == true }
            settle()
            screen.onActivity { a ->
                val row = (a.viewById(R.id.rec_list) as ViewGroup).getChildAt(0)
                assertEquals(listOf("Beef"), textViewsUnder(row).map { it.text.toString() })
                tapSeen(row.findViewById(R.id.other_checkbox)!!, "Beef's box")
            }
            screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            screen.waitFor("the bottles asked with Beef") { StubServer.requests("own-wines/search/?").any { "foodId=1&" in it } }
        }
    }

    // drawn with native graphics, so rows take the height they take on a phone
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myCellarListsBottlesAndLocationsAndAddsABottle() {
        openCellar { screen ->
            screen.waitForText("Kitchen fridge")
            // the learn-more line keeps the spaces between its parts
            screen.waitFor("learn-more line") { a ->
                (a.viewById(R.id.learn_more) as TextView).let { it.seen() && it.text.toString() == "Want to know more? Learn more about Vinify for desktop." }
            }
            // the Filters chip reads its word whole
            screen.waitFor("Filters chip worded") { a ->
                val chip = (a.viewById(R.id.filters_list) as ViewGroup).getChildAt(0)
                val words = ArrayList<View>().also { chip?.findViewsWithText(it, context.getString(R.string.filters), View.FIND_VIEWS_WITH_TEXT) }
                words.any { w -> w.seen() && (w as TextView).lineCount == 1 && Rect().let { w.getGlobalVisibleRect(it) && it.width() == w.width } }
            }
            // scrolled to the first three bottles, all are whole on the screen
            screen.waitFor("three bottles whole on screen") { a ->
                val rows = a.bottleRows().take(3)
                rows.size == 3 && rows[0].requestRectangleOnScreen(Rect(0, 0, rows[0].width, rows[2].bottom - rows[0].top), true).let {
                    rows.all { row -> row.height > 0 && Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } }
                }
            }
            // Hjemmelaget Eplevin (own wine 4): 2 bottles in no location, so its "+" is a quick change, kept by its "Save"
            screen.tapInRowOf("Hjemmelaget Eplevin", R.id.img_add_wine)
            screen.waitFor("quantity change pending") { it.fragment<MyCellarFragment>()!!.viewModel.quantityUpdateInfo.value != null }
            screen.tapInRowOf("Hjemmelaget Eplevin", R.id.save_btn)
            screen.waitFor("bottle added on the server") { ownWine(4)["quantity"].asInt == 3 }
            // the Château (own wine 1), 4 bottles in Rack A (location 2) and 2 in Rack B (3): its "−" opens the form
            // with both racks, and the bottle is taken from the one tapped
            screen.tapInRowOf("Château Belle-Rive Pauillac", R.id.img_subtract_wine)
            screen.waitFor("both racks listed") { a -> a.locationRows() == listOf("Basement  >  Rack A", "Basement  >  Rack B") }
            screen.tapLocationRow("Rack B")
            screen.waitForText(context.getString(R.string.removing) + " " + context.resources.getQuantityString(R.plurals.bottle_plural, 1, 1))
            settle()
            screen.scrollTo(R.id.done_btn)
            screen.tapId(R.id.done_btn)
            screen.waitFor("bottle taken from Rack B on the server") {
                ownWine(1)["locations"].asJsonArray.map { l -> l.asJsonObject["locationId"].asInt to l.asJsonObject["quantity"].asInt } ==
                    listOf(2 to 4, 3 to 1)
            }
            screen.clickText("Basement")
            screen.waitForText("Rack A")
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myCellarListsAllItsBottlesPageByPageAsTheyAreDragged() {
        // Ola's 4 bottles and 24 more: two pages of 20
        call("POST", "wine-cellars/users/1/own-wines/bulk_create",
            """{"wines":[${(1..24).joinToString(",") { """{"wineName":"Cellar wine $it","volume":0.75,"quantity":1}""" }}]}""")
        val all = call("GET", "wine-cellars/users/1/own-wines?page=1&resultsPerPage=100").asJsonObject["rows"].asJsonArray
            .map { it.asJsonObject["wineName"].asString }
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.waitFor("bottles listed") { it.bottleRows().isNotEmpty() }
            val listed = screen.dragToEnd(R.id.wine_cellar_list) { row ->
                row.takeIf { it.findViewById<View>(R.id.wine_image) != null }?.findViewById<TextView>(R.id.wine_name)?.text?.toString()
            }
            // a row reads the wine's name, then its volume
            assertEquals(all.sorted(), listed.map { name -> all.first { name.startsWith("$it ") } }.sorted())
            val pages = pagesAsked("own-wines/search")
            assertEquals(pages.distinct(), pages)
            assertTrue(pages.containsAll(listOf(1, 2)))
        }
    }

    @Test
    fun newAccountsCellarTakesALocation() {
        val signUp = """{"name":"Nina Berg","email":"nina.cellar@example.com","password":"Password9!"}"""
        OkHttpClient().newCall(Request.Builder().url(url + "auth/sign-up").post(signUp.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        call("GET", "auth/verify?token=" + StubServer.mailedToken("verification", "nina.cellar@example.com"), auth = false)
        token = logIn("nina.cellar@example.com", "Password9!")
        val nina = call("GET", "auth/viewer").asJsonObject["id"].asInt
        ActivityScenario.launch(MainActivity::class.java).use { screen ->
            screen.waitFor { it.navController.currentDestination != null }
            screen.onActivity { it.binding.bottomNavigationView.selectedItemId = R.id.navigation_cellar }
            screen.on<MyCellarFragment> { it.binding.createNewLocationFab.performClick() }
            screen.typeInto(R.id.folder_name, "Wine fridge")
            screen.clickId(R.id.button_done)
            screen.waitFor("location stored") {
                call("GET", "wine-cellars/users/$nina/locations").asJsonArray.map { l -> l.asJsonObject["name"].asString } == listOf("Wine fridge")
            }
            screen.waitForText("Wine fridge")
        }
    }

    @Test
    fun newLocationIsCreated() {
        openCellar { screen ->
            screen.on<MyCellarFragment> { it.binding.createNewLocationFab.performClick() }
            screen.typeInto(R.id.folder_name, "Wine fridge")
            screen.clickId(R.id.button_done)
            screen.waitFor("location stored") { "Wine fridge" in locationNames() }
            screen.waitForText("Wine fridge")
        }
    }

    @Test
    fun noteOfABottleIsSaved() {
        openCellar { screen ->
            val barolo = screen.cellarWine(2)
            screen.on<MyCellarFragment> { it.onAddWineNoteClick(barolo) }
            screen.typeInto(R.id.note_edit_text, "Open in 2030")
            screen.clickId(R.id.done_button)
            screen.waitFor("note stored") { ownWine(2)["comment"].let { !it.isJsonNull && it.asString == "Open in 2030" } }
        }
    }

    @Test
    fun editFromABottlesOptionsKeepsTheFormOpenAndSavesTheBottles() {
        openCellar { screen ->
            screen.tapInRowOf("Hjemmelaget Eplevin")
            screen.tapId(R.id.edit_wine_container)
            screen.waitFor("form filled") { (it.viewById(R.id.wine_name) as? TextView)?.text?.toString() == "Hjemmelaget Eplevin" }
            // the form stays open once the options sheet is gone: one bottle more for the cider's 2 unallocated ones
            screen.scrollTo(R.id.add_image)
            screen.tapId(R.id.add_image)
            screen.waitForText(context.getString(R.string.adding) + " " + context.resources.getQuantityString(R.plurals.bottle_plural, 1, 1))
            settle()
            screen.scrollTo(R.id.done_btn)
            screen.tapId(R.id.done_btn)
            screen.waitFor("bottle added on the server") { ownWine(4)["quantity"].asInt == 3 }
        }
    }

    @Test
    fun editingAWineInTwoLocationsSaysSoOverTheFormsFoot() {
        openCellar { screen ->
            // Belle-Rive's bottles lie in two locations
            screen.tapInRowOf("Château Belle-Rive Pauillac")
            screen.tapId(R.id.edit_wine_container)
            screen.waitFor("message read whole on screen") { a ->
                val card = a.viewById(R.id.multiple_locations_message)
                val seen = Rect()
                card?.seen() == true && card.getGlobalVisibleRect(seen) && seen.height() == card.height && seen.bottom <= a.window.decorView.height &&
                    a.texts().contains(context.getString(R.string.wine_in_multiple_locations))
            }
            // for its 3 s, then no card stands in the form
            screen.waitFor("message gone") { it.viewById(R.id.multiple_locations_message) == null }
        }
    }

    // drawn with native graphics, so a long path is cut short as on a phone
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun moveFromABottlesOptionsOpensTheMoveSheet() {
        val fridge = "Kitchen fridge by the back door, bottom shelf, behind the crates of cider and pale ale"
        call("PATCH", "wine-cellars/users/1/locations/4", """{"name":"$fridge"}""")
        openCellar { screen ->
            screen.tapInRowOf("Steinberg Riesling Kabinett")
            // the options sheet reads the wine's name first, above its rows
            screen.waitFor("sheet titled above its rows") { a ->
                val title = a.viewById(R.id.wine_name) as? TextView
                val firstRow = a.viewById(R.id.add_note_container)
                title?.text == "Steinberg Riesling Kabinett" && firstRow != null && title!!.top < firstRow.top
            }
            screen.tapId(R.id.move_wine_container)
            screen.clickText("Basement")
            screen.clickText("Rack B")
            screen.tapId(R.id.select)
            // the sheet lists the Riesling's places: 2 bottles in the fridge, 2 unallocated
            screen.on<MoveWinesBottomSheetFragment> { }
            screen.waitForText("2 btls.")
            // the fridge's path is cut short in its row; tapped, the sheet shows it whole
            screen.waitFor("fridge's path cut short") { a -> a.pathOfRow(fridge)?.let { it.layout?.getEllipsisCount(0) ?: 0 > 0 } == true }
            settle()
            screen.onActivity { a -> tapSeen(a.pathOfRow(fridge)!!.parent as View, "the fridge row's path") }
            // the sheet's own path view, above its list
            screen.waitFor("whole path shown") { a ->
                a.fragment<MoveWinesBottomSheetFragment>()!!.requireView().findViewById<TextView>(R.id.location_path)?.let { it.isShown && it.text == fridge } == true
            }
        }
    }

    @Test
    fun oneBottleOfAWineInTwoLocationsIsMoved() {
        openCellar { screen ->
            // the Château (own wine 1): 4 bottles in Rack A (location 2), 2 in Rack B (3), moved to the kitchen fridge (4)
            screen.tapInRowOf("Château Belle-Rive Pauillac")
            screen.tapId(R.id.move_wine_container)
            screen.clickText("Kitchen fridge")
            screen.tapId(R.id.select)
            // both racks' rows start at 0: Rack B's "+" once, Rack A's row left at 0
            screen.waitForText(context.resources.getQuantityString(R.plurals.move_n_bottles, 0, 0))
            settle()
            screen.onActivity { a -> tapSeen((a.pathOfRow("Rack B")!!.parent.parent as View).findViewById(R.id.img_add_wine)!!, "Rack B's +") }
            screen.waitForText(context.resources.getQuantityString(R.plurals.move_n_bottles, 1, 1))
            screen.tapId(R.id.move_button)
            screen.waitFor("one bottle moved from Rack B to the fridge") {
                ownWine(1)["locations"].asJsonArray.map { l -> l.asJsonObject["locationId"].asInt to l.asJsonObject["quantity"].asInt } ==
                    listOf(2 to 4, 3 to 1, 4 to 1)
            }
        }
    }

    /** The path text of the move sheet's row whose location is [name]. */
    private fun MainActivity.pathOfRow(name: String): TextView? = (viewById(R.id.wines_list) as? ViewGroup)?.let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.location_path) }.firstOrNull { it.text.endsWith(name) }
    }

    @Test
    fun deleteAndSelectFromTheOptionsOfTwoBottles() {
        openCellar { screen ->
            // the Barolo (own wine 2) is deleted once its dialog's Delete is tapped
            screen.tapInRowOf("Sorì Alto Barolo")
            screen.tapId(R.id.delete_wine_container)
            screen.waitFor("delete dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
            settle()
            screen.onActivity { tapSeen(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!, "dialog's Delete") }
            screen.waitFor("bottle deleted on the server") {
                call("GET", "wine-cellars/users/1/own-wines?page=1&resultsPerPage=100").asJsonObject["rows"].asJsonArray
                    .none { it.asJsonObject["id"].asInt == 2 }
            }
            // Select on the Riesling (3) starts the selection with it; the cider's row (4) joins it
            screen.tapInRowOf("Steinberg Riesling Kabinett")
            screen.tapId(R.id.select_wine_container)
            screen.waitForText("Select all")
            screen.tapInRowOf("Hjemmelaget Eplevin", View.NO_ID)
            screen.waitFor("both bottles selected") { a ->
                a.fragment<MyCellarFragment>()!!.viewModel.selectedWines.value.map { it.id }.toSet() == setOf(3, 4)
            }
        }
    }

    @Test
    fun selectedBottlesAreMovedToAnotherLocation() {
        openCellar { screen ->
            val riesling = screen.cellarWine(3)
            // the selection bar (select all, move, delete) shows only in selection mode
            screen.onActivity { assertFalse(it.texts().any { t -> t.endsWith("elect all") }) }
            screen.on<MyCellarFragment> { it.onWineLongPress(riesling) }
            screen.waitForText("Select all")
            screen.clickText("Move")
            screen.clickText("Basement")
            screen.clickText("Rack B")
            screen.tapId(R.id.select)
            // the fridge's 2 bottles and the 2 unallocated ones all go to Rack B
            screen.tapId(R.id.max_all_btn)
            screen.tapId(R.id.move_button)
            screen.waitFor("bottles moved") {
                ownWine(3)["locations"].asJsonArray.map { l -> l.asJsonObject["locationId"].asInt to l.asJsonObject["quantity"].asInt } ==
                    listOf(3 to 4)
            }
        }
    }

    @Test
    fun locationWithoutANameIsRefusedWithTheServersMessage() {
        openCellar { screen ->
            screen.on<MyCellarFragment> { it.binding.createNewLocationFab.performClick() }
            screen.clickId(R.id.button_done)
            screen.waitForText("Validation failed")
            assertEquals(listOf("Basement", "Rack A", "Rack B", "Kitchen fridge"), locationNames())
        }
    }

    @Test
    fun movingWithNothingSelectedShowsTheScreensMessage() {
        openCellar { screen ->
            val riesling = screen.cellarWine(3)
            screen.on<MyCellarFragment> { it.onWineLongPress(riesling) }
            screen.on<MyCellarFragment> { it.onWineItemClick(riesling) }
            screen.waitFor("selection emptied") { it.fragment<MyCellarFragment>()!!.viewModel.selectedWines.value.isEmpty() }
            screen.on<MyCellarFragment> { it.binding.moveWinesContainer.performClick() }
            screen.waitForText("No wines to move")
        }
    }
}
