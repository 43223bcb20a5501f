/*
 * Drives the auth flows end to end under Robolectric. Each test launches MainActivity, either as a
 * guest through signIn or from a VIEW intent through link. It steps through screens by clicking
 * visible texts and typing into text fields picked by index, and waits on the nav controller's
 * current destination after every step. Results are then checked over HTTP against StubServer or
 * against the stored session and preferences. Every wait goes through until, which idles the main
 * looper and polls the condition up to 200 times, 50 ms apart.
 */
package com.briralia.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.briralia.core.R as CoreR
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.testing.StubServer
import com.briralia.vinify.R as AppR
import com.briralia.vinify.firebase.VinifyFirebaseMessagingService
import com.briralia.vinify.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The auth part's jobs from MainActivity against a fresh stand-in server each: a guest opens
 * the cellar tab and is sent to the auth graph; the mails' links come in as the mail app would hand them on.
 * The sign-up and new-password forms don't scroll: their tests run on a phone-sized screen (TALL), as
 * Robolectric's default one clips their buttons.
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * No activity comes from the rule: each test launches its own ActivityScenario, and the rule
     * finds the Compose content inside it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The session and preferences below are built on the same application context the app uses, so
     * they read and clear the app's stored state.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val session = SessionDataStoreSource(context)
    private val prefs = PreferencesManager(context)
    /**
     * This is set in freshServer before each test. Request paths are appended to it directly, so
     * it has to end with a slash.
     */
    private lateinit var url: String

    @Before
    fun freshServer() = runBlocking {
        // StubServer.launch() is handed to StubServer.use, and the base URL comes back.
        url = StubServer.use(StubServer.launch())
        // With the session and login preferences cleared, the app starts as a guest. signIn
        // depends on that to be sent to the auth graph.
        session.deleteSession()
        prefs.clearLoginPreferences()
        // runBlocking returns its last expression, and JUnit needs this method to return Unit
        // (void). Without this line the method's type would follow clearLoginPreferences' result.
        Unit
    }

    @After
    fun backToSharedServer() {
        // This runs after every test, including failed ones, and puts the shared server back.
        StubServer.start()
    }

    // ---- welcome, continue with Google ---------------------------------------------------------

    @Test
    fun continueWithGoogleSignsTheGoogleAccountsUserIn() = signIn { scenario ->
        GoogleSignInStandIn.account = "kari@example.com" to "Kari"
        // The account is set and the handler installed on the running activity before the button
        // is tapped.
        scenario.onActivity { GoogleSignInStandIn.install(it) }
        click(string(R.string.auth_continue_with_google))
        // The check looks at the parent graph, so any screen of the home graph counts as having
        // left auth.
        scenario.waitFor { it.navController.currentDestination?.parent?.id == AppR.id.home_nav_graph }
        // Reads the first value of the stored user id once the home graph is reached.
        assertEquals(2, runBlocking { session.getUserId().first() })
    }

    // ---- sign in with e-mail and password ------------------------------------------------------

    @Test
    fun signInWithEmailAndPasswordLeavesTheAuthGraph() = signIn { scenario ->
        toPasswordStep(scenario, "ola@example.com")
        // The password step has a single text field, so index 0 is the password.
        type(0, "Password1!")
        click(string(R.string.auth_sign_in))
        scenario.waitFor { it.navController.currentDestination?.parent?.id == AppR.id.home_nav_graph }
        // Checks that the login preferences, not only the session, hold the signed-in user's id.
        assertEquals(1, runBlocking { prefs.loginPreferencesFlow.first().userId })
    }

    // ---- create an account (personal, e-mail) with the country and profession pickers ----------

    @Test
    @Config(qualifiers = TALL)
    fun newEmailCreatesAPersonalAccountAndAsksToVerifyIt() = signIn { scenario ->
        toUserTypeStep(scenario)
        click(string(R.string.auth_user_type_private_user))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }

        // The country field shows Norway before any pick. Tapping that text opens the country
        // picker, as the next wait checks.
        click("Norway")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectCountryModal }
        click("Italy")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        // The profession field reads Amateur before a pick, and tapping it opens the profession
        // picker.
        click("Amateur")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectProfessionModal }
        click("Sommelier")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        // The finish button can sit below the visible part of the form, so it is scrolled to
        // before assertIsDisplayed runs.
        click(string(R.string.auth_profile_setup_finish), scroll = true)

        scenario.waitFor { it.navController.currentDestination?.id == R.id.verifyEmailScreen }
        // Sign-up must have made StubServer record a verification token for the new address.
        assertNotNull(StubServer.mailedToken("verification", "nina@example.com"))
        // Looks the user up by e-mail and takes the first row of the payload. An empty result
        // would fail on the index.
        val user = get("users?email=nina@example.com").getAsJsonObject("payload").getAsJsonArray("rows")[0].asJsonObject
        assertEquals("Nina Berg", user["fullName"].asString)
        assertEquals("Italy", user["location"].asString)
        assertEquals("Sommelier", user["jobTitle"].asString)
    }

    /**
     * Going back to the user type and forward again must not lose the country already picked.
     */
    @Test
    @Config(qualifiers = TALL)
    fun theChosenCountryStaysWhenTheUserComesBackToTheProfileStep() = signIn { scenario ->
        toUserTypeStep(scenario)
        click(string(R.string.auth_user_type_private_user))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        click("Norway")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectCountryModal }
        click("Italy")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        // Back to the user type and on again as a private user: the step still holds Italy.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // One back press leaves the profile step for the user type screen.
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectUserTypeScreen }
        click(string(R.string.auth_user_type_private_user))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        click(string(R.string.auth_profile_setup_finish), scroll = true)

        scenario.waitFor { it.navController.currentDestination?.id == R.id.verifyEmailScreen }
        val user = get("users?email=nina@example.com").getAsJsonObject("payload").getAsJsonArray("rows")[0].asJsonObject
        assertEquals("Italy", user["location"].asString)
    }

    // ---- a business account: a restaurant picks its address in the address picker ------------------------

    @Test
    @Config(qualifiers = TALL)
    fun newEmailCreatesARestaurantAccountWithThePickedAddress() = signIn { scenario ->
        toUserTypeStep(scenario)
        // The label is used twice: it is the button to tap, and it is the argument of the address
        // field's formatted label.
        val restaurant = string(R.string.auth_user_type_restaurant)
        click(restaurant)
        scenario.waitFor { it.navController.currentDestination?.id == R.id.businessProfileSetupScreen }
        // The business name is the first text field on the business step.
        type(0, "Vinbaren")
        // The address field takes no typing (it is disabled); a tap on it opens the address picker.
        compose.onNode(hasText(context.getString(R.string.auth_business_profile_setup_business_address, restaurant))
            and hasClickAction()).performClick()
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectAddressModal }
        // The picker's search field comes after the fields of the screen under it; the address is a place the
        // Places stand-in knows.
        waitForText(string(R.string.auth_address))
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Storgata 1")
        // The picked place is a row with the same text as the search field. click skips nodes with
        // a set-text action, so this taps the suggestion, not the field.
        click("Storgata 1")
        scenario.waitFor { it.navController.currentDestination?.id == R.id.businessProfileSetupScreen }
        click(string(R.string.auth_profile_setup_finish), scroll = true)

        scenario.waitFor { it.navController.currentDestination?.id == R.id.verifyEmailScreen }
        val user = get("users?email=nina@example.com").getAsJsonObject("payload").getAsJsonArray("rows")[0].asJsonObject
        // The chosen user type is stored on the server with the value "Restaurant".
        assertEquals("Restaurant", user["userType"].asString)
        // The account's place is the newest tasting location (ids count up from the seed's).
        val place = generateSequence(1) { it + 1 }.map { get("tasting-locations/$it")["payload"] }
            .takeWhile { it != null && !it.isJsonNull }.last().asJsonObject
        // Coordinates are compared with asString, so the server's number formatting must match
        // these strings exactly.
        assertEquals(listOf("Vinbaren", "Storgata 1", "59.913", "10.75"), listOf("name", "address", "lat", "long").map { place[it].asString })
    }

    // ---- verify the e-mail from the link -------------------------------------------------------

    @Test
    @Config(qualifiers = TALL)
    fun verificationLinkVerifiesTheAccountAndSignInOpensHome() {
        // The account is created over HTTP, not through the UI, so that a verification token
        // exists before the link is opened.
        post("auth/sign-up", """{"name":"Nina Berg","email":"nina@example.com","password":"Password9!"}""")
        val token = StubServer.mailedToken("verification", "nina@example.com")
        // use closes the scenario when the block ends, even if an assertion inside it fails.
        link("vinify-app://verify-email?email=nina@example.com&token=$token").use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.id == R.id.enterEmailScreen }
            // After the link, the app lands on the e-mail step, whose only text field is the
            // address.
            type(0, "nina@example.com")
            click(string(R.string.auth_continue))
            scenario.waitFor { it.navController.currentDestination?.id == R.id.enterPasswordScreen }
            type(0, "Password9!")
            click(string(R.string.auth_sign_in))
            // The link started the app: signed in, the user lands on home with its bar, and Feed works.
            scenario.waitFor { it.navController.currentDestination?.id == AppR.id.homeScreen && it.binding.bottomNavigationView.isShown }
            // Going to profile and back to home checks that the bottom bar still works in an app
            // started from a link.
            tapTab(scenario, AppR.id.navigation_profile)
            scenario.waitFor { it.navController.currentDestination?.id == AppR.id.fragment_profile }
            tapTab(scenario, AppR.id.home_nav_graph)
            scenario.waitFor { it.navController.currentDestination?.id == AppR.id.homeScreen && it.binding.bottomNavigationView.isShown }
        }
    }

    @Test
    @Config(qualifiers = TALL)
    fun usedVerificationLinkShowsTheErrorDialogAndDismissLeadsToTheStart() {
        post("auth/sign-up", """{"name":"Nina Berg","email":"nina@example.com","password":"Password9!"}""")
        val token = StubServer.mailedToken("verification", "nina@example.com")
        // The token is spent over HTTP first, so the link arrives with a token that has already
        // been used. A builder with no method set sends GET.
        call(Request.Builder().url(url + "auth/verify?token=$token"))
        link("vinify-app://verify-email?email=nina@example.com&token=$token").use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.id == R.id.verifyEmailScreen }
            // The error text is matched as a literal English string, not a resource.
            waitForText("There was a problem with the email verification")
            click("Dismiss")
            // Dismissing the dialog must lead to the auth entry screen.
            scenario.waitFor { it.navController.currentDestination?.id == R.id.entryScreen }
        }
    }

    // ---- forgot password -----------------------------------------------------------------------

    @Test
    @Config(qualifiers = TALL)
    fun forgotPasswordMailsAResetLink() = signIn { scenario ->
        toPasswordStep(scenario, "ola@example.com")
        // From the password step, the forgot-password link opens the recovery e-mail screen.
        click(string(R.string.auth_forgot_password_question))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterRecoveryEmailScreen }
        type(0, "ola@example.com")
        click(string(R.string.auth_send_recovery_email))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.emailSentScreen }
        // Sending the recovery mail must leave a password-reset token at StubServer for that
        // address.
        assertNotNull(StubServer.mailedToken("password-reset", "ola@example.com"))
        // Two apps take mailto links, the second one (a mail sync helper) with no launcher activity: the chooser opens.
        installMailApp("com.example.mail", launcher = true)
        installMailApp("com.example.mailsync", launcher = false)
        click(string(R.string.auth_open_mail_app))
        // The cast lets Robolectric's shadow report the next activity the app started. A chooser
        // is expected here, not a direct launch of either mail app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(context as android.app.Application).nextStartedActivity?.action)
    }

    /** Installs the app [packageName] with an activity that takes mailto links, also the app's launcher activity if [launcher]. */
    private fun installMailApp(packageName: String, launcher: Boolean) {
        // The activity's class name is the package name plus ".MailActivity". The same component
        // gets one filter for mailto links and, if asked, a second one as a launcher.
        val activity = android.content.ComponentName(packageName, "$packageName.MailActivity")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(activity)
            addIntentFilterForActivity(activity, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("mailto") })
            // Only the app given launcher = true also gets a MAIN/LAUNCHER filter.
            if (launcher) addIntentFilterForActivity(activity, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    // ---- reset the password from the link ------------------------------------------------------

    @Test
    @Config(qualifiers = TALL)
    fun resetLinkSetsTheNewPasswordAndLeadsToSignIn() {
        // The reset is requested over HTTP, which creates the token the link carries.
        post("auth/password-recovery", """{"email":"ola@example.com"}""")
        val token = StubServer.mailedToken("password-reset", "ola@example.com")
        link("vinify-app://reset-password?token=$token").use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.id == R.id.newPasswordScreen }
            // The new-password screen has one text field.
            type(0, "Newpassword7")
            click(string(R.string.auth_next))
            scenario.waitFor { it.navController.currentDestination?.id == R.id.passwordChangedScreen }
            click(string(R.string.auth_continue_to_sign_in))
            scenario.waitFor { it.navController.currentDestination?.id == R.id.enterEmailScreen }
        }
        // This runs after the scenario has closed. Logging in through the API with the new
        // password must return HTTP 200.
        assertEquals(200, login("ola@example.com", "Newpassword7"))
    }

    // ---- a new user signs up with Google; the session is saved, the push token sent

    @Test
    fun googleSignUpSavesTheSessionAndSendsThePushToken() = signIn { scenario ->
        Robolectric.setupService(VinifyFirebaseMessagingService::class.java).onNewToken("device-token-1")
        // The Google account set here is not yet a user on the server, so the flow goes on to the
        // user type step instead of home.
        GoogleSignInStandIn.account = "per@example.com" to "Per Hansen"
        scenario.onActivity { GoogleSignInStandIn.install(it) }
        click(string(R.string.auth_continue_with_google))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectUserTypeScreen }
        click(string(R.string.auth_user_type_private_user))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        click(string(R.string.auth_profile_setup_finish), scroll = true)
        scenario.waitFor { it.navController.currentDestination?.parent?.id == AppR.id.home_nav_graph }

        // The stored token id names the server's row of this device token, and it is the signed-in user's.
        scenario.waitFor {
            val tokenId = runBlocking { prefs.firebasePreferencesFlow.first().tokenId }
            val bearer = runBlocking { session.getAccessToken().first() }
            // A PATCH with the stored token id and the user's bearer returns 200 only when the row
            // exists and belongs to that user. Before the token id is stored, the call fails or
            // returns another code, and until swallows either, so the wait keeps retrying.
            call(Request.Builder().url(url + "firebase-tokens/$tokenId").header("Authorization", "Bearer $bearer")
                .patch(json("""{"token":"device-token-1","lang":"en"}"""))).first == 200
        }
        val userId = runBlocking { session.getUserId().first() }
        // The session and the login preferences must agree on the new user's id.
        assertEquals(userId, runBlocking { prefs.loginPreferencesFlow.first().userId })
        // The profile's full name must be the display name from the Google account.
        assertEquals("Per Hansen", get("users/$userId/profile").getAsJsonObject("payload")["fullName"].asString)
    }

    // ---- rules and error paths ----------------------------------------------------------------------

    @Test
    @Config(qualifiers = TALL)
    fun emptyOrMalformedEmailAndEmptyNamesShowTheFieldMessages() = signIn { scenario ->
        click(string(R.string.auth_continue_with_email))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterEmailScreen }
        // Tapping continue with the field empty must show the empty-e-mail message.
        click(string(R.string.auth_continue))
        waitForText(string(CoreR.string.core_input_error_email_empty))
        // The text has no "@", so the format message is expected next.
        type(0, "nina.example.com")
        click(string(R.string.auth_continue))
        waitForText(string(CoreR.string.core_input_error_email_format))

        // performTextInput adds to the text already in the field. With the earlier input, the
        // field now holds a well-formed address, so continue moves on to the basic info step.
        type(0, "@x.no")
        click(string(R.string.auth_continue))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterBasicInfoScreen }
        // Tapping next with every field empty shows the password message once, and the plain empty
        // message once for each of the two name fields. That is the 2 counted below.
        click(string(R.string.auth_next))
        waitForText(string(CoreR.string.core_input_error_password_empty))
        assertEquals(2, compose.onAllNodes(hasText(string(CoreR.string.core_input_error_empty))).fetchSemanticsNodes().size)
    }

    @Test
    fun wrongPasswordShowsIncorrectPasswordAndStays() = signIn { scenario ->
        toPasswordStep(scenario, "ola@example.com")
        // The password differs from the account's, so sign-in is refused.
        type(0, "Password2!")
        click(string(R.string.auth_sign_in))
        // The code shows the core_input_error_email_incorrect string for this case.
        waitForText(string(CoreR.string.core_input_error_email_incorrect))
        // A refused sign-in must not leave the password step.
        scenario.onActivity { assertEquals(R.id.enterPasswordScreen, it.navController.currentDestination?.id) }
    }

    @Test
    @Config(qualifiers = TALL)
    fun usedResetLinkShowsTheErrorDialog() {
        // The link carries the token "used", for which the reset is expected to fail.
        link("vinify-app://reset-password?token=used").use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.id == R.id.newPasswordScreen }
            type(0, "Newpassword7")
            click(string(R.string.auth_next))
            // A failed reset shows the unknown network error, and the screen stays put.
            waitForText(string(CoreR.string.core_network_error_unknown))
            scenario.onActivity { assertEquals(R.id.newPasswordScreen, it.navController.currentDestination?.id) }
        }
    }

    @Test
    fun emailTakenBeforeTheSignUpEndsShowsTheErrorDialog() = signIn { scenario ->
        GoogleSignInStandIn.account = "per@example.com" to "Per Hansen"
        scenario.onActivity { GoogleSignInStandIn.install(it) }
        click(string(R.string.auth_continue_with_google))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectUserTypeScreen }
        // The same e-mail is registered over HTTP while the Google sign-up is still on the user
        // type step. Finishing must then fail.
        post("auth/sign-up", """{"name":"Per Berg","email":"per@example.com","password":"Password9!"}""")
        click(string(R.string.auth_user_type_private_user))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.personalProfileSetupScreen }
        click(string(R.string.auth_profile_setup_finish), scroll = true)
        waitForText(string(CoreR.string.core_network_error_unknown))
        // After the failure, the app must still be on the profile step.
        scenario.onActivity { assertEquals(R.id.personalProfileSetupScreen, it.navController.currentDestination?.id) }
    }

    // ---- helpers ------------------------------------------------------------------------------------

    /** Starts the app as a guest, opens the cellar tab and runs [block] on the auth graph's entry screen. */
    private fun signIn(block: (ActivityScenario<MainActivity>) -> Unit): Unit =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitFor { it.navController.currentDestination?.parent?.id == AppR.id.home_nav_graph }
            // A guest who selects the cellar tab is taken to the auth graph's entry screen, as the
            // next wait checks.
            scenario.onActivity { it.binding.bottomNavigationView.selectedItemId = AppR.id.navigation_cellar }
            scenario.waitFor { it.navController.currentDestination?.id == R.id.entryScreen }
            block(scenario)
        }

    /**
     * Goes from the entry screen through the e-mail step to the password step for [email], which
     * must already have an account.
     */
    private fun toPasswordStep(scenario: ActivityScenario<MainActivity>, email: String) {
        click(string(R.string.auth_continue_with_email))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterEmailScreen }
        type(0, email)
        click(string(R.string.auth_continue))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterPasswordScreen }
    }

    /** Starts an e-mail sign-up of "Nina Berg" (nina@example.com) and fills the basic info up to the user type. */
    private fun toUserTypeStep(scenario: ActivityScenario<MainActivity>) {
        click(string(R.string.auth_continue_with_email))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterEmailScreen }
        type(0, "nina@example.com")
        click(string(R.string.auth_continue))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.enterBasicInfoScreen }
        // Field order on this step is first name (0), last name (1), then password (2).
        type(0, "Nina")
        type(1, "Berg")
        type(2, "Password9!")
        // The password's rules and strength read as words.
        waitForText("Very strong")
        // Each of these rule lines must be on screen, not only present in the tree.
        listOf("Password must include", "A lowercase letter", "An uppercase letter", "A number")
            .forEach { compose.onNode(hasText(it)).assertIsDisplayed() }
        click(string(R.string.auth_next))
        scenario.waitFor { it.navController.currentDestination?.id == R.id.selectUserTypeScreen }
    }

    /** Taps the bottom bar's tab [id]: its item is shown, above 0 px, with its word. */
    private fun tapTab(scenario: ActivityScenario<MainActivity>, id: Int) = scenario.onActivity {
        // The item is found by its menu id. The !! fails the test if the bar has no such tab.
        val item = it.binding.bottomNavigationView.findViewById<BottomNavigationItemView>(id)!!
        // Shown, laid out with a nonzero size and titled, so the tap reaches a tab the user could
        // actually see.
        assertTrue(item.isShown && item.width > 0 && item.height > 0 && item.itemData!!.title!!.isNotEmpty())
        item.performClick()
    }

    /** Opens a mail's link the way the mail app hands it on: a VIEW intent the app's manifest takes. */
    private fun link(uri: String): ActivityScenario<MainActivity> =
        ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.packageName))

    /**
     * Resolves resources against the app context, so texts match what the screens render.
     */
    private fun string(id: Int) = context.getString(id)

    private fun type(field: Int, text: String) {
        // Waits until enough text fields exist for the index. For example, field 2 needs at least
        // three.
        until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > field }
        compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
    }

    /** Clicks the first enabled button or row showing [text]; a text field holding it is passed over. */
    private fun click(text: String, scroll: Boolean = false) {
        // A field holding the same text is left out, so only buttons and rows that can be clicked
        // and are enabled match.
        val matcher: SemanticsMatcher = hasText(text) and hasClickAction() and isEnabled() and !hasSetTextAction()
        until { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        // Scrolling happens before assertIsDisplayed, which would fail on a node outside the
        // visible area.
        compose.onAllNodes(matcher)[0].apply { if (scroll) performScrollTo() }.assertIsDisplayed().performClick()
    }

    /**
     * Matches any node with the text, clickable or not, such as messages and dialog texts.
     */
    private fun waitForText(text: String): Unit =
        until { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The condition is read on the main thread through onActivity, and the captured var carries
     * the result back to until.
     */
    private fun ActivityScenario<MainActivity>.waitFor(condition: (MainActivity) -> Boolean): Unit =
        until { var met = false; onActivity { met = condition(it) }; met }

    private fun until(condition: () -> Boolean) {
        repeat(200) {
            // The main looper is idled first, so queued Compose and navigation work runs before
            // each check.
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that throws, for example on a missing node or a null, counts as not met,
            // and the wait goes on.
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        // 200 tries with a 50 ms sleep each adds up to 10 s of sleeping, plus the time spent
        // idling.
        throw AssertionError("the condition was not met within 10 s")
    }

    /**
     * Returns only the HTTP status code of the log-in call.
     */
    private fun login(email: String, password: String): Int =
        call(Request.Builder().url(url + "auth/log-in").post(json("""{"email":"$email","password":"$password"}""")))
            .first

    private fun post(path: String, body: String): Pair<Int, String> = call(Request.Builder().url(url + path).post(json(body)))

    /**
     * The body must be a JSON object. An array or other text makes the parse fail.
     */
    private fun get(path: String): JsonObject =
        Gson().fromJson(call(Request.Builder().url(url + path)).second, JsonObject::class.java)

    private fun json(body: String) = body.toRequestBody("application/json".toMediaType())

    /**
     * A new OkHttpClient is made for each call. use closes the response after the body is read
     * into a string, and the status comes back paired with it.
     */
    private fun call(request: Request.Builder): Pair<Int, String> =
        OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }

    private companion object {
        /**
         * Resource qualifiers for a screen 411 dp wide and 891 dp high.
         */
        const val TALL = "w411dp-h891dp"
    }
}
