package com.briralia.vinify.ui.places

import androidx.appcompat.widget.SearchView
import com.briralia.testing.ScreenTest
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.findstore.FindStoreFragment
import com.briralia.vinify.ui.locationprofile.LocationProfileFragment
import com.briralia.vinify.ui.storeprofile.StoreProfileFragment
import com.briralia.vinify.ui.winelocations.WineLocationsFragment
import com.briralia.vinify.ui.winelocations.choosecity.ChooseCityBottomSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J45–J48: a restaurant's profile, a store's profile, wine places by city, favourite stores and location. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest : ScreenTest() {

    private fun followedLocationIds() = call("GET", "users/1/tasting-location-followings")
        .asJsonObject["rows"].asJsonArray.map { it.asJsonObject["id"].asInt }

    private fun favouriteStoreIds() = call("GET", "auth/viewer").asJsonObject["favoriteStores"].asJsonArray
        .map { it.asJsonObject["id"].asInt }

    @Test
    fun restaurantProfileListsItsCellarAndIsFollowed() {
        open(MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = 2)) { screen ->
            screen.waitForText("Bryggen Vinbar")
            screen.waitFor("cellar wines counted") { it.fragment<LocationProfileFragment>()!!.viewModel.winesCount.value == 2 }
            screen.on<LocationProfileFragment> { it.onFollowLocationClick(it.viewModel.tastingLocation.value!!.data!!.payload!!) }
            screen.waitFor("follow stored") { 2 in followedLocationIds() }
        }
    }

    @Test
    fun storeProfileShowsTheStoreAndMarksItFavourite() {
        open(MainNavGraphDirections.actionGlobalStoreProfileFragment(2)) { screen ->
            screen.waitForText("Oslo, Majorstuen")
            settle()
            screen.on<StoreProfileFragment> { it.binding.favorite.performClick() }
            screen.waitFor("favourite stored") { favouriteStoreIds() == listOf(1, 2) }
        }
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
}
