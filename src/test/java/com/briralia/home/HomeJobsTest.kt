package com.briralia.home

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toSize
import androidx.test.core.app.ActivityScenario
import com.briralia.vinify.ui.MainActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.briralia.home.R as HomeR
import com.briralia.testing.StubServer
import com.briralia.vinify.R as AppR
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** The home part's jobs, each from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeJobsTest : HomeTestSupport() {

    private fun label(id: Int) = context.getString(id)

    /** Taps the expandable "+" button as a finger would: the square clickable node lowest and rightmost on the home screen. */
    private fun tapFab() {
        val nodes = compose.onAllNodes(hasClickAction())
        val fab = nodes.fetchSemanticsNodes().withIndex().filter { it.value.size.width == it.value.size.height }
            .maxBy { it.value.boundsInRoot.bottom + it.value.boundsInRoot.right }
        nodes[fab.index].assertSeen().performClick()
    }

    /** Opens the "+" menu and lets its items slide in. */
    private fun openFab() {
        tapFab()
        waitForText(label(HomeR.string.home_fab_item_tasting_note))
        compose.mainClock.advanceTimeBy(400)
    }

    /** The node is shown whole: above 0 px and not cut by the screen's edges or its parents. */
    private fun SemanticsNodeInteraction.assertSeen() = apply {
        val node = fetchSemanticsNode()
        assertTrue("${node.boundsInRoot} of ${node.size}", node.boundsInRoot.left >= 0 && node.boundsInRoot.top >= 0 &&
            node.size.width > 0 && node.size.height > 0 && node.boundsInRoot.size == node.size.toSize())
    }

    /** The button of the "+" menu item on the row of [item]'s label. */
    private fun fabItemButton(item: String): SemanticsNodeInteraction {
        val row = compose.onNode(hasText(item)).fetchSemanticsNode().boundsInRoot.center.y
        val buttons = compose.onNode(hasText(item)).onParent().onChildren().filter(hasClickAction())
        return buttons[buttons.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - row) }.index]
    }

    private fun clickFabItem(labelId: Int) = fabItemButton(label(labelId)).assertSeen().performClick()

    /** A finger's slow drag on the home screen's list, from [from] to [to] of its height; the list then settles. */
    private fun drag(from: Float, to: Float) {
        compose.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipe(Offset(centerX, height * from), Offset(centerX, height * to), 1000) }
        compose.mainClock.advanceTimeBy(1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The feed's row titled [title] (its own node: a widget's holds more texts) and the "See all" on its row. */
    private fun rowAndSeeAll(title: String): List<SemanticsNodeInteraction> {
        val row = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(title))))
        val nodes = compose.onAllNodes(hasText(label(com.briralia.core.R.string.core_see_all_label)) and hasClickAction())
        val y = row.fetchSemanticsNode().boundsInRoot.center.y
        return listOf(row, nodes[nodes.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - y) }.index])
    }

    /**
     * Drags the feed up, as a finger would, until the row titled [title], its "See all" (above the "+" button in the
     * bottom corner) and the nodes [also] finds are seen whole.
     */
    private fun dragUpTo(title: String, also: () -> List<SemanticsNodeInteraction> = { emptyList() }) {
        fun reached() = runCatching {
            (rowAndSeeAll(title) + also()).forEach { it.assertSeen() }
            val list = compose.onAllNodes(hasScrollAction()).onFirst().fetchSemanticsNode().boundsInRoot.bottom
            assertTrue(rowAndSeeAll(title)[1].fetchSemanticsNode().boundsInRoot.bottom < list * 0.8f)
        }.isSuccess
        repeat(40) { if (reached()) return else drag(0.85f, 0.6f) }
        assertTrue("$title reached", reached())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homeFeedMovesUnderAFingerAndItsRowsOpenTheirLists() = signIn().let { home { scenario ->
        val search = "Search for a wine"
        waitForText("Five Barolos to lay down")
        // The header (logo row and search field) leaves with a drag up on the widgets and comes back with a drag down.
        drag(0.4f, 0.1f)
        assertTrue(!compose.onNode(hasText(search)).isDisplayed())
        drag(0.1f, 0.4f)
        compose.onNode(hasText(search)).assertSeen()
        // The Following tab's list moves under a finger.
        tap(label(HomeR.string.home_tabs_following))
        waitForText("Rose petals and tar")
        val top = { compose.onNode(hasText("Rose petals and tar", substring = true)).fetchSemanticsNode().boundsInRoot.top }
        val before = top()
        drag(0.85f, 0.45f)
        assertTrue("${top()} after $before", top() < before - 100)
        // Drags on the Latest feed bring the wine places and a best-wines row, whose "See all" opens its list.
        tap(label(HomeR.string.home_tabs_latest))
        for (title in listOf(HomeR.string.home_wine_locations_label, HomeR.string.home_best_wines_under_500_label).map(::label)) {
            dragUpTo(title)
            rowAndSeeAll(title)[1].performClick()
            scenario.waitFor("$title's list") { it.navController.currentDestination?.id != AppR.id.homeScreen }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.waitFor("home") { it.navController.currentDestination?.id == AppR.id.homeScreen }
        }
    } }

    /** The like label ("Like", "1 like", ...) of the card whose note reads [note]: the nearest one below the note. */
    private fun likesOf(note: String): SemanticsNodeInteraction {
        val y = compose.onAllNodesWithText(note, substring = true, useUnmergedTree = true).onFirst().fetchSemanticsNode().boundsInRoot.top
        val labels = compose.onAllNodes(SemanticsMatcher("a like label") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.matches(Regex("Like|\\d+ likes?")) == true
        }, useUnmergedTree = true)
        return labels[labels.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top > y }.minBy { it.value.boundsInRoot.top }.index]
    }

    private fun likeText(note: String) = likesOf(note).fetchSemanticsNode().config[SemanticsProperties.Text].single().text

    /** The heart beside [label], a like label. */
    private fun heartBy(label: SemanticsNodeInteraction) = label.onParent().onChildren().filter(hasClickAction()).onFirst()

    /** Drags the feed up until the like label of [note]'s card and its heart are seen whole; the heart. */
    private fun heartOf(note: String): SemanticsNodeInteraction {
        repeat(40) { if (runCatching { likesOf(note).assertSeen(); heartBy(likesOf(note)).assertSeen() }.isFailure) drag(0.85f, 0.6f) }
        return heartBy(likesOf(note)).assertSeen()
    }

    /** The server's like count of the note [note] on the wine [mainProfile]. */
    private fun serverLikes(note: Int, mainProfile: Int) = Gson().fromJson(call(url + "tasting-notes?mainProfileId=$mainProfile"), JsonObject::class.java)
        .getAsJsonObject("payload").getAsJsonArray("rows").map { it.asJsonObject }.first { it["id"].asInt == note }["numberOfLikes"].asInt

    /** Waits until the server counts [likes] on the note, then lets the app take in the change. */
    private fun waitForServerLikes(note: Int, mainProfile: Int, likes: Int) {
        waitUntil("note $note at $likes likes") { serverLikes(note, mainProfile) == likes }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); compose.mainClock.advanceTimeBy(50); Thread.sleep(50) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aNoteLikedAgainInTheFollowingFeedKeepsItsCountWhenAnotherIsLiked() = signIn().let { home {
        // Ola unlikes and likes again Kari's note on rose petals (note 3), the Following tab's first card.
        val rose = "Rose petals and tar"
        tap(label(HomeR.string.home_tabs_following))
        waitForText(rose)
        heartOf(rose).performClick()
        waitForServerLikes(3, 8, 0)
        heartOf(rose).performClick()
        waitForServerLikes(3, 8, 1)
        val count = likeText(rose)
        // On the Latest tab she likes the note on vanilla and plum (note 6).
        tap(label(HomeR.string.home_tabs_latest))
        waitForText("Five Barolos to lay down")
        heartOf("Vanilla and plum").performClick()
        waitForServerLikes(6, 9, 1)
        // Back on the Following tab the rose petals note still reads its count (it gained one with each later like).
        tap(label(HomeR.string.home_tabs_following))
        waitForText(rose)
        heartOf(rose)
        assertEquals(count, likeText(rose))
    } }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a phone
    fun seeAllOpensTheWinesOfTheDay() {
        url = StubServer.use(StubServer.launch())
        // A new account, who likes no note yet.
        call(url + "auth/sign-up", """{"name":"Nina Berg","email":"nina@example.com","password":"Password9!"}""")
        call(url + "auth/verify?token=" + StubServer.mailedToken("verification", "nina@example.com"))
        signIn("nina@example.com", "Password9!")
        home {
            val title = label(HomeR.string.home_wine_of_the_day_label)
            val seeAll = label(com.briralia.core.R.string.core_see_all_label)
            // A finger drags the feed up to the wines of the day, until the heart on the Pauillac's card (the one by its
            // likes) is seen.
            waitForText("Five Barolos to lay down")
            val heart = {
                val likes = compose.onAllNodesWithText("2 likes", useUnmergedTree = true).onFirst()
                val y = likes.fetchSemanticsNode().boundsInRoot.center.y
                val hearts = likes.onParent().onChildren().filter(hasClickAction())
                listOf(hearts[hearts.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - y) }.index])
            }
            dragUpTo(title, heart)
            // The first card reads its bottle's price, and its offer at 2018, the day's vintage, is not another vintage's.
            compose.onAllNodesWithText("kr\u00A01\u00A0290").onFirst().assertIsDisplayed()
            assertTrue(!shows("other vintage"))
            // Its heart likes the day's own note (1), no other.
            heart().single().performClick()
            fun likesOf(note: Int, mainProfile: Int) = Gson().fromJson(call(url + "tasting-notes?mainProfileId=$mainProfile"), JsonObject::class.java)
                .getAsJsonObject("payload").getAsJsonArray("rows").map { it.asJsonObject }.first { it["id"].asInt == note }["numberOfLikes"].asInt
            waitUntil("the day's note liked") { likesOf(1, 3) == 3 }
            assertEquals(1, likesOf(4, 1))
            // Its "See all" reads whole beside the title, on one line (squeezed by it, it took six).
            val row = compose.onNode(hasText(title)).fetchSemanticsNode().boundsInRoot.center.y
            val texts = compose.onAllNodesWithText(seeAll, useUnmergedTree = true)
            val layouts = mutableListOf<TextLayoutResult>()
            texts[texts.fetchSemanticsNodes().withIndex().minBy { abs(it.value.boundsInRoot.center.y - row) }.index]
                .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            assertEquals(1, layouts.single().lineCount)
            rowAndSeeAll(title)[1].assertSeen().performClick()
            waitUntil("the wines of the day shown") { !shows(title) }
            // so does its card there
            compose.onAllNodesWithText("kr\u00A01\u00A0290").onFirst().assertIsDisplayed()
            assertTrue(!shows("other vintage"))
        }
    }

    @Test
    fun wineOfTheWeekShowsTheLatestPick() = home { scenario ->
        scenario.open(AppR.id.action_global_to_wine_of_the_week)
        scenario.waitFor("the wine of the week") { it.shown()!!.requireView().texts().any { t -> "Steinberg Riesling Kabinett" in t } }
    }

    @Test
    fun eventsOpenTenTimesAndPage() {
        url = StubServer.use(StubServer.launch("--seed", seedWithEvents(30)))
        home { scenario ->
            repeat(10) {
                click(label(HomeR.string.home_quick_action_bar_events))
                waitUntil("the home screen left") { !shows(label(HomeR.string.home_quick_action_bar_stores)) }
                waitForText("Bergen Wine Festival")
                // Reaching the end of the first page (25 events) asks for the second one.
                val list = compose.onNode(hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                list.performScrollToKey(25)
                waitUntil("the second page") { runCatching { list.performScrollToKey(30) }.isSuccess && shows("Tasting no. 30") }
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                waitForText(label(HomeR.string.home_quick_action_bar_events))
            }
        }
    }

    /** The seed with events 3 to [last] ("Tasting no. N") added after its own two; the file's path. */
    private fun seedWithEvents(last: Int): String {
        val seed = Gson().fromJson(File("stubs/server/seed.json").readText(), JsonObject::class.java)
        val events = seed.getAsJsonArray("events")
        for (id in 3..last) events.add(events[0].asJsonObject.deepCopy().apply {
            addProperty("id", id)
            addProperty("title", "Tasting no. $id")
            addProperty("openingDate", "2028-01-%02d".format(id))
            addProperty("closingDate", "2028-01-%02d".format(id))
        })
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path
    }

    @Test
    fun theOlderEventsScreenListsEventsAndCategories() = home { scenario ->
        scenario.open(AppR.id.action_global_fragment_events)
        scenario.waitFor("the events and their categories") {
            it.shown()!!.requireView().texts().let { t -> "Burgundy Evening" in t && "Wine dinner" in t }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun eventProfileOpensItsTicketsShareAndWineList() = home { scenario ->
        tap(label(HomeR.string.home_quick_action_bar_events))
        tap("Burgundy Evening")
        scenario.waitFor("the event, loaded") {
            it.navController.currentDestination?.id == AppR.id.eventProfileFragment &&
                "Six Burgundies from village to premier cru, with cheese." in it.shown()!!.requireView().texts()
        }
        // Its tickets and share buttons lie on the screen.
        tapView(scenario) { it.requireViewById(AppR.id.get_ticket_button) }
        scenario.onActivity { assertEquals("https://tickets.example/burgundy", shadowOf(it).nextStartedActivity.dataString) }
        tapView(scenario) { it.requireViewById(AppR.id.event_share_button) }
        scenario.onActivity { assertEquals(Intent.ACTION_CHOOSER, shadowOf(it).nextStartedActivity.action) }
        // The festival's wine list (seven rows: five wines, two labels): at least three rows are seen whole, each
        // name beside its picture, and a wine's name reads its year once.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("Bergen Wine Festival")
        // The finger scrolls the event down to its wine list.
        scenario.waitFor("the festival's wine list") {
            it.shown()!!.requireView().textView("Festival list") != null || it.requireViewById<RecyclerView>(AppR.id.event_profile_list).run { scrollBy(0, 200); false }
        }
        tapView(scenario) { a -> generateSequence(a.shown()!!.requireView().textView("Festival list")) { it.parent as? View }.first { it.hasOnClickListeners() } }
        scenario.waitFor("rows shown") { it.requireViewById<ViewGroup>(AppR.id.event_wine_list_viewpager).shownRows() >= 3 }
        scenario.onActivity { assertTrue(it.requireViewById<View>(AppR.id.event_wine_list_viewpager).textView("Tenuta Vallombrosa Chianti Classico 2021") != null) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun eventProfileShowsTheSignedInUsersBookmark() {
        url = StubServer.use(StubServer.launch())
        call(url + "bookmarks", """{"wineId":1}""", signIn())
        home { scenario ->
            tap(label(HomeR.string.home_quick_action_bar_events))
            tap("Burgundy Evening")
            val wine = "Domaine des Collines Bourgogne Pinot Noir 2021"
            scenario.waitFor("the event's wines") {
                it.shown()!!.requireView().textView(wine) != null || it.requireViewById<RecyclerView>(AppR.id.event_profile_list).run { scrollBy(0, 200); false }
            }
            scenario.waitFor("its wine shown bookmarked") { a ->
                generateSequence(a.shown()!!.requireView().textView(wine)) { it.parent as? View }
                    .firstNotNullOf { it.findViewById<CheckBox>(AppR.id.bookmark_checkbox) }.isChecked
            }
        }
    }

    /** Taps the view [find] finds as a finger would: it is shown, above 0 px, with a word or an icon. */
    private fun tapView(scenario: ActivityScenario<MainActivity>, find: (MainActivity) -> View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        scenario.onActivity {
            val view = find(it)
            assertTrue(view.isShown && view.width > 0 && view.height > 0)
            assertTrue(view.texts().any(String::isNotBlank) || (view as? ImageView)?.drawable != null)
            view.performClick()
        }
    }

    private fun View.textView(text: String): View? =
        if (this is TextView && isShown && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).textView(text) } }

    /** The rows of the innermost list under this view whose picture and name are seen whole, the name beside the picture. */
    private fun View.shownRows(): Int {
        if (this !is ViewGroup) return 0
        val inner = (0 until childCount).maxOfOrNull { getChildAt(it).shownRows() } ?: 0
        if (inner > 0 || this !is RecyclerView) return inner
        fun View.whole() = Rect().let { isShown && getGlobalVisibleRect(it) && it.width() == width && it.height() == height && height > 0 }
        fun View.screen() = Rect().also { getGlobalVisibleRect(it) }
        return (0 until childCount).map { getChildAt(it) }.count { row ->
            val picture = row.findViewById<View>(AppR.id.wine_image)
            val name = row.findViewById<View>(AppR.id.wine_text)
            picture != null && name != null && picture.whole() && name.whole() &&
                name.screen().left >= picture.screen().right && name.screen().top < picture.screen().bottom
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
    @Config(qualifiers = "w411dp-h891dp")
    fun theTastingNoteButtonFindsAWineAndTheNoteIsStoredOnIt() = signIn().let { home { scenario ->
        // The "+" menu shows both items whole, with their labels; the "+", still seen, closes it.
        val items = listOf(HomeR.string.home_fab_item_tasting_note, HomeR.string.home_fab_item_location).map(::label)
        openFab()
        for (item in items) listOf(compose.onNode(hasText(item)), fabItemButton(item)).forEach { it.assertSeen() }
        tapFab()
        waitUntil("the menu closed on home") { items.none(::shows) && shows(label(HomeR.string.home_quick_action_bar_stores)) }
        openFab()
        clickFabItem(HomeR.string.home_fab_item_tasting_note)
        waitUntil("the home screen left") { !shows(label(HomeR.string.home_quick_action_bar_stores)) }
        waitForText("Domaine des Collines Bourgogne Pinot Noir")
        compose.onNode(hasSetTextAction()).performTextReplacement("Zinfandel Lodi")
        waitForText(label(com.briralia.core.R.string.core_no_filter_results_found_label))
        compose.onNode(hasSetTextAction()).performTextReplacement("belle-rive")
        waitUntil("only Belle-Rive listed") { shows("Château Belle-Rive Pauillac") && !shows("Domaine des Collines") }
        click("Château Belle-Rive Bordeaux Blanc")
        scenario.waitFor("the tasting note form") { it.navController.currentDestination?.parent?.id == AppR.id.tasting_note_nav_graph }
        scenario.onActivity { assertTrue(it.navController.currentBackStackEntry!!.arguments!!.getString("wineName")!!.startsWith("Château Belle-Rive Bordeaux Blanc")) }
        click(label(com.briralia.tastingnote.R.string.tasting_note_button_publish_label))
        // Stored on the wine picked (main profile 4), not on the profile numbered as its vintage (6).
        waitUntil("Ola's note stored on the wine") {
            Gson().fromJson(call(url + "tasting-notes?mainProfileId=4&userId=1"), JsonObject::class.java)["payload"].asJsonObject["rows"].asJsonArray.size() == 1
        }
    } }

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
    fun theRecommendButtonFindsAPlacePublishesItsRecommendationAndReturnsHome() {
        url = StubServer.use(StubServer.launch())
        signIn()
        home { scenario ->
            openFab()
            clickFabItem(HomeR.string.home_fab_item_location)
            scenario.waitFor("the place search") { it.navController.currentDestination?.id == AppR.id.write_tasting_note_search_location_fragment }
            scenario.onActivity { it.requireViewById<SearchView>(AppR.id.searchBar).setQuery("fjord", false) }
            scenario.waitFor("the place found") { "Fjordkanten Restaurant" in it.shown()!!.requireView().texts() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scenario.onActivity { it.requireViewById<RecyclerView>(AppR.id.searchPlacesList).getChildAt(0).performClick() }
            scenario.waitFor("the form") { it.requireViewById<TextView>(AppR.id.location_name).text == "Fjordkanten Restaurant" }
            scenario.onActivity {
                assertEquals(label(AppR.string.recommend_a_location), it.requireViewById<Toolbar>(AppR.id.recommendation_toolbar).title)
                assertEquals(label(AppR.string.publish), it.requireViewById<TextView>(AppR.id.btn_publish).text)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scenario.onActivity {
                it.requireViewById<EditText>(AppR.id.recension).setText("Fish soup and a long white list.")
                it.requireViewById<View>(AppR.id.btn_publish).performClick()
            }
            scenario.waitFor("back home") { it.navController.currentDestination?.id == AppR.id.homeScreen }
            // The published recommendation carries the place and its position.
            waitUntil("the recommendation published") { "Fish soup and a long white list." in call(url + "users/1/activity") }
            val place = Gson().fromJson(call(url + "users/1/activity"), JsonObject::class.java)["payload"].asJsonObject["rows"]
                .asJsonArray.mapNotNull { it.asJsonObject["tastingLocationNote"]?.asJsonObject }
                .first { it["text"].asString == "Fish soup and a long white list." }["tastingLocation"].asJsonObject
            assertEquals(listOf("Fjordkanten Restaurant", "Strandkaien 12, 5013 Bergen", "60.395", "5.322"),
                listOf("name", "address", "lat", "long").map { place[it].asString })
        }
    }
}
