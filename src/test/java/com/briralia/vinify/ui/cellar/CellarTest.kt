package com.briralia.vinify.ui.cellar

import com.briralia.testing.ScreenTest
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.ui.MainActivity
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35–J38: the cellar of the seed user Ola (cellar 1), its locations, a bottle's note and moving bottles. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun myCellarListsBottlesAndLocationsAndAddsABottle() {
        openCellar { screen ->
            screen.waitForText("Kitchen fridge")
            // Hjemmelaget Eplevin (own wine 4): 2 bottles in no location, so +1 is a quick change
            val cider = screen.cellarWine(4)
            screen.on<MyCellarFragment> { it.onChangeQuantityClick(cider, isAdded = true) }
            screen.waitFor("quantity change pending") { it.fragment<MyCellarFragment>()!!.viewModel.quantityUpdateInfo.value != null }
            screen.on<MyCellarFragment> { it.onSaveClick(it.viewModel.quantityUpdateInfo.value!!, cider) }
            screen.waitFor("bottle added on the server") { ownWine(4)["quantity"].asInt == 3 }
            screen.clickText("Basement")
            screen.waitForText("Rack A")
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
            screen.waitFor("note stored") { ownWine(2)["comment"].asString == "Open in 2030" }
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
            screen.clickId(R.id.select)
            // the fridge's 2 bottles and the 2 unallocated ones all go to Rack B
            screen.clickId(R.id.max_all_btn)
            screen.clickId(R.id.move_button)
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
