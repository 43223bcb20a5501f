/*
 * Robolectric tests of the wine screens, each launching MainActivity against a server that
 * StubServer starts fresh before the test, so what one test writes is not seen by the next. Tests
 * seed or check data over HTTP with get, post and status, open screens by navigation id or deep
 * link, and drive both View screens and Compose screens, checking views, semantics nodes and the
 * server's JSON. app optionally signs in by logging in over HTTP and writing the tokens into both
 * session stores, then launches the activity and waits for the home graph. waitFor and the Compose
 * waits poll while advancing the main looper, so posted work and delays run. @Before clears the
 * FileProvider cache and both session stores; @After starts StubServer again.
 */
package com.briralia.vinify.ui.wineprofile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.imageupload.presentation.UploadImageModal
import com.briralia.testing.StubServer
import com.briralia.testing.dragUp
import com.briralia.testing.tap
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.barcodescan.BarCodeScanFragment
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageBottomSheetFragment
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.Shadows.shadowOf

/**
 * The wine part's jobs, each run from MainActivity against a fresh stand-in
 * server, so what one test changes is not seen by the next.
 */
@RunWith(RobolectricTestRunner::class)
class WineJobsTest {

    /**
     * A Compose rule with no content of its own, used to query the Compose screens that the
     * launched activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context, which the session stores and the string lookups use.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val session = SessionDataStoreSource(context)
    private val legacyLogin = PreferencesManager(context)
    /**
     * The base URL of the server launched in freshServer, to which get, post and status append
     * paths.
     */
    private lateinit var url: String
    /**
     * The bearer token that get and status send by default; it is set by app when signed in and
     * stays null otherwise.
     */
    private var token: String? = null
    /**
     * The last permission request answered, compared by identity so that denyPermissionRequest
     * waits for a new request instead of answering the same one twice.
     */
    private var answeredRequest: Any? = null

    @Before
    fun freshServer() = runBlocking {
        // FileProvider keeps its roots in a static cache, while each Robolectric test gets new directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // Launches a new server and makes it the one in use; the URL returned is this test's base.
        url = StubServer.use(StubServer.launch())
        // Both session stores are emptied, so the app starts signed out unless app signs in.
        session.deleteSession()
        legacyLogin.clearLoginPreferences()
        // runBlocking returns its last value; ending on Unit keeps the @Before method returning
        // void, as JUnit requires.
        Unit
    }

    @After
    fun backToSharedServer() {
        // Starts StubServer again after the test's own server.
        StubServer.start()
    }

    // ---- the wine profile, its vintages, where to buy it --------------------------

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun wineProfileShowsTheWineAndOpensItsVintagesAndBuyingLocations() = app(signedIn = true, user = "kari@example.com" to "Password2!") { scenario ->
        scenario.onActivity { it.navController.navigate(Uri.parse("vinify-app://wine-profile?wineId=4")) }
        // Deep link to wine 4, whose name marks the profile as loaded.
        waitForText("Château Belle-Rive Pauillac")
        // The profile asks for the location permission; it is denied so the screen moves on
        // without a position.
        denyPermissionRequest(scenario) // the profile's nearest stores
        // Kari, with none of it in her cellar, reads its score band, drinking window and the bottles all cellars hold
        // (Ola's 6 and the restaurant's 6).
        listOf("Exceptional", "Ready to drink", "12 bottles stored in Vinify cellars").forEach { seen(it) }
        // The producer's "See all" lists the producer's wines.
        val producer = context.getString(com.briralia.wine_profile.R.string.wine_profile_more_from_producer_section_title)
        // The producer section's title is waited for before the See all next to it is tapped.
        waitForText(producer)
        // Several See all labels can be on screen; the one near the producer title is the one
        // tapped.
        compose.tap(hasText(context.getString(com.briralia.core.R.string.core_see_all_label)) and hasClickAction(), near = producer)
        // The producer's wines open in the search results screen, then back goes to the profile.
        waitFor(scenario) { it.navController.currentDestination?.id == com.briralia.search_results.R.id.searchResultsScreen }
        scenario.onActivity { it.navController.popBackStack() }

        scenario.onActivity {
            // The vintages screen is opened directly, with the ids and the name it reads from its
            // arguments.
            it.navController.navigate(
                R.id.action_wineProfileScreen_to_vintagesScreen,
                android.os.Bundle().apply {
                    putInt("wineId", 3); putInt("vintageId", 4); putString("wineName", "Château Belle-Rive Pauillac")
                }
            )
        }
        // The 2016 vintage marks the list as loaded.
        waitForText("2016")
        // the list of vintages starts below the bar that names it, not under it
        val barText = compose.onNodeWithText(context.getString(com.briralia.wine_profile.R.string.wine_profile_vintages_section_title)).getBoundsInRoot()
        // The first scrollable container holding 2016 must start at or below the bottom of the
        // bar's title.
        assertTrue(compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText("2016"))).onFirst().getBoundsInRoot().top >= barText.bottom)
        seen("Available online") // the 2016's availability
        scenario.onActivity { it.navController.popBackStack() }

        scenario.onActivity {
            // The buying locations screen for the same wine, opened by its action with its
            // arguments.
            it.navController.navigate(
                R.id.action_wineProfileScreen_to_buyingLocationsScreen,
                android.os.Bundle().apply { putInt("wineMainId", 3); putString("wineName", "Château Belle-Rive Pauillac") }
            )
        }
        // This screen asks for the permission again; once denied, it lists the stores unsorted.
        denyPermissionRequest(scenario) // unsorted list without the position
        // The expected store name is read from the server, so the test follows whatever the seed
        // holds.
        waitForText(get("stores/1").getAsJsonObject("payload")["name"].asString)
    }

    // ---- the viewer's own bottles and the specifications on the profile ------------------------

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun profileCountsOwnBottlesOnceAndGivesAcidAndSugarOneUnit() = app(signedIn = true) { scenario ->
        // Ola's Steinberg Riesling Kabinett 2022 (wine 14): 2 bottles in the kitchen fridge and 2 in no location
        scenario.onActivity { it.navController.navigate(Uri.parse("vinify-app://wine-profile?wineId=14")) }
        // Wine 14's name marks the profile as loaded.
        waitForText("Steinberg Riesling Kabinett")
        denyPermissionRequest(scenario) // the profile's nearest stores
        // her bottles' row and the bottom bar read 4, each bottle once
        val ownRow = hasText("2022 0.75 L") and hasText("4")
        // Up to 10 s for the row to appear; then it must be on screen.
        compose.waitUntil(10_000) { compose.onAllNodes(ownRow).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(ownRow).assertIsDisplayed()
        seen("Cellar (4)")
        // acid and sugar read with one unit each: the sheet dragged up to the specifications, their tables swiped left
        compose.onNodeWithText("Steinberg Riesling Kabinett 2022").performTouchInput { swipeUp(centerY, centerY - 600f) }
        // Scrolls to the specifications, then drags them up another 300 px so the tables below are
        // on screen.
        compose.onNodeWithText("Specifications").performScrollTo().performTouchInput { swipeUp(centerY, centerY - 300f) }
        // Swipes the table left by 300 px over 1000 ms, bringing the acid and sugar values into
        // view.
        compose.onNodeWithText("Acid").performTouchInput { swipeLeft(centerX, centerX - 300f, 1000) }
        listOf("8.0 %", "35 g/l").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
    }

    // ---- older screen: the vintages of the wine the notes screen loaded --------------------

    @Test
    fun olderVintagesScreenListsTheWinesVintages() = app { scenario ->
        scenario.onActivity {
            // The older tasting notes screen for wine 4, its vintage 4 and main profile 3.
            it.navController.navigate(R.id.action_global_tastingNoteFragment, android.os.Bundle().apply {
                putInt("wineId", 4); putInt("vintageId", 4); putInt("mainProfileId", 3)
            })
        }
        // Kari's note text marks the notes as loaded.
        waitFor(scenario) { findText(it, "Cassis, cedar") != null }
        // The older vintages screen, opened from the notes screen by its destination id.
        scenario.onActivity { it.navController.navigate(R.id.vintageFragment) }
        waitFor(scenario) { findText(it, "2016") != null }
    }

    // ---- older screens: the buying options sheet, the places list and the map -----------------

    @Test
    fun buyingOptionsOpenThePlacesListAndMap() = app { scenario ->
        scenario.onActivity {
            // The older buying options dialog, told of 2 stores for main profile 3.
            it.navController.navigate(R.id.action_global_buyingOptionDialogFragment, android.os.Bundle().apply {
                putInt("storeCount", 2); putInt("mainProfileId", 3); putString("wineName", "Château Belle-Rive Pauillac")
            })
        }
        // The dialog's Find store button lives in the dialog's window, so it is looked for there.
        waitFor(scenario) { dialogViews(it).any { view -> view.findViewById<View>(R.id.findStoreButton) != null } }
        scenario.onActivity { dialogViews(it).firstNotNullOf { view -> view.findViewById<View>(R.id.findStoreButton) }.performClick() }
        // A place's address marks the places list as loaded.
        waitFor(scenario) { findText(it, "Oslo, Aker Brygge") != null }
        // The map icon opens the places map, checked by its destination id.
        scenario.onActivity { it.findViewById<View>(R.id.map_icon)!!.performClick() }
        waitFor(scenario) { it.navController.currentDestination?.id == R.id.placesMapFragment }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPlacePickedInThePlacesListsSearchGivesEachPlaceItsDistance() = app { scenario ->
        scenario.onActivity {
            it.navController.navigate(R.id.action_global_buyingOptionDialogFragment, android.os.Bundle().apply {
                putInt("storeCount", 2); putInt("mainProfileId", 3); putString("wineName", "Château Belle-Rive Pauillac")
            })
        }
        // The button must also be shown, not only present, before it is tapped.
        waitFor(scenario) { dialogViews(it).any { view -> view.findViewById<View>(R.id.findStoreButton)?.isShown == true } }
        scenario.onActivity { dialogViews(it).firstNotNullOf { view -> view.findViewById<View>(R.id.findStoreButton) }.performClick() }
        waitFor(scenario) { findText(it, "Oslo, Aker Brygge") != null }
        // Without the device's position the places come without distances. Picked in the search, Bistro Vinkjeller in Oslo
        // and then Bryggen Vinbar in Bergen list each place with its distance from there.
        for ((typed, place) in listOf("Bistro" to "Bistro Vinkjeller", "Bryggen" to "Bryggen Vinbar")) {
            // The query is set without submitting; the search answers with suggestions.
            scenario.onActivity { activity ->
                val search = activity.requireViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)
                // The search view must be shown and have a size, as it would under a finger.
                assertTrue(search.isShown && search.width > 0 && search.height > 0)
                search.setQuery(typed, false)
            }
            // Waits until the place appears among the results.
            waitFor(scenario) { activity -> activity.findViewById<View>(R.id.search_results_list)?.let { find(it, place) } != null }
            // 600 ms of looper time, so the results settle before one is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // The number of distance requests before the tap; a larger number afterwards shows the
            // tap asked for new distances.
            val asked = StubServer.requests().count { "places-w-distance" in it }
            scenario.onActivity { activity ->
                var view: View? = find(activity.requireViewById(R.id.search_results_list), place)
                while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
                assertTrue(view!!.isShown && view.width > 0 && view.height > 0)
                view.performClick()
            }
            // Passes only when a new distance request was made and every row shows a distance
            // ending in " km".
            waitFor(scenario) { activity ->
                val list = activity.requireViewById<RecyclerView>(R.id.places_list)
                StubServer.requests().count { "places-w-distance" in it } > asked && list.childCount > 0 && (0 until list.childCount).all { i ->
                    list.getChildAt(i).requireViewById<TextView>(R.id.distance).let { it.isShown && it.text.endsWith(" km") }
                }
            }
        }
    }

    // ---- a scanned barcode opens the wine with that GTIN -------------------------------------

    @Test
    fun scannedBarcodeOpensTheWineWithThatGtin() = app { scenario ->
        // The scan is handed over as the camera would, through barcodeResult.
        scenario.onActivity { it.navController.navigate(R.id.navigation_scan) }
        // The scan sheet shows a barcode option in a dialog window.
        waitFor(scenario) { dialogViews(it).any { view -> view.findViewById<View>(R.id.barcode_container) != null } }
        scenario.onActivity { dialogViews(it).firstNotNullOf { view -> view.findViewById<View>(R.id.barcode_container) }.performClick() }
        // The scanner is the nav host's primary fragment once it has opened.
        waitFor(scenario) { currentFragment(it) is BarCodeScanFragment }
        scenario.onActivity {
            (currentFragment(it) as BarCodeScanFragment)
                .barcodeResult(BarcodeResult(Result("3760000000042", null, null, BarcodeFormat.EAN_13), null))
        }
        // The wine profile opens, with the wine's name shown for that barcode.
        waitFor(scenario) { it.navController.currentDestination?.id == R.id.wineProfileScreen }
        waitForText("Château Belle-Rive Pauillac")
    }

    // ---- a wine's tasting notes from its profile, like one, translate one, write one -------

    @Test
    fun tastingNotesAreListedLikedTranslatedAndWritten() = withLocale(Locale("nb")) { app(signedIn = true) { scenario ->
        // Ola stops following Kari (the seed's follow 1), to follow her again from her note below.
        assertEquals(200, status("DELETE", "users/1/follows/1"))
        scenario.onActivity { it.navController.navigate(Uri.parse("vinify-app://wine-profile?wineId=4")) }
        waitForText("Château Belle-Rive Pauillac")
        denyPermissionRequest(scenario) // the profile's nearest stores
        // "See all" on the row of the tasting notes' title (the section lies below the screen).
        val title = context.getString(com.briralia.wine_profile.R.string.wine_profile_tasting_notes_section_title)
        waitForText(title)
        // The vertical position of the tasting notes title, to pick the See all on its row.
        val row = compose.onNodeWithText(title).fetchSemanticsNode().positionInRoot.y
        val seeAll = compose.onAllNodesWithText(context.getString(com.briralia.core.R.string.core_see_all_label))
        // Picks the See all whose y is closest to the title's; for example, titles at 900 and See
        // alls at 300 and 905 give the one at 905. The semantics click works although the node
        // lies below the screen.
        seeAll[seeAll.fetchSemanticsNodes().withIndex().minBy { abs(it.value.positionInRoot.y - row) }.index]
            .performSemanticsAction(SemanticsActions.OnClick)
        waitFor(scenario) { activity -> findText(activity, "Cassis, cedar") != null }
        // Ola already likes note 1 (2 likes): tapping the heart takes the like back.
        scenario.onActivity { it.findViewById<View>(R.id.like_checkbox)!!.performClick() }
        // The server count drops from 2 to 1 once the like is taken back.
        waitFor(scenario) { likesOf(1) == 1 }

        // An English note read with a Norwegian locale offers a translation (ML Kit stand-in).
        scenario.onActivity { activity -> findText(activity, activity.getString(R.string.translate))!!.performClick() }
        waitFor(scenario) { activity -> findText(activity, activity.getString(R.string.show_original)) != null }

        // Following the note's author.
        scenario.onActivity { activity -> findText(activity, activity.getString(R.string.follow), exact = true)!!.performClick() }
        waitFor(scenario) { activity -> findText(activity, activity.getString(R.string.following)) != null }
        // User 2 is now among Ola's followings on the server.
        assertTrue(get("users/1/followings").getAsJsonObject("payload").getAsJsonArray("rows").any { it.asJsonObject["id"].asInt == 2 })
        // Ola has no note on this wine: "Write review" opens the rating form for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        scenario.onActivity { activity -> findText(activity, activity.getString(R.string.write_review_label))!!.performClick() }
        // The rating form opens, checked by its destination id in the taste module.
        waitFor(scenario) { it.navController.currentDestination?.id == com.briralia.taste.R.id.tasteModal }
        scenario.onActivity {
            // The form gets main profile 3 and a name starting with the wine's.
            val args = it.navController.currentBackStackEntry!!.arguments!!
            assertEquals(3, args.getInt("wineMainProfileId"))
            assertTrue(args.getString("wineName")!!.startsWith("Château Belle-Rive Pauillac"))
        }
    } }

    // ---- a note opening with a short line and blank lines is translated ------------------------

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun aNoteOpeningWithShortLinesIsTranslated() = withLocale(Locale("nb")) { app(signedIn = true) { scenario ->
        // Ola's note on the Pauillac 2018: a one-word line, blank lines, then the English text.
        assertEquals(200, status("POST", "tasting-notes",
            """{"mainProfileId":3,"vintage":2018,"points":88,"text":"Oak.\n\n\n\nThe fruit is ripe and the finish is long."}"""))
        scenario.onActivity {
            it.navController.navigate(R.id.action_global_tastingNoteFragment, android.os.Bundle().apply {
                putInt("wineId", 4); putInt("vintageId", 4); putInt("mainProfileId", 3)
            })
        }
        // Kari's name marks the notes list as loaded.
        waitFor(scenario) { activity -> findText(activity, "Kari Vinmo") != null }
        // Drags up the list until the note's row is seen whole, then taps its "Translate".
        var row: View? = null
        // Up to 20 tries; once row is found, the remaining passes do nothing.
        repeat(20) {
            if (row != null) return@repeat
            scenario.onActivity { activity ->
                val list = activity.requireViewById<RecyclerView>(R.id.tasting_note_list)
                // The row whose visible rectangle is as tall as the row itself, that is, the row
                // seen whole.
                row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { child ->
                    find(child, "The fruit is ripe") != null && Rect().let { child.getGlobalVisibleRect(it) && it.height() == child.height }
                }
                // A finger drag up brings the next rows on screen when the note's row is not yet
                // whole.
                if (row == null) dragUp(list)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        scenario.onActivity { activity ->
            val button = row!!.requireViewById<TextView>(R.id.translate_btn)
            // The button must be shown, have a size and read Translate before it is tapped.
            assertTrue(button.isShown && button.width > 0 && button.height > 0 && button.text == activity.getString(R.string.translate))
            button.performClick()
        }
        // The translation is shown, cut to its first lines with "See more".
        waitFor(scenario) { activity ->
            find(row!!, activity.getString(R.string.show_original)) != null && find(row!!, activity.getString(R.string.see_more_label)) != null
        }
    } }

    // ---- the wine's notes sorted anew after a second page start again from the first -----------

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun notesSortedAfterTheSecondPageListEveryNote() = app(signedIn = true) { scenario ->
        // Ola writes 21 notes on the Pauillac beside Kari's: 22, more than a page of 20.
        val texts = listOf("Cassis, cedar and graphite; firm tannins that need time. Classic Pauillac.") + (1..21).map { "Ola's tasting $it." }
        // The points run 71 to 91, one per note.
        for (i in 1..21) {
            assertEquals(200, status("POST", "tasting-notes", """{"mainProfileId":3,"vintage":2018,"points":${70 + i},"text":"Ola's tasting $i."}"""))
        }
        scenario.onActivity {
            it.navController.navigate(R.id.action_global_tastingNoteFragment, android.os.Bundle().apply {
                putInt("wineId", 4); putInt("vintageId", 4); putInt("mainProfileId", 3)
            })
        }
        // Kari's name marks the first page as loaded.
        waitFor(scenario) { activity -> findText(activity, "Kari Vinmo") != null }
        // Drags up the list, noting each note's text seen whole, until its end stays put.
        fun notesSeenToTheEnd(): Set<String> {
            // Texts seen whole during the drags; seeing one twice adds nothing.
            val seen = mutableSetOf<String>()
            var stillAtEnd = 0
            repeat(80) {
                // Stops after three passes in a row on which the list could not scroll further
                // down.
                if (stillAtEnd == 3) return seen
                scenario.onActivity { activity ->
                    val list = activity.requireViewById<RecyclerView>(R.id.tasting_note_list)
                    // A text counts only when its exact TextView is fully visible, its visible
                    // height equal to its own height.
                    seen += texts.filter { text -> find(list, text, exact = true)?.let { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } } == true }
                    // canScrollVertically(1) asks about scrolling down; any pass that can still
                    // scroll resets the count to 0.
                    stillAtEnd = if (list.canScrollVertically(1)) 0 else stillAtEnd + 1
                    dragUp(list)
                }
                // 500 ms of looper time for the drag's fling and any page loading.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100) // the next page comes from the stand-in in real time
            }
            // After 80 passes the texts seen so far are returned, even if the end was not reached.
            return seen
        }
        // All 22 notes, Kari's and Ola's 21, are seen once the list has been dragged to its end.
        assertEquals(texts.toSet(), notesSeenToTheEnd())
        // "Last reviewed" from the sort sheet lists every note again, from the first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        scenario.onActivity { activity ->
            val sort = activity.requireViewById<TextView>(R.id.current_sort)
            // The sort label must be shown, have a size and hold some text before it is tapped.
            assertTrue(sort.isShown && sort.width > 0 && sort.height > 0 && sort.text.isNotBlank())
            sort.performClick()
        }
        val choice = context.getString(R.string.last_reviewed)
        // The sort choices show in a dialog window, which is searched for the exact choice.
        waitFor(scenario) { activity -> dialogViews(activity).any { find(it, choice, exact = true) != null } }
        scenario.onActivity { activity ->
            val list = dialogViews(activity).firstNotNullOf { it.findViewById<android.widget.ListView>(R.id.sort_wine_list) }
            // The row of the list that holds the choice.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, choice, exact = true) != null }
            assertTrue(row.isShown && row.width > 0 && row.height > 0)
            // performItemClick with the row, its position and its id, as a tap on a list item
            // would give.
            list.performItemClick(row, list.getPositionForView(row), list.adapter.getItemId(list.getPositionForView(row)))
        }
        // The dialog is gone, the sort label reads the choice and notes are listed again.
        waitFor(scenario) { activity ->
            dialogViews(activity).isEmpty() && activity.requireViewById<TextView>(R.id.current_sort).text == choice &&
                findText(activity, "Ola's tasting") != null
        }
        // After the new sort, every note is seen again from the top.
        assertEquals(texts.toSet(), notesSeenToTheEnd())
    }

    // ---- a wine's notes run down the screen and move under a finger ----------------------------

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun aWinesNotesRunDownTheScreenAndMoveUnderAFinger() {
        // 21 new accounts write on the Pauillac 2018 beside Kari: 22 notes, more than a page of 20.
        val authors = listOf("Kari Vinmo") + (1..21).map { "Taster $it" }
        for (name in authors.drop(1)) {
            val email = name.replace(" ", "").lowercase() + "@example.com"
            post("auth/sign-up", """{"name":"$name","email":"$email","password":"Password9!"}""")
            // Verification uses the token StubServer mailed; token is still null here, so no
            // bearer is sent.
            status("GET", "auth/verify?token=" + StubServer.mailedToken("verification", email))
            // Each taster's note is posted with the bearer signIn returns for that taster.
            assertEquals(200, status("POST", "tasting-notes", """{"mainProfileId":3,"vintage":2018,"points":90}""", signIn(email to "Password9!")))
        }
        app { scenario ->
            scenario.onActivity { it.navController.navigate(Uri.parse("vinify-app://wine-profile?wineId=4")) }
            waitForText("Château Belle-Rive Pauillac")
            denyPermissionRequest(scenario) // the profile's nearest stores
            val title = context.getString(com.briralia.wine_profile.R.string.wine_profile_tasting_notes_section_title)
            waitForText(title)
            // A finger drags the sheet up to the notes' title, and taps the "See all" on its row.
            compose.onNodeWithText("Château Belle-Rive Pauillac 2018").performTouchInput { swipeUp(centerY, centerY - 300f) }
            // The vertical centre of the notes title, which must be displayed.
            val row = compose.onNodeWithText(title).assertIsDisplayed().fetchSemanticsNode().boundsInRoot.center.y
            val seeAll = compose.onAllNodesWithText(context.getString(com.briralia.core.R.string.core_see_all_label))
            // The See all closest to that centre is the one on the title's row; it must be
            // displayed before the click.
            seeAll[seeAll.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - row) }.index]
                .assertIsDisplayed().performClick()
            waitFor(scenario) { activity -> findText(activity, "Kari Vinmo") != null }
            // The notes run down the screen, one under another, each across the list's width.
            scenario.onActivity { activity ->
                val list = activity.requireViewById<RecyclerView>(R.id.tasting_note_list)
                (1 until list.childCount).forEach { assertTrue(list.getChildAt(it).top >= list.getChildAt(it - 1).bottom) }
                (0 until list.childCount).forEach { assertEquals(list.width, list.getChildAt(it).width) }
            }
            // Drags up the list bring each author's name on screen, whole; the second page is asked once.
            val seen = mutableSetOf<String>()
            // Up to 60 drags; once every author's name has been seen, the remaining passes do
            // nothing.
            repeat(60) {
                if (seen.size == authors.size) return@repeat
                scenario.onActivity { activity ->
                    val list = activity.requireViewById<RecyclerView>(R.id.tasting_note_list)
                    // A name counts only when its exact TextView is seen whole.
                    seen += authors.filter { name -> find(list, name, exact = true)?.let { v -> Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height } } == true }
                    dragUp(list)
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            assertEquals(authors.toSet(), seen)
            // Exactly one request asked for page 2 of main profile 3.
            assertEquals(1, StubServer.requests().count { "mainProfileId=3&" in it && "page=2&" in it })
        }
    }

    // ---- write a tasting note with a photo from the gallery or the camera, edit one ------------

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun publishedNotesShowTheirGalleryAndCameraPhotos() = app(signedIn = true) { scenario ->
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        // (main profile, year, vintage id, wine id): the gallery photo goes on Gevrey-Chambertin 2019, the camera's
        // on Bordeaux Blanc 2022, wines no one has written on.
        for ((index, ids) in listOf(listOf(2, 2019, 3, 3), listOf(4, 2022, 6, 7)).withIndex()) {
            // Each entry holds the main profile, the vintage year, the vintage id and the wine id,
            // in that order.
            val (mainProfileId, year, vintageId, wineId) = ids
            val camera = index == 1
            scenario.onActivity {
                // Deep link to the note form for that main profile and year.
                it.navController.navigate(Uri.parse("vinify-app://tasting-note?wineMainProfileId=$mainProfileId&vintage=$year&wineName=Wine"))
            }
            waitForText(context.getString(com.briralia.core.R.string.core_photo_add_photo_label))
            // The number of remove buttons before the upload, to compare against below.
            val removeButtons = removeButtons()
            // The strip's camera tile comes first, its gallery tile last.
            val tiles = compose.onAllNodes(hasClickAction())
            // Tiles are the clickable nodes 76 dp square; the camera test takes the leftmost, the
            // gallery test the rightmost.
            val tile = tiles.fetchSemanticsNodes().withIndex().filter { it.value.size.width == dp(76) && it.value.size.height == dp(76) }
                .let { if (camera) it.minBy { t -> t.value.boundsInRoot.left } else it.maxBy { t -> t.value.boundsInRoot.left } }
            tiles[tile.index].performClick()
            scenario.onActivity {
                // The intent the app started for a result, which the shadow activity recorded.
                val started = shadowOf(it).nextStartedActivityForResult
                // An 8 by 8 RGB image encoded as JPEG, used as the photo's bytes.
                val photo = ByteArrayOutputStream().also { out -> ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out) }.toByteArray()
                if (camera) {
                    // The camera app writes the photo into the file behind the content URI it was given.
                    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
                    // The URI the app passed for the camera to write to.
                    val target = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
                    // Writes the photo under the URI's last path segment in the external files
                    // directory, where the file behind that URI lies.
                    File(it.getExternalFilesDir(null), target.lastPathSegment!!).writeBytes(photo)
                    // RESULT_OK with an empty intent, as a camera that wrote to the given URI
                    // answers.
                    shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent())
                } else {
                    // The gallery hands back a content URI.
                    val file = File(it.getExternalFilesDir(null), "bottle.jpg").apply { writeBytes(photo) }
                    // A content URI for the file, from the FileProvider with the package's
                    // ".provider" authority.
                    val picked = FileProvider.getUriForFile(it, "${it.packageName}.provider", file)
                    shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
                }
            }
            // The uploaded photo gets its remove button.
            compose.waitUntil(10_000) { removeButtons() > removeButtons }
            click(context.getString(com.briralia.tastingnote.R.string.tasting_note_button_publish_label))
            // Ola's new note is stored with an image URL.
            waitFor(scenario) { notesOf(mainProfileId).any { it["user"].asJsonObject["id"].asInt == 1 && !it["imageUrl"].isJsonNull } }
            val imageUrl = notesOf(mainProfileId).first { it["user"].asJsonObject["id"].asInt == 1 }["imageUrl"].asString
            // The URL is absolute; with the base removed, the image is fetched from this test's
            // server and must answer 200.
            assertEquals(200, status("GET", imageUrl.removePrefix(url)))

            // The wine's notes show the photo.
            scenario.onActivity {
                // The notes screen for that wine, its vintage and main profile.
                it.navController.navigate(R.id.action_global_tastingNoteFragment, android.os.Bundle().apply {
                    putInt("wineId", wineId); putInt("vintageId", vintageId); putInt("mainProfileId", mainProfileId)
                })
            }
            // The note's image view is shown.
            waitFor(scenario) { it.findViewById<View>(R.id.tasting_note_image)?.isShown == true }
            // Back out before the next wine in the loop.
            scenario.onActivity { it.navController.popBackStack() }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theDayPickedForANoteIsTheDayItShowsWestOfUtc() = withTimeZone("America/New_York") { app(signedIn = true) { scenario ->
        scenario.onActivity {
            it.navController.navigate(Uri.parse("vinify-app://tasting-note?wineMainProfileId=2&vintage=2019&wineName=Wine"))
        }
        val label = context.getString(com.briralia.tastingnote.R.string.tasting_note_date_label)
        waitForText(label)
        // Opens the date picker from the date item.
        compose.tap(hasText(label) and hasClickAction())
        // The first day of the month the picker opens on.
        val first = LocalDate.now().withDayOfMonth(1)
        // The picker's day node reads the full month name, the day 1 and the year, matched as a
        // substring.
        compose.tap(hasText("${first.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} 1, ${first.year}", substring = true) and hasClickAction())
        compose.tap(hasText("OK") and hasClickAction())
        // The OK button gone marks the picker as closed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isEmpty() }
        // The item shows the same day picked, written day.month.year, not the day before.
        seen(first.format(DateTimeFormatter.ofPattern("d.M.yyyy")))
    } }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anExpertsNewNoteKeepsTheDrinkingWindowPicked() = app(signedIn = true, user = "kari@example.com" to "Password2!") { scenario ->
        runBlocking { session.saveIsExpert(true) } // Kari is an expert, as her log-in stores
        scenario.onActivity {
            it.navController.navigate(Uri.parse("vinify-app://tasting-note?wineMainProfileId=2&vintage=2019&wineName=Wine"))
        }
        val label = context.getString(com.briralia.tastingnote.R.string.tasting_note_drinking_window_label)
        waitForText(label)
        // Opens the drinking window picker from its item.
        compose.tap(hasText(label) and hasClickAction())
        // Both wheels open on "- - - -"; a finger moves the start wheel, then the end wheel, three years on.
        for (end in listOf(false, true)) {
            // Waits until the wheels reading "- - - -" are there, in the unmerged tree.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("- - - -", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            val wheels = compose.onAllNodesWithText("- - - -", useUnmergedTree = true)
            // The start wheel is the leftmost, the end wheel the rightmost.
            val wheel = wheels.fetchSemanticsNodes().withIndex().let { all -> if (end) all.maxBy { it.value.boundsInRoot.left } else all.minBy { it.value.boundsInRoot.left } }
            // Swipes up three node heights over 600 ms, moving the wheel three years on.
            wheels[wheel.index].assertIsDisplayed().performTouchInput { swipeUp(centerY, centerY - 3 * height, 600) }
        }
        // The item shows the window picked in place of "Not set".
        val notSet = context.getString(com.briralia.tastingnote.R.string.tasting_note_drinking_window_empty_label)
        // "Not set" gone marks the picked window as shown.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(notSet, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        compose.tap(hasText(context.getString(com.briralia.tastingnote.R.string.tasting_note_button_publish_label)) and hasClickAction())
        // Kari's note on main profile 2 is stored with both ends of the window.
        waitFor(scenario) { notesOf(2).any { it["user"].asJsonObject["id"].asInt == 2 && !it["drinkingWindowFrom"].isJsonNull && !it["drinkingWindowTo"].isJsonNull } }
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun editOnOwnNoteInTheWinesNotesOpensTheFormAndSaves() = app(signedIn = true) { scenario ->
        scenario.onActivity {
            // Ola's own note on wine 1 is on this screen.
            it.navController.navigate(R.id.action_global_tastingNoteFragment, android.os.Bundle().apply {
                putInt("wineId", 1); putInt("vintageId", 1); putInt("mainProfileId", 1)
            })
        }
        // Edit review is offered because Ola already has a note here.
        waitFor(scenario) { activity -> findText(activity, activity.getString(R.string.edit_review)) != null }
        // One second of looper time before the button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scenario.onActivity { activity -> activity.findViewById<View>(R.id.writeTastingNote)!!.performClick() }
        // The form opens in edit mode, shown by its title.
        waitForText(context.getString(com.briralia.tastingnote.R.string.tasting_note_title_edit))
        // Tapping the text opens its editor, which shows Done.
        compose.onAllNodesWithText("Light and fresh, raspberries.", substring = true).onFirst().performClick()
        waitForText(context.getString(com.briralia.core.R.string.general_done))
        // onNode needs exactly one node with a set-text action; its text is replaced whole.
        compose.onNode(hasSetTextAction()).performTextReplacement("Light and fresh, raspberries. Even better a year on.")
        click(context.getString(com.briralia.core.R.string.general_done))
        click(context.getString(com.briralia.tastingnote.R.string.tasting_note_button_save_changes))
        // Note 4 on the server ends with the added words.
        waitFor(scenario) { notesOf(1).any { it["id"].asInt == 4 && it["text"].asString.endsWith("Even better a year on.") } }
    }

    // ---- delete a tasting note ----------------------------------------------------------------

    @Test
    fun deletingATastingNoteRemovesIt() = app(signedIn = true) { scenario ->
        scenario.onActivity { it.navController.navigate(Uri.parse("vinify-app://tasting-note/delete?tastingNoteId=4")) }
        // Confirms the delete in the dialog the deep link opened.
        click(context.getString(com.briralia.core.R.string.core_delete_label))
        // Note 4 is gone from the server's list for main profile 1.
        waitFor(scenario) { notesOf(1).none { it["id"].asInt == 4 } }
        // Deleting it again (a list not yet refreshed): the server answers 404, so the dialog stays open.
        waitFor(scenario) { it.navController.currentDestination?.id != com.briralia.tastingnote.R.id.deleteTastingNoteDialog }
        // Opens the same delete again.
        scenario.onActivity { it.navController.navigate(Uri.parse("vinify-app://tasting-note/delete?tastingNoteId=4")) }
        click(context.getString(com.briralia.core.R.string.core_delete_label))
        // About 2 s of looper time and 2 s of real time, 40 rounds of 50 ms each, for the 404 to
        // come back.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        // The dialog is still the current destination after the failed delete.
        scenario.onActivity { assertEquals(com.briralia.tastingnote.R.id.deleteTastingNoteDialog, it.navController.currentDestination?.id) }
    }

    // ---- mark a wine as tasted ------------------------------------------------------------------

    @Test
    fun markAsTastedStoresAQuickRating() = app(signedIn = true) { scenario ->
        scenario.onActivity {
            // Deep link to the quick rating form for main profile 6.
            it.navController.navigate(Uri.parse("vinify-app://taste?wineMainProfileId=6&vintage=2021&wineName=Chianti"))
        }
        // The button lies below the default 470dp screen (the modal is 555dp high); its own click runs.
        waitForText(context.getString(com.briralia.taste.R.string.taste_modal_button_label))
        // The semantics click works although the button lies below the screen.
        compose.onAllNodesWithText(context.getString(com.briralia.taste.R.string.taste_modal_button_label))
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Ola's note on main profile 6 is stored.
        waitFor(scenario) { notesOf(6).any { it["user"].asJsonObject["id"].asInt == 1 } }
    }

    // ---- delete a recommendation ----------------------------------------------------------------

    @Test
    fun deletingARecommendationRemovesIt() = app(signedIn = true) { scenario ->
        scenario.onActivity {
            it.navController.navigate(Uri.parse("vinify-app://recommendation-form/delete?recommendationId=2"))
        }
        // Confirms the delete in the dialog the deep link opened.
        click(context.getString(com.briralia.core.R.string.core_delete_label))
        // Polls with a DELETE of recommendation 2 until the server answers 404 for it.
        waitFor(scenario) { status("DELETE", "tasting-location-notes/2") == 404 }
    }

    // ---- pick an image from the gallery ------------------------------------------------------

    @Test
    fun pickedGalleryImageIsHandedBackAsAFile() = app(signedIn = true) { scenario ->
        var picked: File? = null
        scenario.onActivity {
            // The listener is set on the nav host's child fragment manager, where the modal sends
            // its result.
            val host = it.binding.rootNavHostFragment.getFragment<NavHostFragment>()
            // The result bundle holds a File under UPLOAD_IMAGE_URI_KEY.
            host.childFragmentManager.setFragmentResultListener(UploadImageModal.UPLOAD_IMAGE_RESULT_KEY, it) { _, bundle ->
                picked = bundle.getSerializable(UploadImageModal.UPLOAD_IMAGE_URI_KEY) as File
            }
            // Opens the image upload modal by its deep link.
            it.navController.navigate(Uri.parse("vinify-app://image-upload/image_upload_modal"))
        }
        click(context.getString(com.briralia.imageupload.R.string.image_upload_gallery))
        // A file holding four known bytes, to compare with what the modal hands back.
        val photo = File(context.cacheDir, "bottle.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        scenario.onActivity {
            // The modal started a GET_CONTENT intent; its answer is this file's URI.
            val started = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
            shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        // Waits until the listener has been called.
        waitFor(scenario) { picked != null }
        // The file handed back holds the same four bytes.
        assertTrue(picked!!.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))

        // The older sheet, for a note's image: its camera and gallery buttons read their words and send the choice.
        for ((id, type) in listOf(R.id.galleryButton to UploadImageBottomSheetFragment.UPLOAD_TYPE_GALLERY,
                R.id.cameraButton to UploadImageBottomSheetFragment.UPLOAD_TYPE_CAMERA)) {
            // Reset for each button, so the last choice does not carry over.
            var chosen: Int? = null
            scenario.onActivity {
                // The sheet sends its choice under "get_upload_type", as an int under
                // "upload_type".
                it.binding.rootNavHostFragment.getFragment<NavHostFragment>().childFragmentManager
                    .setFragmentResultListener("get_upload_type", it) { _, bundle -> chosen = bundle.getInt("upload_type") }
                // Opens the sheet for a tasting note's image.
                it.navController.navigate(MainNavGraphDirections.actionGlobalUploadImageDialogFragment(UploadImageFor.TASTING_NOTE))
            }
            waitFor(scenario) { dialogViews(it).any { view -> view.findViewById<View>(id)?.isShown == true } }
            // 600 ms of looper time before the button is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            scenario.onActivity {
                val button = dialogViews(it).firstNotNullOf { view -> view.findViewById<TextView>(id) }
                // The button must be shown, have a size and hold some text.
                assertTrue(button.isShown && button.width > 0 && button.height > 0 && button.text.isNotBlank())
                button.performClick()
            }
            // The value sent matches the button's type.
            waitFor(scenario) { chosen == type }
        }
    }

    // ---- the shared error dialog ---------------------------------------------------------------

    @Test
    fun errorDialogShowsItsMessage() = app { scenario ->
        scenario.onActivity {
            // The dialog is opened by its destination id with the message as its argument.
            it.navController.navigate(
                R.id.errorMessageDialogFragment,
                android.os.Bundle().apply { putString("errorMessage", "Something went wrong here") }
            )
        }
        // The message is found in a dialog's window.
        waitFor(scenario) { activity -> findTextInDialogs(activity, "Something went wrong here") }
    }

    // ---- rules and error paths ---------------------------------------------------------------------

    @Test
    fun serverRulesForNotes() {
        // A local token for Ola; the token field is not used in this test.
        val token = signIn()
        // Points of 120 are rejected with 422.
        assertEquals(422, status("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":120}""", token))
        // Ola may not delete note 1: 403.
        assertEquals(403, status("DELETE", "tasting-notes/1", null, token))
        // A null bearer is passed explicitly, so no token is sent: 401.
        assertEquals(401, status("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021}""", null))
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private fun app(signedIn: Boolean = false, user: Pair<String, String> = OLA, block: (ActivityScenario<MainActivity>) -> Unit) {
        // Logs in over HTTP before the launch, so the activity reads the stored session when it
        // starts.
        if (signedIn) token = signIn(user)
        // The device has been up a while, so the first tap is not taken for a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // use closes the scenario after block, even when an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor(scenario) { it.navController.currentDestination?.parent?.id == R.id.home_nav_graph }
            block(scenario)
        }
    }

    private fun signIn(user: Pair<String, String> = OLA): String {
        // The log-in answer's payload holds the tokens and the user.
        val payload = Gson().fromJson(
            post("auth/log-in", """{"email":"${user.first}","password":"${user.second}"}"""), JsonObject::class.java
        ).getAsJsonObject("payload")
        val accessToken = payload["access_token"].asString
        val userId = payload.getAsJsonObject("user")["id"].asInt
        runBlocking {
            // Writes the session into the newer store.
            session.saveSession(SessionPreferences(accessToken, payload["refresh_token"].asString, userId, false, null))
            // The same token and user id go into the older preferences as well, so both stores
            // agree.
            legacyLogin.updateAccessToken(accessToken)
            legacyLogin.updateUserId(userId)
        }
        return accessToken
    }

    /**
     * The fragment the nav host shows as primary, which is the current screen.
     */
    private fun currentFragment(activity: MainActivity): Fragment? =
        activity.binding.rootNavHostFragment.getFragment<NavHostFragment>().childFragmentManager.primaryNavigationFragment

    /**
     * Searches the whole window for a shown TextView holding the text.
     */
    private fun findText(activity: MainActivity, text: String, exact: Boolean = false): View? = find(activity.window.decorView, text, exact)

    /**
     * The window root of each dialog fragment of the nav host; dialogs live outside the activity's
     * window.
     */
    private fun dialogViews(activity: MainActivity): List<View> =
        activity.binding.rootNavHostFragment.getFragment<NavHostFragment>().childFragmentManager.fragments
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }

    private fun findTextInDialogs(activity: MainActivity, text: String): Boolean =
        dialogViews(activity).any { find(it, text) != null }

    /**
     * Sets the default time zone for block and restores the previous one in finally, even on
     * failure.
     */
    private fun withTimeZone(zone: String, block: () -> Unit) {
        val before = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try { block() } finally { TimeZone.setDefault(before) }
    }

    /**
     * Sets the default locale for block and restores the previous one in finally, even on failure.
     */
    private fun withLocale(locale: Locale, block: () -> Unit) {
        val before = Locale.getDefault()
        Locale.setDefault(locale)
        try { block() } finally { Locale.setDefault(before) }
    }

    /** Answers the app's pending location permission request as a user who says no. */
    private fun denyPermissionRequest(scenario: ActivityScenario<MainActivity>) = waitFor(scenario) { activity ->
        val request = shadowOf(activity).lastRequestedPermission
        (request != null && request !== answeredRequest).also { pending ->
            if (pending) {
                // Remembered before answering, so the same request is not answered again on the
                // next call.
                answeredRequest = request
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            }
        }
    }

    /**
     * Depth-first over the view tree, returning the first shown TextView that equals the text when
     * exact is set, or contains it otherwise.
     */
    private fun find(view: View, text: String, exact: Boolean = false): View? {
        if (view is TextView && view.isShown && view.text?.let { if (exact) it.toString() == text else it.contains(text) } == true) return view
        // Children are searched in order; the first match found below returns at once.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text, exact)?.let { return it }
        return null
    }

    /**
     * Converts dp to pixels with the current density, rounded; for example, at a density of 2.0,
     * 76 dp is 152 px.
     */
    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).roundToInt()

    /** The photo form's remove buttons: clickable 16 dp squares. */
    private fun removeButtons() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .count { it.size.width == dp(16) && it.size.height == dp(16) }

    /**
     * Up to 10 s for any node holding the text as a substring.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** [text] shown on the screen, once the list that holds it is scrolled to it. */
    private fun seen(text: String) {
        waitForText(text)
        // Scrollable nodes with the text somewhere below them.
        val lists = compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText(text)))
        // Scrolls the last of them to the text; with none found, nothing is scrolled.
        lists.fetchSemanticsNodes().size.takeIf { it > 0 }?.let { lists[it - 1].performScrollToNode(hasText(text)) }
        // The first node with the text must then be on screen.
        compose.onAllNodesWithText(text).onFirst().assertIsDisplayed()
    }

    private fun click(text: String) {
        waitForText(text)
        // Taps the first node with the text once it has appeared.
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /**
     * Up to 50 of a main profile's notes, each as a JSON object.
     */
    private fun notesOf(mainProfileId: Int) =
        get("tasting-notes?mainProfileId=$mainProfileId&limit=50").getAsJsonObject("payload")
            .getAsJsonArray("rows").map { it.asJsonObject }

    /**
     * The like count of one note of main profile 3; first throws when no note has that id.
     */
    private fun likesOf(noteId: Int) =
        get("tasting-notes?mainProfileId=3&limit=50").getAsJsonObject("payload").getAsJsonArray("rows")
            .map { it.asJsonObject }.first { it["id"].asInt == noteId }["numberOfLikes"].asInt

    /**
     * A GET with the bearer token when one is set, parsed as JSON.
     */
    private fun get(path: String): JsonObject = Gson().fromJson(
        http().newCall(Request.Builder().url(url + path).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            .execute().use { it.body!!.string() }, JsonObject::class.java
    )

    /**
     * A POST of JSON with no bearer, returning the answer's body as text.
     */
    private fun post(path: String, json: String): String = http().newCall(
        Request.Builder().url(url + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    /**
     * Sends the request and returns only the status code; a GET goes without a body, and any other
     * method with no JSON gets an empty one, since OkHttp wants a body for POST.
     */
    private fun status(method: String, path: String, json: String? = null, bearer: String? = token): Int = http().newCall(
        Request.Builder().url(url + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else ByteArray(0).toRequestBody())
            .apply { bearer?.let { header("Authorization", "Bearer $it") } }.build()
    ).execute().use { it.code }

    /**
     * A new OkHttp client for each request.
     */
    private fun http() = OkHttpClient()

    private fun waitFor(scenario: ActivityScenario<MainActivity>, condition: (MainActivity) -> Boolean) {
        // Up to 200 rounds of 50 ms of looper time and 50 ms of real time: about 10 s each.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // time passes, as for the user
            var met = false
            // The condition is read on the main thread through onActivity.
            scenario.onActivity { met = condition(it) }
            if (met) return
            Thread.sleep(50)
        }
        // Fails the test when the condition was never met.
        fail("the condition was not met within 10 s")
    }

    private companion object {
        /**
         * Ola's log-in, used by app and signIn when no other user is given.
         */
        val OLA = "ola@example.com" to "Password1!"
    }
}
