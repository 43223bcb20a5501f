/*
 * Robolectric tests that drive MainActivity through the profile screens: following a user, the
 * Stats tab, searching and editing or publishing one's own notes, the follow lists and the
 * leaderboards. Each test first seeds the server through call or signUp, then opens a destination
 * with open and polls with waitFor until a view or a server answer matches. Several checks read
 * back what StubServer recorded, so that each page of a list is shown to be fetched once.
 * signUpAndLogIn replaces token, so whatever reads it afterwards acts as the new account.
 * openStats, editNote, publishNote and wholeBoard bundle steps that several tests repeat.
 */
package com.briralia.vinify.ui.places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.briralia.testing.ScreenTest
import com.briralia.testing.StubServer
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.ranking.select_region.SelectRegionBottomSheet
import com.briralia.vinify.ui.userprofile.UserProfileFragmentDirections
import com.briralia.vinify.ui.userprofile.follow.FollowsPreviewFragmentDirections
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A user's profile and follow, statistics, search in own notes, follows, leaderboards. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest : ScreenTest() {

    /**
     * A Compose rule with no content of its own, so the Compose nodes of the screens the activity
     * opens can be queried, as editNote does.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Reads user 1's followings from the server and keeps only their ids, so a follow or unfollow
     * is checked where it is stored and not just on screen.
     */
    private fun followedUserIds() = call("GET", "users/1/followings").asJsonObject["rows"].asJsonArray
        .map { it.asJsonObject["id"].asInt }

    @Test
    fun otherUsersProfileIsFollowedAndUnfollowed() {
        // User 3's profile, shown by the text its page loads.
        open(MainNavGraphDirections.actionGlobalProfileFragment(userId = 3)) { screen ->
            screen.waitForText("French bistro in Oslo.")
            // The button is tapped only once it is shown; the !! on the next line relies on this
            // wait.
            screen.waitFor("follow button") { it.findViewById<View>(R.id.followButton)?.isShown == true }
            screen.onActivity { it.findViewById<View>(R.id.followButton)!!.performClick() }
            // The server must list user 3 before the screen is expected to swap in the Unfollow
            // button.
            screen.waitFor("follow stored") { 3 in followedUserIds() }
            screen.waitFor("unfollow button") { it.findViewById<View>(R.id.unfollowButton)?.isShown == true }
            screen.onActivity { it.findViewById<View>(R.id.unfollowButton)!!.performClick() }
            // Passes once user 3 is gone from the followings, which shows the unfollow reached the
            // server.
            screen.waitFor("unfollow stored") { 3 !in followedUserIds() }
        }
    }

    /** Opens the own profile and taps its Stats tab. */
    private fun openStats(test: (ActivityScenario<MainActivity>) -> Unit) = open(MainNavGraphDirections.actionGlobalProfileFragment()) { screen ->
        screen.waitForText(context.getString(R.string.stats))
        settle()
        // The tab's own view selects it on a tap (it has no click listener for clickText to find).
        screen.onActivity { it.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.view.run { assertTrue(seen()); performClick() } }
        // The caller's block runs straight after the tap, so it must wait for the tab's content
        // itself.
        test(screen)
    }

    /**
     * Curried so that one waitFor can combine several checks: shown(id)(activity) is true only
     * when the view exists and is shown; a missing view gives false rather than an error.
     */
    private val shown = { id: Int -> { activity: MainActivity -> activity.findViewById<View>(id)?.isShown == true } }

    @Test
    @Config(qualifiers = PHONE)
    fun statsTabOpensAndACountryShowsItsNotes() {
        // Ola rates a wine today, so she has a rank of the week and of the year besides the overall one.
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90}""")
        // The posted note gives Ola ranks for the week and the year, so all four rank rows have
        // content to show.
        openStats { screen ->
            screen.waitFor("stats shown, no 'Find a wine'") { shown(R.id.rated_countries)(it) && !shown(R.id.noStatsButton)(it) }
            // Each rank reads its label.
            mapOf(R.id.activity_rank to R.string.your_current_ranking, R.id.activity_rank_vinify to R.string.stats_on_vinify,
                R.id.activity_rank_week to R.string.stats_last_week, R.id.activity_rank_year to R.string.stats_last_year
            ).forEach { (id, label) ->
                screen.onActivity { assertTrue(it.findViewById<TextView>(id)!!.run { seen() && text == context.getString(label) }) }
            }
            // The label is formatted with an empty argument, so only its fixed words are looked
            // for, whatever the count is.
            screen.scrollTo(R.id.rated_countries)
            screen.clickText(context.getString(R.string.rated_countries, ""))
            screen.clickText("France")
            // Tapping France opens the details destination, whose list must show Ola's note there.
            screen.waitFor("details shown") { it.navController.currentDestination?.id == R.id.userProfileStatsDetails }
            screen.waitForText("Light and fresh, raspberries.")
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aNewAccountsStatsTabSaysItHasNoStats() {
        // A fresh account has no notes, so the Stats tab has nothing to count.
        signUpAndLogIn("Nils Bakke", "nils.bakke@example.com", "Password4!")
        openStats { screen ->
            screen.waitFor("no stats") { shown(R.id.noStatsButton)(it) && !shown(R.id.rated_countries)(it) }
            screen.waitForText(context.getString(R.string.no_stats_title))
            screen.waitForText(context.getString(R.string.no_stats_message))
            screen.scrollTo(R.id.noStatsButton)
            // The button leads to the search, checked by its destination id.
            screen.clickText(context.getString(R.string.find_a_wine))
            screen.waitFor("the search") { it.navController.currentDestination?.id == R.id.fragment_search }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aOneNoteAccountsStatsReadAsWords() {
        // A new account with one note, so each count must be 1 and written out in words.
        signUpAndLogIn("Siri Dahl", "siri.dahl@example.com", "Password5!")
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90}""")
        openStats { screen ->
            screen.waitFor("stats shown") { shown(R.id.rated_styles)(it) }
            mapOf(R.id.rated_countries to "Countries rated: 1", R.id.rated_regions to "Regions rated: 1", R.id.rated_styles to "Styles rated: 1")
                .forEach { (id, words) ->
                    screen.scrollTo(id)
                    // takeIf gives null when the row is not seen after scrolling, so the assertion
                    // fails on null instead of reading hidden text.
                    screen.onActivity { assertEquals(words, it.findViewById<TextView>(id)!!.takeIf { v -> v.seen() }?.text?.toString()) }
                }
        }
    }

    /** Signs up an account made with no photo ([more] fields, e.g. a business's place). */
    private fun signUp(name: String, email: String, password: String, more: String = "") =
        OkHttpClient().newCall(Request.Builder().url(url + "auth/sign-up").post(
            """{"name":"$name","email":"$email","password":"$password"$more}""".toRequestBody("application/json".toMediaType())
        ).build()).execute().close()

    /** Signs up an account made with no photo, verifies it by its mail and logs in as it. */
    private fun signUpAndLogIn(name: String, email: String, password: String) {
        signUp(name, email, password)
        // The verification token is the one StubServer mailed to this address; auth = false sends
        // the request with no token.
        call("GET", "auth/verify?token=" + StubServer.mailedToken("verification", email), auth = false)
        // From here token is the new account's, so later calls and checks act as it.
        token = logIn(email, password)
    }

    @Test
    fun ownNotesAreSearched() {
        open(MainNavGraphDirections.actionGlobalProfileFragment()) { screen ->
            screen.waitFor("own profile") { it.navController.currentDestination?.id == R.id.fragment_profile }
            // Goes straight to the search screen, with "Search" as its argument, instead of
            // tapping toward it.
            screen.onActivity {
                it.navController.navigate(UserProfileFragmentDirections.actionFragmentProfileToUserProfileSearchFragment("Search"))
            }
            screen.waitFor("search field") { it.findViewById<EditText>(R.id.search_view)?.isShown == true }
            // Typing sets off the search; the note below is matched by its word "raspberries".
            screen.onActivity { it.findViewById<EditText>(R.id.search_view)!!.setText("raspberries") }
            screen.waitForText("Light and fresh, raspberries.")
        }
    }

    /** Taps the options of the row of the list [listId] that shows [text], then Edit on the sheet; waits for the form showing [text]. */
    private fun ActivityScenario<MainActivity>.editNote(listId: Int, text: String) {
        // Opens the row's options sheet, on which Edit is then tapped.
        tapOptions(listId, text)
        clickText(context.getString(R.string.edit))
        // The form is Compose; the wait passes once any node holds the whole text as a substring.
        waitFor("the edit form with '$text'") {
            // A lookup that throws, as it can before any Compose content exists, counts as not yet
            // found rather than failing the test.
            runCatching { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun ownNoteWithAnAmpersandOpensWholeInTheEditForm() {
        // The text holds an ampersand and a percent sign; the edit form must show it whole, with
        // nothing cut at either sign.
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90,"text":"Cherries & plums, 100% Pinot"}""")
        open(MainNavGraphDirections.actionGlobalProfileFragment()) { screen ->
            // its options on the profile's Activity tab, then Edit
            screen.editNote(R.id.reviews_list, "Cherries & plums, 100% Pinot")
        }
    }

    /** Publishes the own private note showing [text] in the list [listId] from its options, then opens them again: Publish is gone. */
    private fun ActivityScenario<MainActivity>.publishNote(listId: Int, text: String) {
        tapOptions(listId, text)
        clickText(context.getString(R.string.publish))
        // ShadowDialog gives the latest dialog Robolectric showed; its Publish button is tapped
        // only once it is showing.
        waitFor("publish dialog shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        settle()
        onActivity { tapSeen(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!, "the dialog's Publish") }
        // The note counts as public once its text appears in user 1's activity fetched with no
        // token.
        waitFor("'$text' public on the server") { text in call("GET", "users/1/activity", auth = false).toString() }
        settle()
        // The same row's options are opened again; Edit appearing marks the sheet as open before
        // Publish is checked for.
        tapOptions(listId, text)
        waitForText(context.getString(R.string.edit))
        settle()
        // Fails if any text on screen equals the Publish label, that is, if publishing is still
        // offered.
        onActivity { assertTrue("Publish offered again", it.texts().none { shown -> shown == context.getString(R.string.publish) }) }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun ownPrivateNotesPublishedOnTheProfileAndInItsSearchAreNotOfferedAgain() {
        // Two private notes: one is published from the search, the other from the profile list.
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90,"text":"Quiet plums, searched.","isPrivate":true}""")
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90,"text":"Quiet plums, at home.","isPrivate":true}""")
        // The first visit publishes from the profile's own list.
        open(MainNavGraphDirections.actionGlobalProfileFragment()) { screen -> screen.publishNote(R.id.reviews_list, "Quiet plums, at home.") }
        open(MainNavGraphDirections.actionGlobalProfileFragment()) { screen ->
            screen.tapId(R.id.search_view)
            // "searched" matches only the first note, so the search lists just that one.
            screen.typeInto(R.id.search_view, "searched")
            screen.publishNote(R.id.tastingNoteList, "Quiet plums, searched.")
        }
    }

    /** A new account writes 27 notes on a French wine, "Bars note 1" to "Bars note 27", more than a page of 20; returns them. */
    private fun aWriterOf27FrenchNotes(): List<JsonObject> {
        // The notes belong to a new account, so no seeded note shares their texts.
        signUpAndLogIn("Bo Bakke", "bo.bakke@example.com", "Password6!")
        // The server's JSON for each note comes back in creation order, so index 7 is "Bars note
        // 8".
        return (1..27).map { call("POST", "tasting-notes", """{"mainProfileId":3,"vintage":2018,"points":90,"text":"Bars note $it"}""").asJsonObject }
    }

    @Test
    @Config(qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun ownNotesSearchedAreEachListedOnceByAFingersDrags() {
        // The notes' ids are kept to check the cursor of the second page below.
        val notes = aWriterOf27FrenchNotes()
        open(MainNavGraphDirections.actionGlobalProfileFragment()) { screen ->
            // The Activity tab's search field, reading its hint, opens the search screen on a tap.
            val field = { a: MainActivity ->
                a.findViewById<TextView>(R.id.search_view)!!
                    .takeIf { it.isShown && it.hint == context.getString(R.string.search) && it.getGlobalVisibleRect(android.graphics.Rect()) }
            }
            // The field counts only when it is shown, reads the search hint and has a visible
            // rectangle on screen.
            screen.waitFor("the search field") { field(it) != null }
            settle()
            // Tapping the field opens the search screen instead of typing in place.
            screen.onActivity { field(it)!!.performClick() }
            screen.waitFor("the search screen") { it.navController.currentDestination?.id == R.id.userProfileSearchFragment }
            screen.typeInto(R.id.search_view, "Bars note")
            // Waits until a request for "Bars" was recorded and the list is shown, so the drags
            // start on a filled list.
            screen.waitFor("the search answered") { a ->
                StubServer.requests().any { "searchString=Bars" in it } && a.findViewById<View>(R.id.tastingNoteList)?.isShown == true
            }
            // The set of 27 texts alone would let duplicates through; the item count of 27 on the
            // next line rules them out.
            assertEquals((1..27).map { "Bars note $it" }.toSet(), screen.dragToEnd(R.id.tastingNoteList) { noteIn(it, "Bars") }.toSet())
            screen.onActivity { assertEquals(27, it.findViewById<RecyclerView>(R.id.tastingNoteList)!!.adapter!!.itemCount) }
            // Pages 1 and 2 (after the 8th note) each asked once (a cursor of 0 asks past the end).
            val asked = StubServer.requests().filter { "searchString=Bars" in it }
                .map { Regex("tastingNoteIdCursor=(\\d+)").find(it)?.groupValues?.get(1) }
            // Cursors of "0" are dropped before comparing; for example, the requests [none,
            // notes[7]'s id, 0] compare as [null, that id].
            assertEquals(listOf(null, "${notes[7]["id"]}"), asked.filter { it != "0" })
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun aCountrysStatsListEachOfTheUsersNotesThereOnce() {
        // The id of the account that wrote the notes, read from the first note's user.
        val me = aWriterOf27FrenchNotes()[0]["user"].asJsonObject["id"].asInt
        openStats { screen ->
            screen.scrollTo(R.id.rated_countries)
            screen.clickText(context.getString(R.string.rated_countries, ""))
            screen.clickText("France")
            screen.waitForText("Bars note 27")
            // As with the search, 27 distinct texts and 27 items mean each note is listed exactly
            // once.
            assertEquals((1..27).map { "Bars note $it" }.toSet(), screen.dragToEnd(R.id.tasting_notes_list) { noteIn(it, "Bars") }.toSet())
            screen.onActivity { assertEquals(27, it.findViewById<RecyclerView>(R.id.tasting_notes_list)!!.adapter!!.itemCount) }
            // Pages 1 and 2, each once, of her notes from France.
            val pages = StubServer.requests().filter { "/tasting-notes?sortColumn" in it }
            // Only "page=1" then "page=2", in that order, so neither page was fetched twice.
            assertEquals(listOf("page=1", "page=2"), pages.map { Regex("page=\\d+").find(it)!!.value })
            // Every page request asked for this user's notes in one country.
            assertTrue(pages.all { "userId=$me&countryId=" in it })
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun followersFollowingsAndFollowedPlaces() {
        // Ola follows Bistro Vinkjeller, the seed's two other places and 20 new restaurants' places: 23, two pages of 20
        (1..20).forEach { signUp("Place $it", "place$it@example.com", "Password9!", ""","userType":"Restaurant","tastingLocationName":"Place $it"""") }
        (2..23).forEach { call("POST", "tasting-location-follows", """{"tastingLocationId":$it}""") }
        // The follows preview of user 1, opened on tab 1, where Kari's name marks it as loaded.
        open(MainNavGraphDirections.actionGlobalToUserFollowsPreview(1, "Ola Nordmann", preOpenTab = 1)) { screen ->
            screen.waitForText("Kari Vinmo")
            screen.onActivity {
                // From the preview to the full list of followed places of user 1.
                it.navController.navigate(FollowsPreviewFragmentDirections.actionFragmentFollowsPreviewToFollowingLocationsFragment(1))
            }
            screen.waitForText("Bistro Vinkjeller")
            // Reads each row's name while dragging the list to its end.
            val listed = screen.dragToEnd(R.id.follows_list) { it.findViewById<TextView>(R.id.follow_user)?.text?.toString() }
            // pages of 20 (the preview asks for its first 3)
            assertEquals(listOf(1, 2), pagesAsked("tasting-location-followings", also = "resultsPerPage=20"))
            // The server's own list in one page of 100 gives the expected names and order.
            assertEquals(call("GET", "users/1/tasting-location-followings?resultsPerPage=100").asJsonObject["rows"].asJsonArray
                .map { it.asJsonObject["displayName"].asString }, listed)
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun anUnfollowedUserLeavesTheFollowingTab() {
        // Ola follows Kari (seed) and Bistro Vinkjeller
        call("POST", "users/1/follows", """{"userId":3}""")
        // rows lists the attached rows that have an adapter position, in adapter order; rows with
        // a position of -1 are left out.
        open(MainNavGraphDirections.actionGlobalToUserFollowsPreview(1, "Ola Nordmann", preOpenTab = 1)) { screen ->
            val rows = { a: MainActivity ->
                (a.viewById(R.id.follows_list) as RecyclerView?)?.let { list ->
                    list.children.filter { list.getChildAdapterPosition(it) >= 0 }.sortedBy { list.getChildAdapterPosition(it) }.toList()
                }.orEmpty()
            }
            // name is null for a row without a follow_user text.
            val name = { row: View -> row.findViewById<TextView>(R.id.follow_user)?.text?.toString() }
            screen.waitForText("Kari Vinmo")
            // under the followed places, both users, Bistro's row reached by a drag
            assertEquals(listOf("Kari Vinmo", "Bistro Vinkjeller"), screen.dragToEnd(R.id.follows_list, name))
            settle()
            // Bistro's own row is found by its name and its Unfollow button tapped.
            screen.onActivity { a -> tapSeen(rows(a).first { name(it) == "Bistro Vinkjeller" }.findViewById<View>(R.id.btn_unfollow)!!, "Bistro's Unfollow") }
            // Only user 2 is still followed once Bistro's unfollow is stored.
            screen.waitFor("unfollow stored") { followedUserIds() == listOf(2) }
            // The list then holds a row with no name followed by Kari's row alone.
            screen.waitFor("only Kari under the followed places") { a -> rows(a).map(name) == listOf(null, "Kari Vinmo") }
        }
    }

    /** The names on the board [list] shows, dragged to its end, as the server ranks them; each page asked once. */
    private fun ActivityScenario<MainActivity>.wholeBoard(board: String) {
        // The names as the list shows them, collected while dragging the board to its end.
        val listed = dragToEnd(R.id.rankings_list) { it.findViewById<TextView>(R.id.user_name)?.text?.toString() }
        // Each of pages 1, 2 and 3 is asked for exactly once.
        assertEquals(listOf(1, 2, 3), pagesAsked("users/rankings/$board"))
        val ranked = call("GET", "users/rankings/$board?page=1&resultsPerPage=100").asJsonObject["rows"].asJsonArray
            .map { (it.asJsonObject["user"] ?: it).asJsonObject["fullName"].asString }
        // More than 50 names, so the board runs past two pages of 25.
        assertTrue(ranked.size > 50)
        // The list must match the server's ranking name for name and in the same order.
        assertEquals(ranked, listed)
    }

    @Test
    @Config(qualifiers = PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun overallAndRegionLeaderboards() {
        // An account made with no photo rates a Bourgogne, so it stands on that region's board, as do 52 more:
        // more than two pages of 25 on both boards.
        signUpAndLogIn("Nils Bakke", "nils.bakke@example.com", "Password4!")
        // Nils rates mainProfileId 1, a Bourgogne per the comment above, so he is on that region's
        // board.
        call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90}""")
        (1..52).forEach {
            // Each taster is a new account that rates the same wine, which fills the boards.
            signUpAndLogIn("Taster $it", "taster$it@example.com", "Password9!")
            call("POST", "tasting-notes", """{"mainProfileId":1,"vintage":2021,"points":90}""")
        }
        // Kari, first on the overall board with three notes, reads her rank in its header.
        token = logIn("kari@example.com", "Password2!")
        open(MainNavGraphDirections.actionGlobalOverallRankingFragment(2)) { screen ->
            val rankOnTheList = { activity: MainActivity ->
                activity.findViewById<RecyclerView>(R.id.rankings_list)!!.children.firstOrNull { row ->
                    row.findViewById<TextView>(R.id.user_name)?.text == "Kari Vinmo"
                }?.findViewById<TextView>(R.id.rank_number)?.text?.toString()
            }
            // The header and the list must both read "1." for Kari.
            screen.waitFor("own rank in the header as on the list") {
                rankOnTheList(it) == "1." && it.findViewById<TextView>(R.id.current_user_rank_number)!!.run { isShown && text == "1." }
            }
            screen.wholeBoard("all-time-board")
        }
        // Back to Ola for the region board.
        token = logIn("ola@example.com", "Password1!")
        // Region 1, named Bourgogne, passed as the argument of the region board.
        val bourgogne = UserRank.UserRankRegion(1, "Bourgogne", "")
        open(MainNavGraphDirections.actionGlobalRegionRankingFragment(bourgogne, 1)) { screen ->
            screen.waitForText("Ola Nordmann")
            screen.waitForText("Nils Bakke")
            // The header's own-user name being shown stands for Ola's rank in the header.
            val ownRankShown = { activity: MainActivity -> activity.findViewById<View>(R.id.current_user_name)!!.isShown }
            screen.waitFor("own rank in the header") { ownRankShown(it) }
            screen.wholeBoard("regions/1/all-time-board")
            // Tapping the region's name opens the sheet for picking another region.
            screen.clickText("Bourgogne")
            // A search typed before the regions have loaded is ignored by the sheet.
            screen.waitFor("regions loaded") {
                (it.fragment<SelectRegionBottomSheet>()?.view?.findViewById<RecyclerView>(R.id.region_list)?.adapter?.itemCount ?: 0) > 1
            }
            // The query is set without submitting, to narrow the list to Mosel.
            screen.on<SelectRegionBottomSheet> { it.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Mos", false) }
            screen.clickText("Mosel")
            settle()
            // Apply closes the sheet and switches the board to the picked region.
            screen.on<SelectRegionBottomSheet> { it.requireView().findViewById<View>(R.id.apply_button)!!.performClick() }
            // Mosel shown and no dialog fragment left mark the sheet as closed on the new region.
            screen.waitFor("region changed") { it.texts().any { text -> text.contains("Mosel") } && it.fragment<androidx.fragment.app.DialogFragment>() == null }
            // Ola's own row in the header is gone on Mosel's board.
            screen.waitFor("no own rank in Mosel") { !ownRankShown(it) }
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aPickedRegionsBoardIsShownAgainAfterAProfile() {
        // Starts on Bourgogne's board as Ola, then picks Bordeaux in the sheet as the test above
        // does.
        open(MainNavGraphDirections.actionGlobalRegionRankingFragment(UserRank.UserRankRegion(1, "Bourgogne", ""), 1)) { screen ->
            screen.waitForText("Ola Nordmann")
            screen.clickText("Bourgogne")
            screen.waitFor("regions loaded") {
                (it.fragment<SelectRegionBottomSheet>()?.view?.findViewById<RecyclerView>(R.id.region_list)?.adapter?.itemCount ?: 0) > 1
            }
            screen.on<SelectRegionBottomSheet> { it.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Bord", false) }
            screen.clickText("Bordeaux")
            settle()
            screen.on<SelectRegionBottomSheet> { it.requireView().findViewById<View>(R.id.apply_button)!!.performClick() }
            // Kari's name marks Bordeaux's board as loaded.
            screen.waitForText("Kari Vinmo")
            // Kari's profile, then back to the board
            screen.clickText("Kari Vinmo")
            // Any destination other than the board counts as Kari's profile.
            screen.waitFor("Kari's profile") { it.navController.currentDestination?.id != R.id.regionRankingFragment }
            settle()
            // Back goes through the dispatcher as the system back would.
            screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Back on the board, it must be Bordeaux's: Kari listed and Ola, who is on Bourgogne's
            // board, not listed.
            screen.waitFor("Bordeaux's board again") { a ->
                a.navController.currentDestination?.id == R.id.regionRankingFragment &&
                    a.texts().let { "Bordeaux" in it && "Kari Vinmo" in it && "Ola Nordmann" !in it }
            }
        }
    }

    private companion object {
        const val PHONE = "w411dp-h891dp"
    }
}
