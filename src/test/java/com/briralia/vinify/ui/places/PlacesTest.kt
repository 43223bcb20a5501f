/*
 * Covers restaurant and store profiles, wine places by city, favourite stores and location search.
 * Tests open screens by global navigation action and drive them through helpers that wait until a
 * view is seen, settle, and then click or drag. Effects are confirmed both on screen and through
 * server endpoints such as followings, the viewer's favourites, activity feeds and the requests
 * StubServer recorded. Several tests first create data with call under another account's token,
 * then switch back to the default user. PHONE fixes a screen size for tests whose outcome depends
 * on layout.
 */
package com.briralia.vinify.ui.places

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.testing.ScreenTest
import com.briralia.testing.StubServer
import com.briralia.testing.drag
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.data.models.WineAddition
import com.briralia.vinify.ui.filterwine.MainBottomSheetFragment
import com.briralia.vinify.ui.findstore.FindStoreFragment
import com.briralia.vinify.ui.locationadditions.LocationAdditionsFragmentArgs
import com.briralia.vinify.ui.storeprofile.StoreProfileFragment
import com.briralia.vinify.ui.winelocations.WineLocationsFragment
import com.briralia.vinify.ui.winelocations.choosecity.ChooseCityBottomSheet
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A restaurant's profile, a store's profile, wine places by city, favourite stores and location. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest : ScreenTest() {

    /**
     * Lists the ids of the tasting locations that user 1 follows, in the order the server returns
     * them.
     */
    private fun followedLocationIds() = call("GET", "users/1/tasting-location-followings")
        .asJsonObject["rows"].asJsonArray.map { it.asJsonObject["id"].asInt }

    /**
     * Reads the favourite store ids from the signed-in viewer. Tests compare the whole list, so
     * both its order and its length count.
     */
    private fun favouriteStoreIds() = call("GET", "auth/viewer").asJsonObject["favoriteStores"].asJsonArray
        .map { it.asJsonObject["id"].asInt }

    /** Swipes the list [listId] down half a screen at a time, as a user does, until [text] is shown. */
    private fun ActivityScenario<MainActivity>.scrollTo(listId: Int, text: String) = waitFor("'$text' in the list") { activity ->
        activity.texts().any { it.contains(text) } ||
            activity.findViewById<RecyclerView>(listId)!!.let { list -> list.scrollBy(0, list.height / 2); false }
    }

    /** Taps the view [id] on a row of the profile's list (the screen's unused header copy has the same ids). */
    private fun ActivityScenario<MainActivity>.tapInList(id: Int) {
        // The lookup is scoped to the profile's recycler because a header copy with the same ids
        // exists outside it. Without the scope, findViewById could return the unused copy.
        val view = { activity: MainActivity -> activity.findViewById<View>(R.id.location_profile_recycler)!!.findViewById<View>(id) }
        // seen(), rather than mere existence, is awaited, so the tap lands on a row that is
        // actually visible.
        waitFor("view $id seen in the list") { view(it)?.seen() == true }
        settle()
        onActivity { view(it)!!.performClick() }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun restaurantProfileShowsItsWinesNarrowsThemByCategoryAndIsFollowed() {
        // Location 2 is the restaurant with no wine list address.
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.waitForText("Bryggen Vinbar")
            // Follows the place from its row in the list.
            screen.tapInList(R.id.follow_btn)
            // it has no wine list address, so no "Wine list" button
            screen.onActivity { a -> assertTrue(a.findViewById<View>(R.id.location_profile_recycler)!!.findViewById<View>(R.id.btn_pdf_wine_list)?.isShown != true) }
            // Polls the server until location 2 is among the user's followed locations.
            screen.waitFor("follow stored") { 2 in followedLocationIds() }
            // Each poll that finds no match scrolls down by half the list's height and returns
            // false, so waitFor keeps polling until the text is drawn.
            screen.scrollTo(R.id.location_profile_recycler, "Tenuta Vallombrosa Chianti Classico")
            screen.scrollTo(R.id.location_profile_recycler, "Steinberg Riesling Kabinett")
            // scrollTo only moves down, so the list is first jumped back to position 0 before
            // searching for Categories.
            screen.onActivity { it.findViewById<RecyclerView>(R.id.location_profile_recycler)!!.scrollToPosition(0) }
            screen.scrollTo(R.id.location_profile_recycler, "Categories")
            screen.clickText("Categories")
            screen.clickText("White wine")
            settle()
            screen.clickText(context.getString(R.string.apply))
            // Both conditions must hold together: the white wine is listed and every Chianti row
            // has gone.
            screen.waitFor("only the white wine listed") {
                it.texts().any { text -> text.contains("Steinberg Riesling Kabinett") } &&
                    it.texts().none { text -> text.contains("Chianti") }
            }
            // The search is limited to the selected_filters bar, so the category's name elsewhere
            // on screen does not satisfy the wait.
            screen.waitFor("the chip reads the category's name") { a ->
                ArrayList<View>().also { a.findViewById<View>(R.id.selected_filters)!!.findViewsWithText(it, "White wine", View.FIND_VIEWS_WITH_TEXT) }
                    .any { it.seen() }
            }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aRestaurantsVintageChipClosedListsEveryWineAgain() {
        // The same restaurant as above, scrolled down to its wines before the search is brought
        // back.
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.scrollTo(R.id.location_profile_recycler, "Steinberg Riesling Kabinett")
            // back up the list to its search by a finger's drags, then along the search's filters to Vintages
            screen.waitFor("the search on the list") { a ->
                a.texts().contains("Search wines") || a.findViewById<RecyclerView>(R.id.location_profile_recycler)!!.let { drag(it, 0.5f to 0.25f, 0.5f to 0.75f); false }
            }
            // With the search row back on screen, tapping it opens the filter dropdown.
            screen.clickText("Search wines")
            // The dropdown's filters are dragged right to left, from 0.75 to 0.25 of the width,
            // until Vintages is seen. If the list is not there yet, the poll simply returns false.
            screen.waitFor("'Vintages' on the filters") { a ->
                a.textViews().any { it.text.toString() == "Vintages" && it.seen() } ||
                    (a.viewById(R.id.dropdown_filters) as RecyclerView?)?.let { drag(it, 0.75f to 0.5f, 0.25f to 0.5f); false } ?: false
            }
            screen.clickText("Vintages")
            screen.clickText("2022")
            settle()
            // Applies the 2022 vintage. The list is then expected to drop every Chianti row.
            screen.clickText(context.getString(R.string.show_results))
            screen.waitFor("only the 2022 wine listed") {
                it.texts().any { text -> text.contains("Steinberg Riesling Kabinett") } && it.texts().none { text -> text.contains("Chianti") }
            }
            // the chip's close icon takes the vintage off again
            val chip = { a: MainActivity ->
                ArrayList<View>().also { a.findViewById<View>(R.id.selected_filters)!!.findViewsWithText(it, "2022", View.FIND_VIEWS_WITH_TEXT) }
                    .filterIsInstance<com.google.android.material.chip.Chip>().firstOrNull { it.seen() }
            }
            // The chip lambda keeps only a visible Chip in the selected_filters bar whose text
            // matches 2022.
            screen.waitFor("the vintage's chip") { chip(it) != null }
            settle()
            // performCloseIconClick returns true only when a close-icon listener handled the
            // click, so the assertion also proves that one is attached.
            screen.onActivity { assertTrue(chip(it)!!.performCloseIconClick()) }
            // The Chianti reappearing shows the vintage filter was removed and the full list
            // fetched again.
            screen.waitForText("Tenuta Vallombrosa Chianti Classico")
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun restaurantWineListOpensItsAddress() {
        // Location 1 is the restaurant that has a wine list address.
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 1)) { screen ->
            screen.waitForText("Bistro Vinkjeller")
            screen.tapInList(R.id.btn_pdf_wine_list)
            // The tap must start an activity whose data string is exactly the wine list's address.
            screen.onActivity { assertEquals("https://bistro.example/menu", shadowOf(it).nextStartedActivity.dataString) }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPlacesAdditionsRunDownTheScreenToTheirLastWine() {
        // Bistro Vinkjeller adds 22 wines to its list today: one addition, two pages of 20
        token = logIn("bistro@example.com", "Password3!")
        // Posts 22 wines in one bulk request under the restaurant's account. The JSON array is
        // built with joinToString, and each wine is named Addition 1 to Addition 22.
        call("POST", "wine-cellars/users/3/own-wines/bulk_create",
            """{"wines":[${(1..22).joinToString(",") { """{"wineName":"Addition $it","volume":0.75,"quantity":1}""" }}]}""")
        token = logIn("ola@example.com", "Password1!")
        // Picks from the home feed the wine-addition item whose latest wines count is 22. That
        // item is deserialised into WineAddition so it can be passed as the navigation argument.
        val addition = call("GET", "homepage-feed").asJsonObject["rows"].asJsonArray.map { it.asJsonObject }
            .first { it["itemType"].asString == "wine addition" && it["wineAddition"].asJsonObject["latestWines"].asJsonObject["count"].asInt == 22 }
            .let { Gson().fromJson(it["wineAddition"], WineAddition::class.java) }
        // The screen is reached by opening the cellar first and then navigating to
        // locationAdditionsFragment with the addition in its args bundle.
        open(MainNavGraphDirections.actionGlobalMyCellarFragment()) { screen ->
            screen.onActivity { it.navController.navigate(R.id.locationAdditionsFragment, LocationAdditionsFragmentArgs(addition).toBundle()) }
            // More than one row must be attached before the layout can be checked. A missing list
            // counts as 0.
            screen.waitFor("wines listed") { (it.viewById(R.id.wines_list) as? RecyclerView)?.childCount ?: 0 > 1 }
            // the list fills the room under its header, its rows one under another
            screen.onActivity { a ->
                val list = a.viewById(R.id.wines_list) as RecyclerView
                // The list's visible rect must end at the root view's height, so it runs to the
                // bottom of the window.
                assertEquals(list.rootView.height, Rect().also { list.getGlobalVisibleRect(it) }.bottom)
                // Neighbouring rows may touch but must not overlap: each row's top is at or below
                // the previous row's bottom.
                list.children.zipWithNext().forEach { (above, below) -> assertTrue(below.top >= above.bottom) }
            }
            // Collects the wine name of every row seen while dragging to the end.
            val listed = screen.dragToEnd(R.id.wines_list) { it.findViewById<TextView>(R.id.wine_name)?.text?.toString() }
            // Both lists are sorted before comparing, so order does not matter. A wine seen twice
            // would still make the lengths differ and fail.
            assertEquals((1..22).map { "Addition $it" }.sorted(), listed.sorted())
            // Exactly pages 1 and 2 of the cellar list must have been requested, each once.
            assertEquals(listOf(1, 2), pagesAsked("cellars/2/list-view"))
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun restaurantReviewsAreListedForAGuestAndPublishedEditedAndDeletedByTheirAuthor() {
        // Clearing both the session store and the legacy login preferences makes the profile load
        // as a signed-out guest.
        runBlocking { SessionDataStoreSource(context).deleteSession(); legacyLogin.clearLoginPreferences() }
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.tapInList(R.id.read_tasting_notes_btn)
            // A guest must see the reviews the place already has.
            screen.waitForText("Bright sour cherry and violets")
            screen.waitForText("Lots by the glass and a view of the wharf.")
        }
        // Ola wrote the place's recommendation and a private note there: the note's "⋯" publishes it, the
        // recommendation's edits it, then deletes it.
        token = logIn("ola@example.com", "Password1!")
        // A private note tied to the place by name and coordinates. The options menu must offer to
        // publish it.
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":91,"text":"Tart cherries by the wharf.",""" +
            """"isPrivate":true,"tastingLocation":{"name":"Bryggen Vinbar","lat":60.3966,"long":5.325}}""")
        // A fresh fetch of the user's own activity on each call. Its JSON text is searched for the
        // review's words.
        val ownActivity = { call("GET", "users/1/activity").toString() }
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.tapInList(R.id.read_tasting_notes_btn)
            // Opens the options menu of the row that shows this text.
            screen.tapOptions(R.id.reviews_list, "Tart cherries by the wharf.")
            screen.clickText(context.getString(R.string.publish))
            // Waits for the dialog to show and settle before its positive button is tapped through
            // tapSeen.
            screen.waitFor("publish dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
            settle()
            screen.onActivity { tapSeen(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!, "the dialog's Publish") }
            // The public activity is read without a token, so the text appears there only once the
            // note is public.
            screen.waitFor("the note public on the server") {
                "Tart cherries by the wharf." in call("GET", "tasting-locations/2/activity", auth = false).toString()
            }
            screen.tapOptions(R.id.reviews_list, "Lots by the glass and a view of the wharf.")
            screen.clickText(context.getString(R.string.edit))
            // The edit form must open holding the review's current text before it is replaced.
            screen.waitFor("the form with the review") { (it.viewById(R.id.recension) as? TextView)?.text?.toString() == "Lots by the glass and a view of the wharf." }
            screen.typeInto(R.id.recension, "Lots by the glass, and the fish soup.")
            settle()
            screen.tapId(R.id.btn_publish)
            // Waits until the new text is in the user's own activity on the server.
            screen.waitFor("the new text on the server") { "Lots by the glass, and the fish soup." in ownActivity() }
            // back on the list, the review reads its new text
            screen.tapOptions(R.id.reviews_list, "Lots by the glass, and the fish soup.")
            screen.clickText(context.getString(R.string.delete))
            screen.waitFor("delete dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
            settle()
            screen.onActivity { tapSeen(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!, "the dialog's Delete") }
            // "Lots by the glass" is a prefix of both the old and the new texts, so this wait
            // fails while either one remains.
            screen.waitFor("the review gone from the server") { "Lots by the glass" !in ownActivity() }
            screen.waitFor("and from the list") { it.texts().none { text -> text.contains("Lots by the glass") } }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aPlacesTastingNoteOpensWholeInItsForm() {
        // A note whose text starts with "100% ", which the edit form must receive in full.
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":92,"text":"100% Sangiovese, cherries by the wharf.",""" +
            """"tastingLocation":{"name":"Bryggen Vinbar","lat":60.3966,"long":5.325}}""")
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.tapInList(R.id.read_tasting_notes_btn)
            screen.tapOptions(R.id.reviews_list, "100% Sangiovese, cherries by the wharf.")
            screen.clickText(context.getString(R.string.edit))
            // Reads the tastingNote navigation argument as JSON. Its tastingNote field must equal
            // the whole text, not a shortened or altered form.
            screen.waitFor("the note's form with its whole text") { a ->
                a.navController.currentBackStackEntry?.arguments?.getString("tastingNote")
                    ?.let { Gson().fromJson(it, JsonObject::class.java)["tastingNote"]?.asString } == "100% Sangiovese, cherries by the wharf."
            }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun aPlacesReviewsAreEachListedOnceByAFingersDrags() {
        // Ola writes 29 notes at a new place, more than a page of 20: the second page starts after the 10th.
        val notes = (1..29).map { n ->
            call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90,"text":"Kaia note $n",""" +
                """"tastingLocation":{"name":"Kaia Vinbar","lat":59.91,"long":10.73}}""").asJsonObject
        }
        // The place's id is taken from the first created note. All 29 notes name the same place
        // and coordinates.
        val place = notes[0]["tastingLocation"].asJsonObject["id"].asInt
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = place)) { screen ->
            screen.tapInList(R.id.read_tasting_notes_btn)
            screen.waitForText("Kaia note 29")
            // Every one of the 29 notes must be met while dragging. The set comparison ignores
            // order and repeats, so the adapter count on the next line is what rules out
            // duplicates.
            assertEquals((1..29).map { "Kaia note $it" }.toSet(), screen.dragToEnd(R.id.reviews_list) { noteIn(it, "Kaia") }.toSet())
            screen.onActivity { assertEquals(29, it.findViewById<RecyclerView>(R.id.reviews_list)!!.adapter!!.itemCount) }
            // Pages 1 and 2 each asked once (a cursor of 0 asks past the end).
            val asked = StubServer.requests().filter { "/tasting-locations/$place/activity?next" in it }
                .map { Regex("nextTastingNoteId=(\\w+)").find(it)!!.groupValues[1] }
            // With pages of 20, the first request carries the cursor "null" and the second the id
            // of notes[9]. Requests with cursor "0" are left out of the comparison.
            assertEquals(listOf("null", "${notes[9]["id"]}"), asked.filter { it != "0" })
        }
    }

    /** Waits until a row of the store's wine list showing [wine] lies within the phone's screen. */
    private fun ActivityScenario<MainActivity>.storeWineOnScreen(wine: String) = waitFor("'$wine' on screen") { activity ->
        activity.findViewById<View>(R.id.store_wines_list)!!.height > 0 &&
            activity.textViews().any { it.text.contains(wine) && it.getGlobalVisibleRect(Rect()) }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun storeProfileShowsTheStoreItsWinesAndMarksItFavourite() {
        // Store 2 has the wines checked below.
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen ->
            screen.waitForText("Oslo, Majorstuen")
            screen.storeWineOnScreen("Sorì Alto Barolo")
            settle()
            // Still on the store profile once its wines are shown, so nothing navigated away.
            screen.onActivity { assertEquals(R.id.storeProfileFragment, it.navController.currentDestination?.id) }
            // Clicks the favourite control through the fragment's binding.
            screen.on<StoreProfileFragment> { it.binding.favorite.performClick() }
            // The viewer already had store 1 as a favourite, so the list must become exactly [1,
            // 2].
            screen.waitFor("favourite stored") { favouriteStoreIds() == listOf(1, 2) }
        }
        // Signed out again, the same store profile must still show its wines.
        runBlocking { SessionDataStoreSource(context).deleteSession(); legacyLogin.clearLoginPreferences() }
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen -> screen.storeWineOnScreen("Sorì Alto Barolo") }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun storeWinesAreNarrowedByPriceAndByProducersOnTheFilterSheet() {
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen ->
            screen.storeWineOnScreen("Sorì Alto Barolo")
            // Clear all must leave the store's full list of 5 results.
            screen.clickText(context.getString(R.string.clear_all))
            screen.waitForText("5 " + context.getString(R.string.results).lowercase())
            // The price slider's upper thumb dragged to 400 kr.
            screen.waitFor("price slider") { it.findViewById<View>(R.id.priceSlider)!!.run { isShown && width > 0 } }
            // Both slider values are set directly, moving the upper thumb to 400. The count then
            // drops from 5 to 4.
            screen.on<StoreProfileFragment> { it.binding.priceSlider.setValues(0f, 400f) }
            screen.waitForText("4 " + context.getString(R.string.results).lowercase())
            screen.clickText(context.getString(R.string.filters))
            screen.clickText(context.getString(R.string.producer))
            // the list behind the sheet names the producer too: wait for the sheet's own list
            screen.waitFor("producers on the sheet") { a ->
                ArrayList<View>().also {
                    // The search is limited to the filter sheet's dialog window, so producer names
                    // in the list behind it do not count.
                    a.fragment<MainBottomSheetFragment>()?.dialog()?.window?.decorView?.findViewsWithText(it, "Château Belle-Rive", View.FIND_VIEWS_WITH_TEXT)
                }.isNotEmpty()
            }
            screen.clickText("Domaine des Collines")
            screen.clickText("Tenuta Vallombrosa")
            // The show-results button must lie entirely on screen while the producers are ticked.
            screen.onActivity { assertTrue(it.viewById(R.id.show_results_button)!!.wholeOnScreen()) }
            // The back arrow leaves the producer page and returns to the sheet's main page, where
            // show results is tapped.
            screen.tapBackArrow()
            screen.clickText(context.getString(R.string.show_results))
            // Both producers' wines up to 400 kr: the Bourgogne Pinot Noir and Tenuta Vallombrosa's Chianti Riserva (389 kr).
            screen.waitForText("2 " + context.getString(R.string.results).lowercase())
            screen.storeWineOnScreen("Bourgogne Pinot Noir")
            screen.waitForText("Chianti Classico Riserva")
            // Reopens the filters and closes them with the back arrow. The sheet fragment must be
            // gone, and the filtered list must remain.
            screen.clickText(context.getString(R.string.filters))
            screen.tapBackArrow()
            screen.waitFor("the sheet closed") { it.fragment<MainBottomSheetFragment>() == null }
            screen.storeWineOnScreen("Bourgogne Pinot Noir")
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aStoresCategoryChipIsUncheckedByClearAll() {
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen ->
            screen.storeWineOnScreen("Sorì Alto Barolo")
            // Finds, among the category chips, the visible one whose text is White wine.
            val chip = { activity: MainActivity ->
                activity.findViewById<RecyclerView>(R.id.categories_list)!!.children
                    .mapNotNull { it.findViewById<Chip>(R.id.chip_view) }.firstOrNull { it.text == "White wine" && it.seen() }
            }
            screen.waitFor("the White wine chip") { chip(it) != null }
            settle()
            screen.onActivity { chip(it)!!.performClick() }
            // Waits until the click has checked the chip.
            screen.waitFor("White wine checked") { chip(it)?.isChecked == true }
            screen.clickText(context.getString(R.string.clear_all))
            // Clear all must uncheck the same chip.
            screen.waitFor("White wine unchecked") { chip(it)?.isChecked == false }
        }
    }

    /**
     * True only when the view is visible, not clipped vertically (its visible height equals its
     * height), and its visible bottom lies within the display's height in pixels.
     */
    private fun View.wholeOnScreen() = Rect().let { getGlobalVisibleRect(it) && it.height() == height && it.bottom <= resources.displayMetrics.heightPixels }

    /** Taps the back arrow of the filter sheet's toolbar. */
    private fun ActivityScenario<MainActivity>.tapBackArrow() {
        // The arrow is taken as the first visible ImageButton child of the top app bar.
        val arrow = { activity: MainActivity ->
            (activity.viewById(R.id.topAppBar) as? ViewGroup)?.children?.firstOrNull { it is ImageButton && it.seen() }
        }
        waitFor("the sheet's back arrow") { arrow(it) != null }
        settle()
        // The arrow is found again inside onActivity, after settle.
        onActivity { arrow(it)!!.performClick() }
    }

    @Test
    fun wineLocationsOfAChosenCity() {
        // openCitySelection = true opens the city sheet on arrival.
        open(MainNavGraphDirections.actionGlobalWineLocationsFragment(openCitySelection = true)) { screen ->
            screen.on<ChooseCityBottomSheet> { it.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Berg", false) }
            screen.clickText("Bergen")
            // The view model's places are compared by name in order, so an extra place or a
            // different order fails.
            screen.waitFor("places near Bergen") {
                it.fragment<WineLocationsFragment>()?.viewModel?.wineLocations?.value?.data?.payload
                    ?.map { place -> place.name } == listOf("Bryggen Vinbar", "Bergen, Bryggen")
            }
            screen.waitForText("Bryggen Vinbar")
        }
    }

    @Test
    fun favouriteStoreIsAddedAndOwnLocationRemoved() {
        open(MainNavGraphDirections.actionGlobalFindStoreFragment(viewType = 1)) { screen ->
            screen.waitForText("Oslo, Majorstuen")
            // Before the change, the fragment's favourites must be exactly [1].
            screen.waitFor("own favourites known") { it.fragment<FindStoreFragment>()!!.storeViewModel.currentFavouriteIdList == listOf(1) }
            screen.on<FindStoreFragment> { fragment ->
                val store = fragment.storeViewModel.stores.value!!.data!!.payload!!.first { it.id == 3 }
                // Calls the fragment's checkbox handler directly with checked = true for store 3,
                // taken from the loaded stores.
                fragment.onFavoriteCheckboxClick(true, store)
            }
            // Store 3 must be added after the existing favourite: [1, 3].
            screen.waitFor("favourite stored") { favouriteStoreIds() == listOf(1, 3) }
        }
        // viewType 3 opens the location view, where the saved location can be removed.
        open(MainNavGraphDirections.actionGlobalFindStoreFragment(viewType = 3)) { screen ->
            screen.clickText("Remove location")
            // Either a JSON null or an empty string counts as the location being removed.
            screen.waitFor("location removed") { call("GET", "auth/viewer").asJsonObject["location"].let { it.isJsonNull || it.asString.isEmpty() } }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aPlaceSearchTypedAgainListsTheNewPlacesUnderMyLocation() {
        open(MainNavGraphDirections.actionGlobalFindStoreFragment(viewType = 3)) { screen ->
            val listed = { a: MainActivity ->
                a.findViewById<RecyclerView>(R.id.searchList)!!.let { list ->
                    list.children.filter { list.getChildAdapterPosition(it) >= 0 }.sortedBy { list.getChildAdapterPosition(it) }
                        .map { it.findViewById<TextView>(R.id.searchItemPlace)!!.text.toString() }.toList()
                }
            }
            // The label the list shows first, above the search results.
            val myLocation = context.getString(R.string.user_my_location_label)
            // Ola's location is shown first, so the list keeps the room left under it: the first rows.
            screen.waitFor("Ola's location") { "Remove location" in it.texts() }
            // Opens the search view and then types into its own text field.
            screen.tapId(androidx.appcompat.R.id.search_button)
            screen.typeInto(androidx.appcompat.R.id.search_src_text, "Norway")
            // "Norway" matches more than one city, so only the first two rows are checked.
            screen.waitFor("the first city under my location") { listed(it).take(2) == listOf(myLocation, "Oslo, Oslo, Norway") }
            screen.typeInto(androidx.appcompat.R.id.search_src_text, "Bergen")
            // A second search must replace the earlier results completely, leaving exactly these
            // two rows.
            screen.waitFor("only Bergen under my location") { listed(it) == listOf(myLocation, "Bergen, Bergen, Norway") }
        }
    }

    /**
     * Holds the device qualifier shared by the layout-sensitive tests.
     */
    private companion object {
        /** A phone's screen: the profile's list gets the height left under its header image. */
        const val PHONE = "w411dp-h891dp"
    }
}
