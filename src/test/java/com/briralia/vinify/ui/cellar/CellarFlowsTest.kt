/*
 * Robolectric tests that drive the cellar screens of MainActivity through ScreenTest's helpers and
 * judge each outcome by what the StubServer then holds, read back with call. Each test opens a
 * destination with open and a nav directions object; openCellar also waits until the cellar lists
 * a wine the server already holds. Checks of stored data sit inside waitFor and are retried until
 * they hold. The helpers tap, fill, addCustomWine and tapInRow keep a fixed order of settle,
 * scroll and click, so a view is reached as a finger would reach it.
 */
package com.briralia.vinify.ui.cellar

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.briralia.testing.ScreenTest
import com.briralia.testing.StubServer
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineFragment
import com.briralia.vinify.ui.cellar.stockcount.StockCountFragment
import com.briralia.vinify.ui.cellar.stockcount.StockCountViewModel
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsFragment
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesFragment
import com.briralia.vinify.util.Resource
import com.google.gson.JsonObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Adding and editing wines, the PDF wine list settings, stock counts and invoice import, on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CellarFlowsTest : ScreenTest() {

    /**
     * Reads only the first page of up to 100 rows of user 1's own wines; a wine past the hundredth
     * row would not be found.
     */
    private fun ownWines(): List<JsonObject> =
        call("GET", "wine-cellars/users/1/own-wines?page=1&resultsPerPage=100").asJsonObject["rows"].asJsonArray
            .map { it.asJsonObject }

    /**
     * One own wine by id, as the server stores it.
     */
    private fun ownWine(id: Int) = call("GET", "wine-cellars/users/1/own-wines/$id").asJsonObject

    /**
     * Waits for a wine the cellar already holds, so the list has loaded before the body runs.
     */
    private fun openCellar(test: (ActivityScenario<MainActivity>) -> Unit) =
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.waitForText("Château Belle-Rive Pauillac")
            test(screen)
        }

    @Test
    fun catalogueWineIsFoundAndAddedToTheCellar() {
        openCellar { screen ->
            screen.on<MyCellarFragment> { it.binding.addWineToCellarFab.performClick() }
            // the suggestions (the last added wine's producer) come first
            screen.waitForText("Steinberg Riesling Kabinett")
            // setQuery with submit false filters as typing would, without submitting the search.
            screen.onActivity { (it.viewById(R.id.search_view) as SearchView).setQuery("Rioja", false) }
            screen.clickText("Sierra Alta Rioja Reserva")
            // the form has looked the wine up in the cellar (none there: one new bottle)
            screen.waitFor("cellar looked up") { a ->
                a.navHost().inner().filterIsInstance<CreateCellarWineFragment>().any { it.viewModel.newWinesCount.value == 1 }
            }
            // three bottles in the kitchen fridge (location 4)
            screen.tap(R.id.new_location)
            // The new_location tap opened the picker; the row is chosen by its text and select
            // confirms it.
            screen.clickText("Kitchen fridge")
            screen.tap(R.id.select)
            // Done with no bottles yet shows why it is refused, on screen, for its 3 s
            screen.tap(R.id.done_btn)
            // The message must both be found and lie wholly within the screen; the next wait then
            // needs viewById to find it no more, not just hidden.
            screen.waitFor("no-bottles message on screen") { it.viewById(R.id.quantity_update_error_container)?.seen() == true && it.onScreen(R.id.quantity_update_error_container) }
            screen.waitFor("message gone") { it.viewById(R.id.quantity_update_error_container) == null }
            // Each add_image tap adds one bottle, so three taps give three.
            repeat(3) { screen.tap(R.id.add_image) }
            // The expected label is built from the same string and plural resources the form uses,
            // so it matches the screen's wording for three bottles.
            screen.waitForText(context.getString(R.string.adding) + " " + context.resources.getQuantityString(R.plurals.bottle_plural, 3, 3))
            // the fridge's row reads the none it holds, the count field the three added
            screen.onActivity { a -> assertEquals(listOf("• 0 btls.", "3"), listOf(R.id.bottles_count, R.id.wines_count).map { (a.viewById(it) as TextView).text.toString() }) }
            screen.tap(R.id.done_btn)
            // Rioja is catalogue wine 13
            screen.waitFor("wine stored in the cellar with its bottles in the fridge") {
                // Rows whose wine is JSON null, as custom wines' are, drop out before the id is
                // read. Each remaining row maps to its quantity and its (locationId, quantity)
                // pairs; the expected value means exactly one row of 3 bottles, all 3 in location
                // 4.
                ownWines().filter { w -> w["wine"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("id")?.asInt == 13 }.map { w ->
                    w["quantity"].asInt to w["locations"].asJsonArray.map { l -> l.asJsonObject["locationId"].asInt to l.asJsonObject["quantity"].asInt }
                } == listOf(3 to listOf(4 to 3))
            }
        }
    }

    /**
     * A row for catalogue wine 13 with quantity 0 is posted first, so the form meets a wine
     * already in the cellar with no bottles anywhere.
     */
    @Test
    fun catalogueWineWhoseBottlesAreAllGoneIsAddedAgain() {
        // Ola's Rioja 2018 (catalogue wine 13) is still in the cellar with its last bottle drunk: none anywhere
        call("POST", "wine-cellars/users/1/own-wines",
            """{"wineName":"Sierra Alta Rioja Reserva","volume":0.75,"vintage":2018,"wineCatalogueId":13,"quantity":0}""")
        // what would end the app on a phone (an exception no code catches) is kept here, to be checked
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // An exception left uncaught on any thread now lands in crashes instead of ending the run;
        // the old handler is put back in finally even when the body fails.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            openCellar { screen ->
                screen.on<MyCellarFragment> { it.binding.addWineToCellarFab.performClick() }
                // the suggestions (the last added wine's producer) come first
                screen.waitForText("Sierra Alta Rioja Reserva")
                screen.clickText("Sierra Alta Rioja Reserva")
                screen.waitFor("cellar looked up") { a ->
                    a.navHost().inner().filterIsInstance<CreateCellarWineFragment>().any { it.viewModel.newWinesCount.value == 1 }
                }
                // two bottles in the kitchen fridge (location 4)
                screen.tap(R.id.new_location)
                screen.clickText("Kitchen fridge")
                screen.tap(R.id.select)
                repeat(2) { screen.tap(R.id.add_image) }
                screen.waitForText(context.getString(R.string.adding) + " " + context.resources.getQuantityString(R.plurals.bottle_plural, 2, 2))
                screen.tap(R.id.done_btn)
                // flatMap joins the locations of every row for wine 13, the zero-quantity row
                // included, so the check passes only if there is exactly one location entry
                // overall: 2 bottles in location 4.
                screen.waitFor("two Rioja bottles stored in the fridge") {
                    ownWines().filter { w -> w["wine"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("id")?.asInt == 13 }
                        .flatMap { w -> w["locations"].asJsonArray.map { l -> l.asJsonObject["locationId"].asInt to l.asJsonObject["quantity"].asInt } } ==
                        listOf(4 to 2)
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Checked after the handler is restored, so a crash caught during the flow fails the test
        // with the throwable in its message.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** Scrolls to the view with [id] and taps it, as a user would. */
    private fun ActivityScenario<MainActivity>.tap(id: Int) {
        settle()
        scrollTo(id)
        clickId(id)
    }

    private fun ActivityScenario<MainActivity>.fill(id: Int, text: String) {
        // Unlike tap, no settle runs first.
        scrollTo(id)
        typeInto(id, text)
    }

    /** Makes a custom wine in the form: [path] chosen in the location picker, "+" tapped [bottles] times. */
    private fun ActivityScenario<MainActivity>.addCustomWine(name: String, path: List<String>, bottles: Int) {
        tap(R.id.create_custom_wine_btn)
        // The category choice needs the categories, so the form is filled only once the view
        // model's mainCategories is a Resource.Success.
        waitFor("categories loaded") { a ->
            a.navHost().inner().filterIsInstance<CreateCellarWineFragment>().any { it.viewModel.mainCategories.value is Resource.Success }
        }
        fill(R.id.wine_name, name)
        fill(R.id.producer, "Ola Nordmann")
        tap(R.id.category)
        tap(R.id.new_location)
        // Each entry of path is clicked in order in the picker, as with Basement then Rack A.
        path.forEach { clickText(it) }
        tap(R.id.select)
        repeat(bottles) { tap(R.id.add_image) }
        waitForText(context.getString(R.string.adding) + " " + context.resources.getQuantityString(R.plurals.bottle_plural, bottles, bottles))
        tap(R.id.done_btn)
        // Returns only once no CreateCellarWineFragment is left under the nav host, so a following
        // call or check starts after the form has closed.
        waitFor("form closed") { a -> a.navHost().inner().none { it is CreateCellarWineFragment } }
    }

    /**
     * Pre-order list of every fragment below this one: each child is followed by its own
     * descendants before the next sibling.
     */
    private fun androidx.fragment.app.Fragment.inner(): List<androidx.fragment.app.Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.inner() }

    /**
     * Every row with this name becomes (quantity, [(locationId, quantity)]); listOf(2 to listOf(4
     * to 2)) is one row of 2 bottles, both in location 4.
     */
    private fun placed(name: String) = ownWines().filter { it["wineName"].asString == name }.map { w ->
        w["quantity"].asInt to w["locations"].asJsonArray.map { l -> l.asJsonObject["locationId"].asInt to l.asJsonObject["quantity"].asInt }
    }

    @Test
    fun customWinesAreAddedWithTheirBottlesInTheirLocations() {
        openCellar { screen ->
            screen.on<MyCellarFragment> { it.binding.addWineToCellarFab.performClick() }
            screen.addCustomWine("Fjordlys Eplesider", listOf("Kitchen fridge"), bottles = 2)
            // A two-entry path picks a location nested under another.
            screen.addCustomWine("Lysne Pærevin", listOf("Basement", "Rack A"), bottles = 3)
            // Kitchen fridge is location 4, Rack A location 2
            screen.waitFor("bottles stored in their locations") {
                placed("Fjordlys Eplesider") == listOf(2 to listOf(4 to 2)) && placed("Lysne Pærevin") == listOf(3 to listOf(2 to 3))
            }
        }
    }

    // drawn with native graphics, so the form shows the photo picked
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customWinesPhotoIsUploadedWithIt() {
        // An 8×8 JPEG in the cache directory, given to the form as the picked file.
        val photo = File(context.cacheDir, "label.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        openCellar { screen ->
            screen.on<MyCellarFragment> { it.binding.addWineToCellarFab.performClick() }
            screen.tap(R.id.create_custom_wine_btn)
            screen.waitFor("categories loaded") { a ->
                a.navHost().inner().filterIsInstance<CreateCellarWineFragment>().any { it.viewModel.mainCategories.value is Resource.Success }
            }
            // the label's photo, picked from the gallery
            screen.tap(R.id.photo_container)
            screen.clickText("Gallery")
            // Waits until the app has started an activity for a result, the gallery request.
            screen.waitFor("gallery opened") { shadowOf(it).peekNextStartedActivityForResult() != null }
            screen.onActivity {
                // nextStartedActivityForResult takes that request off Robolectric's queue;
                // receiveResult answers it with RESULT_OK and the photo's file Uri, as a gallery
                // would.
                val picker = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            }
            screen.waitFor("photo shown in the form") { it.viewById(R.id.remove_image) != null }
            screen.fill(R.id.wine_name, "Fjordlys Eplesider")
            screen.fill(R.id.producer, "Ola Nordmann")
            screen.tap(R.id.category)
            screen.tap(R.id.new_location)
            screen.clickText("Kitchen fridge")
            screen.tap(R.id.select)
            screen.tap(R.id.add_image)
            screen.waitForText(context.getString(R.string.adding) + " " + context.resources.getQuantityString(R.plurals.bottle_plural, 1, 1))
            screen.tap(R.id.done_btn)
            screen.waitFor("wine stored with its photo") {
                // The stored row must carry a non-null imageUrl containing the server's upload
                // path.
                ownWines().any { w -> w["wineName"].asString == "Fjordlys Eplesider" && w["imageUrl"].let { !it.isJsonNull && "/uploads/own-wine-" in it.asString } }
            }
        }
    }

    @Test
    fun customWineIsEdited() {
        openCellar { screen ->
            screen.on<MyCellarFragment> { f ->
                val cider = f.viewModel.ownWines.value!!.payload.wineCellarWines.first { it.id == 4 }
                // Own wine 4 is taken from the list the fragment's view model already holds, the
                // !! resting on openCellar's wait, and the edit sheet is opened by navigation
                // rather than by taps.
                f.findNavControllerOf().navigate(
                    MyCellarFragmentDirections.actionMyCellarFragmentToEditCustomWineMainBottomSheetDialogFragment(cider)
                )
            }
            // The form is ready once the name field shows the stored name.
            screen.waitFor("form filled") { (it.viewById(R.id.wine_name) as? android.widget.TextView)?.text?.toString() == "Hjemmelaget Eplevin" }
            screen.tap(R.id.country_region_container)
            // The elvis binds before the comparison, so a missing or non-ViewGroup list counts as
            // 0 children and the wait goes on.
            screen.waitFor("origins loaded") { (it.viewById(R.id.origin_list) as? android.view.ViewGroup)?.childCount ?: 0 > 0 }
            screen.onActivity { (it.viewById(R.id.search_view) as SearchView).setQuery("Bordeaux", false) }
            screen.clickText("Bordeaux, France")
            screen.tap(R.id.grapes_container)
            screen.waitFor("grapes loaded") { (it.viewById(R.id.grapes_list) as? android.view.ViewGroup)?.childCount ?: 0 > 0 }
            // A partial query; the grape is then chosen from the filtered rows by its full name.
            screen.onActivity { (it.viewById(R.id.search_view) as SearchView).setQuery("Merl", false) }
            screen.clickText("Merlot")
            screen.fill(R.id.wine_name, "Hjemmelaget Eplevin Reserve")
            screen.tap(R.id.done_btn)
            screen.waitFor("name, origin and grape stored") {
                val cider = ownWine(4)
                // Region and grape may be JSON null, so each is checked before its value is read.
                cider["wineName"].asString == "Hjemmelaget Eplevin Reserve" && cider["regionName"].let { !it.isJsonNull && it.asString == "Bordeaux" } &&
                    cider["grape"].let { !it.isJsonNull && it.asJsonObject["name"].asString == "Merlot" }
            }
        }
    }

    @Test
    fun customWineWithoutProducerIsRefused() {
        openCellar { screen ->
            screen.on<MyCellarFragment> { f ->
                val cider = f.viewModel.ownWines.value!!.payload.wineCellarWines.first { it.id == 4 }
                f.findNavControllerOf().navigate(
                    MyCellarFragmentDirections.actionMyCellarFragmentToEditCustomWineMainBottomSheetDialogFragment(cider)
                )
            }
            screen.waitFor("form filled") { (it.viewById(R.id.producer) as? android.widget.TextView)?.text?.toString() == "Ola Nordmann" }
            // The producer field is emptied; the form must refuse the save.
            screen.fill(R.id.producer, "")
            screen.tap(R.id.done_btn)
            screen.waitForText("Please fill in all required fields")
            // Read after the refusal message: the stored producer is still the old one.
            assertEquals("Ola Nordmann", ownWine(4)["manufacturerName"].asString)
        }
    }

    @Test
    fun wineListSettingsAreSaved() {
        openCellar { screen ->
            screen.waitFor("wine list known") { it.fragment<MyCellarFragment>()!!.viewModel.wineListId.value != -1 }
            // The id is copied out of the fragment before the button opens the list, for the
            // server check at the end.
            var wineListId = -1
            screen.on<MyCellarFragment> { f ->
                wineListId = f.viewModel.wineListId.value
                f.binding.wineListButton.performClick()
            }
            screen.clickId(R.id.wine_list_settings)
            screen.waitFor("settings loaded") { it.viewById(R.id.page_numbers_switch) != null }
            // Setting isChecked in code fires the switch's change listener just as a tap would.
            screen.onActivity { (it.viewById(R.id.page_numbers_switch) as android.widget.CompoundButton).isChecked = false }
            screen.clickId(R.id.body_font)
            screen.clickText("Barlow")
            // Waits for the chosen font's name to show in the option before saving.
            screen.waitFor("font chosen") { (it.viewById(R.id.body_font_option) as? android.widget.TextView)?.text == "Barlow" }
            screen.clickId(R.id.save_option)
            screen.waitFor("settings stored") {
                val settings = call("GET", "wine-cellars/pdf-wine-lists/$wineListId/json-settings").asJsonObject
                // Both the switch and the body font must come back from this list's stored
                // json-settings.
                !settings["showPageNumbers"].asBoolean && settings["pdfFontConfig"].asJsonObject["body"].asString == "Barlow"
            }
        }
    }

    // drawn with native graphics, so rows take the height they take on a phone
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stockCountIsStartedForAChosenDay() {
        open(MainNavGraphDirections.actionGlobalStockCountFragment()) { screen ->
            screen.waitFor("cellar loaded") { a ->
                a.fragment<StockCountFragment>()?.let { ViewModelProvider(it)[StockCountViewModel::class.java].cellarId != -1 } == true
            }
            // Started only after cellarId is known: ViewModelProvider on the fragment hands back
            // the instance that fragment already holds, and -1 marks it unset.
            screen.clickId(R.id.create_count_button)
            // no day chosen yet: the sheet's own message
            screen.clickId(R.id.start_counting_btn)
            screen.waitForText("Please select a date")
            // The positive button closes the message so a day can be picked.
            screen.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
            // A day cell is picked by its text.
            screen.clickText("15")
            // the button takes one tap per half second
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // Robolectric's main looper clock moves only when advanced; idleFor moved it one
            // second, past the half-second guard, so this tap is not ignored.
            screen.clickId(R.id.start_counting_btn)
            screen.waitFor("stock count stored for the 15th") {
                // In a date string of the form yyyy-MM-ddT…, characters 8 and 9 are the day, so a
                // count for the 15th yields "15"; the list must hold exactly one entry.
                call("GET", "wine-cellars/cellars/1/stock-counts").asJsonObject["rows"].asJsonArray
                    .map { it.asJsonObject["date"].asString.substring(8, 10) } == listOf("15")
            }
            screen.on<StockCountRecordsFragment> { }
            screen.waitForText("Château Belle-Rive Pauillac")
            // the records list several rows on one screen
            screen.waitFor("two records whole on screen") { a ->
                val rows = a.findViewById<android.view.ViewGroup>(R.id.records_list)!!
                (0 until rows.childCount).count { i ->
                    val top = IntArray(2).also { rows.getChildAt(i).getLocationOnScreen(it) }[1]
                    // A row counts when its top on screen plus its height stays within the decor
                    // view; a 150 px row whose top is at 1700 px ends at 1850 and counts on a 1900
                    // px window.
                    top + rows.getChildAt(i).height <= a.window.decorView.height
                } >= 2
            }
        }
    }

    @Test
    fun aSavedCountOpenedAgainIsKeptOnce() {
        // Makes a count through the API for cellar 1 and keeps its id for the record reads and the
        // request check at the end.
        val count = call("POST", "wine-cellars/cellars/1/stock-counts", """{"date":"2024-05-15T00:00:00.000Z"}""").asJsonObject["id"].asInt
        // the count the server keeps for Belle-Rive (own wine 1), or null
        fun counted() = call("GET", "wine-cellars/cellars/1/stock-counts/$count/records").asJsonObject["rows"].asJsonArray
            .map { it.asJsonObject }.first { it["ownWine"].asJsonObject["id"].asInt == 1 }["stockCountRecord"]
            .takeIf { !it.isJsonNull }?.asJsonObject?.get("quantity")?.asInt
        open(MainNavGraphDirections.actionGlobalStockCountFragment()) { screen ->
            screen.clickText("Count 2024-05-15")
            screen.on<StockCountRecordsFragment> { }
            // its 6 bottles are confirmed as counted
            screen.tapInRow("Château Belle-Rive Pauillac", R.id.confirm_container, "Confirm")
            // counted() reads this count's records; first throws if own wine 1 has no row, and a
            // JSON null record gives null.
            screen.waitFor("count of 6 stored") { counted() == 6 }
            // the count is opened again, a bottle added and confirmed: the old count goes, then the new one is confirmed
            screen.tapInRow("Château Belle-Rive Pauillac", R.id.quantity_counted_container, "the counted quantity")
            screen.tapInRow("Château Belle-Rive Pauillac", R.id.img_add_wine, "+")
            screen.tapInRow("Château Belle-Rive Pauillac", R.id.confirm_container, "Confirm")
            // Confirming after reopening and adding removes the stored count first; it reads null
            // before the next confirm stores 7.
            screen.waitFor("count of 6 removed") { counted() == null }
            screen.tapInRow("Château Belle-Rive Pauillac", R.id.confirm_container, "Confirm")
            screen.waitFor("count of 7 stored") { counted() == 7 }
            // Exactly two record POSTs: the first confirm and the last; the removal in between
            // sends none to that path.
            assertEquals(2, StubServer.requests("POST /wine-cellars/cellars/1/stock-counts/$count/records").size)
        }
    }

    /** Taps the view [id] ([what]) of the records row of [wine], once a finger could. */
    private fun ActivityScenario<MainActivity>.tapInRow(wine: String, id: Int, what: String) {
        // The first laid-out child of records_list whose wine_name starts with wine; null while
        // the list or the row is not there.
        fun row(a: MainActivity) = (a.viewById(R.id.records_list) as? android.view.ViewGroup)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.wine_name)?.text?.startsWith(wine) == true }
        waitFor("$what of $wine shown") { a -> row(a)?.findViewById<View>(id)?.seen() == true }
        settle()
        // The row is looked up anew inside this onActivity, after settle, rather than reused from
        // the wait.
        onActivity { a -> tapSeen(row(a)!!.findViewById<View>(id)!!, what) }
    }

    @Test
    fun winesOfAnInvoiceAreImported() {
        // A one-line text file handed to the app as the picked invoice.
        val invoice = File.createTempFile("invoice", ".txt").apply { writeText("2 x Sierra Alta Rioja Reserva 2018 349,00\n") }
        openCellar { screen ->
            // scrolled to the end of My cellar, the floating button opens the invoice button, both on screen
            screen.on<MyCellarFragment> { (it.binding.myCellarRoot.getChildAt(0) as NestedScrollView).fullScroll(View.FOCUS_DOWN) }
            // Waits for the floating button to be wholly on screen before tapping it.
            screen.waitFor("\"+\" on screen") { it.onScreen(R.id.extended_fab) }
            screen.tapId(R.id.extended_fab)
            screen.waitFor("invoice button on screen") { it.onScreen(R.id.invoice_scan_fab) }
            screen.tapId(R.id.invoice_scan_fab)
            // the invoice's source opens its sheet of photo or file, its title first
            screen.clickText("Vectura")
            screen.waitFor("sheet titled above its rows") { a ->
                val title = a.viewById(R.id.title) as? TextView
                // Vectura's sheet offers a file, not a photo
                val rows = listOf(R.id.camera_container, R.id.file_container).mapNotNull { a.viewById(it) }
                // Passes when the title reads the scan_order string, at least one row is present
                // and the title's top is above every row's; top is measured within each view's own
                // parent.
                title?.text == context.getString(R.string.scan_order) && rows.isNotEmpty() && rows.all { title!!.top < it.top }
            }
            screen.tapId(R.id.file_container)
            screen.waitFor("file picker opened") { shadowOf(it).peekNextStartedActivityForResult() != null }
            screen.onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult
                // Answers the file request with the invoice's Uri, as a file picker would.
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(invoice)))
            }
            screen.on<InvoiceScannedWinesFragment> { }
            screen.waitForText("Sierra Alta Rioja Reserva")
            screen.tapId(R.id.button)
            screen.waitFor("bottles imported") {
                // The import must leave an own wine for catalogue wine 13 with quantity 2, the
                // line's "2 x".
                ownWines().any { w -> w["wine"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("id")?.asInt == 13 && w["quantity"].asInt == 2 }
            }
            // after the success dialog the screen goes back to the cellar, which lists the imported wine
            screen.waitFor("back in the cellar") { it.navController.currentDestination?.id == R.id.myCellarFragment }
            screen.waitForText("Sierra Alta Rioja Reserva")
        }
    }

    @Test
    fun theSecondUnmatchedLineOfAnInvoiceGetsTheMatchFoundForIt() {
        // neither line names a catalogue wine
        val invoice = File.createTempFile("invoice", ".txt").apply { writeText("Lerkeli Hjemmebrent 120,00\nSolbakken Fruktvin 450,00\n") }
        openCellar { screen ->
            screen.on<MyCellarFragment> { (it.binding.myCellarRoot.getChildAt(0) as NestedScrollView).fullScroll(View.FOCUS_DOWN) }
            screen.tapId(R.id.extended_fab)
            screen.tapId(R.id.invoice_scan_fab)
            screen.clickText("Vectura")
            screen.tapId(R.id.file_container)
            screen.waitFor("file picker opened") { shadowOf(it).peekNextStartedActivityForResult() != null }
            screen.onActivity {
                val picker = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(invoice)))
            }
            screen.waitForText("Solbakken Fruktvin")
            settle()
            // The second line's row is the child of wines_rec_view whose scan_title ends with its
            // text; its edit_match_button opens the match screen for that line only.
            screen.onActivity { a ->
                val row = (a.viewById(R.id.wines_rec_view) as android.view.ViewGroup).let { list -> (0 until list.childCount).map(list::getChildAt) }
                    .first { it?.findViewById<TextView>(R.id.scan_title)?.text?.endsWith("Solbakken Fruktvin") == true }
                tapSeen(row!!.findViewById<View>(R.id.edit_match_button)!!, "the second line's Find match")
            }
            // The match screen must name the second line, not the first.
            screen.waitFor("the second line named on the match screen") { (it.viewById(R.id.scanned_wine_name) as? TextView)?.text == "Solbakken Fruktvin" }
            screen.onActivity { (it.viewById(R.id.wines_search_view) as SearchView).setQuery("Rioja", false) }
            screen.clickText("Sierra Alta Rioja Reserva")
            screen.on<InvoiceScannedWinesFragment> { }
            screen.waitForText("Sierra Alta Rioja Reserva")
            screen.tapId(R.id.button)
            // the wine is stored at the second line's price
            screen.waitFor("bottle imported at 450 kr") {
                // 450.0 comes from the second line's "450,00"; the first line's 120,00 would mean
                // the match went to the wrong line.
                ownWines().any { w -> w["wine"]?.takeIf { !it.isJsonNull }?.asJsonObject?.get("id")?.asInt == 13 && w["purchasePriceWvat"].asDouble == 450.0 }
            }
        }
    }

    /** The view with [id] is whole within the screen. */
    private fun MainActivity.onScreen(id: Int) = viewById(id)!!.let { v ->
        val seen = Rect()
        // height > 0 excludes a view not yet laid out; getGlobalVisibleRect is false when no part
        // shows; equal heights mean nothing is clipped; the rect's bottom must stay within the
        // decor view. A 120 px view with its lower 30 px clipped gives a 90 px rect and fails. The
        // !! throws when the view is absent.
        v.height > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.height && seen.bottom <= window.decorView.height
    }

    /**
     * NavHostFragment.findNavController walks up from this fragment to the nav host that holds it.
     */
    private fun androidx.fragment.app.Fragment.findNavControllerOf() =
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
}
