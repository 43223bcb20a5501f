package com.briralia.vinify.ui.places

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.testing.ScreenTest
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.findstore.FindStoreFragment
import com.briralia.vinify.ui.storeprofile.StoreProfileFragment
import com.briralia.vinify.ui.winelocations.WineLocationsFragment
import com.briralia.vinify.ui.winelocations.choosecity.ChooseCityBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J45–J48: a restaurant's profile, a store's profile, wine places by city, favourite stores and location. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest : ScreenTest() {

    private fun followedLocationIds() = call("GET", "users/1/tasting-location-followings")
        .asJsonObject["rows"].asJsonArray.map { it.asJsonObject["id"].asInt }

    private fun favouriteStoreIds() = call("GET", "auth/viewer").asJsonObject["favoriteStores"].asJsonArray
        .map { it.asJsonObject["id"].asInt }

    /** Swipes the list [listId] down half a screen at a time, as a user does, until [text] is shown. */
    private fun ActivityScenario<MainActivity>.scrollTo(listId: Int, text: String) = waitFor("'$text' in the list") { activity ->
        activity.texts().any { it.contains(text) } ||
            activity.findViewById<RecyclerView>(listId)!!.let { list -> list.scrollBy(0, list.height / 2); false }
    }

    /** Taps the view [id] on a row of the profile's list (the screen's unused header copy has the same ids). */
    private fun ActivityScenario<MainActivity>.tapInList(id: Int) {
        val view = { activity: MainActivity -> activity.findViewById<View>(R.id.location_profile_recycler)!!.findViewById<View>(id) }
        waitFor("view $id shown in the list") { view(it)?.isShown == true }
        settle()
        onActivity { view(it)!!.performClick() }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun restaurantProfileShowsItsWinesNarrowsThemByCategoryAndIsFollowed() {
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.waitForText("Bryggen Vinbar")
            screen.tapInList(R.id.follow_btn)
            screen.waitFor("follow stored") { 2 in followedLocationIds() }
            screen.scrollTo(R.id.location_profile_recycler, "Tenuta Vallombrosa Chianti Classico")
            screen.scrollTo(R.id.location_profile_recycler, "Steinberg Riesling Kabinett")
            screen.onActivity { it.findViewById<RecyclerView>(R.id.location_profile_recycler)!!.scrollToPosition(0) }
            screen.scrollTo(R.id.location_profile_recycler, "Categories")
            screen.clickText("Categories")
            screen.clickText("White wine")
            settle()
            screen.clickId(R.id.confirmButton)
            screen.waitFor("only the white wine listed") {
                it.texts().any { text -> text.contains("Steinberg Riesling Kabinett") } &&
                    it.texts().none { text -> text.contains("Chianti") }
            }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun restaurantReviewsAreListedForAGuest() {
        runBlocking { SessionDataStoreSource(context).deleteSession(); legacyLogin.clearLoginPreferences() }
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.tapInList(R.id.read_tasting_notes_btn)
            screen.waitForText("Bright sour cherry and violets")
            screen.waitForText("Lots by the glass and a view of the wharf.")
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
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen ->
            screen.waitForText("Oslo, Majorstuen")
            screen.storeWineOnScreen("Sorì Alto Barolo")
            settle()
            screen.onActivity { assertEquals(R.id.storeProfileFragment, it.navController.currentDestination?.id) }
            screen.on<StoreProfileFragment> { it.binding.favorite.performClick() }
            screen.waitFor("favourite stored") { favouriteStoreIds() == listOf(1, 2) }
        }
        runBlocking { SessionDataStoreSource(context).deleteSession(); legacyLogin.clearLoginPreferences() }
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen -> screen.storeWineOnScreen("Sorì Alto Barolo") }
    }

    @Test
    fun wineLocationsOfAChosenCity() {
        open(MainNavGraphDirections.actionGlobalWineLocationsFragment(openCitySelection = true)) { screen ->
            screen.on<ChooseCityBottomSheet> { it.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Berg", false) }
            screen.clickText("Bergen")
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
            screen.waitFor("own favourites known") { it.fragment<FindStoreFragment>()!!.storeViewModel.currentFavouriteIdList == listOf(1) }
            screen.on<FindStoreFragment> { fragment ->
                val store = fragment.storeViewModel.stores.value!!.data!!.payload!!.first { it.id == 3 }
                fragment.onFavoriteCheckboxClick(true, store)
            }
            screen.waitFor("favourite stored") { favouriteStoreIds() == listOf(1, 3) }
        }
        open(MainNavGraphDirections.actionGlobalFindStoreFragment(viewType = 3)) { screen ->
            screen.clickText("Remove location")
            screen.waitFor("location removed") { call("GET", "auth/viewer").asJsonObject["location"].let { it.isJsonNull || it.asString.isEmpty() } }
        }
    }

    private companion object {
        /** A phone's screen: the profile's list gets the height left under its header image. */
        const val PHONE = "w411dp-h891dp"
    }
}
