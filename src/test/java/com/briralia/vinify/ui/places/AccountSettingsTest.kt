/*
 * Drives the profile settings screen under Robolectric and checks each change against the server's
 * record of the signed-in user. Every test enters through settings, which opens the screen by its
 * global navigation action and waits until the profile's name is drawn. freshAccount first signs
 * up, verifies and logs in a new account, so the deactivation and deletion tests end an account of
 * their own rather than the seeded one. The click and type helpers wait for a view to be shown
 * before acting, and endAccount chains them through the confirm dialog and the phrase screen.
 * Results are read back with viewer and polled inside waitFor until the server agrees.
 */
package com.briralia.vinify.ui.places

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import com.briralia.testing.ScreenTest
import com.briralia.testing.StubServer
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.userprofile.updateuserprofile.VerifyDeactivationAndDeletionFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/** Profile settings, name, e-mail, password, deactivation; with the checks the code itself makes. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : ScreenTest() {

    /**
     * Fetches the current user as JSON through the shared call helper with the suite's token, so
     * assertions read the server's state rather than what the screen shows.
     */
    private fun viewer() = call("GET", "auth/viewer").asJsonObject

    /**
     * The name defaults to the seeded user's full name. freshAccount passes the new account's
     * name, because the wait below only ends once that exact text is on screen.
     */
    private fun settings(name: String = "Ola Nordmann", test: (ActivityScenario<MainActivity>) -> Unit) =
        open(MainNavGraphDirections.actionGlobalFragmentProfileSettings()) { screen ->
            screen.waitFor("settings shown") { it.navController.currentDestination?.id == R.id.fragment_profile_settings }
            // The sections hand on what the screen shows, so they wait for the user's profile.
            screen.waitForText(name)
            // The test body runs only after both the destination id and the profile's name are
            // seen, and still inside open's block while the scenario is live.
            test(screen)
        }

    /** Signs up a new account on the stand-in server, verifies it from its mail and signs in as it. */
    private fun freshAccount(name: String, email: String, test: (ActivityScenario<MainActivity>) -> Unit) {
        // The JSON is built by string templates, so name and email must contain no quotes or
        // backslashes. The same password is used for logIn further down.
        val signUp = """{"name":"$name","email":"$email","password":"Password9!"}"""
        // Sign-up is posted directly with OkHttp instead of call. The response is only closed and
        // never checked, and the verify request below is what has to succeed.
        OkHttpClient().newCall(Request.Builder().url(url + "auth/sign-up")
            .post(signUp.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The verification token for this email is taken from StubServer.mailedToken. auth = false
        // sends no token, since the account is not signed in yet.
        call("GET", "auth/verify?token=" + StubServer.mailedToken("verification", email), auth = false)
        // Replacing token makes every later call, including viewer inside the test, act as the new
        // account.
        token = logIn(email, "Password9!")
        settings(name, test)
    }

    /** Opens the deactivation screen's [section] (deactivate or delete), confirms and types the phrase shown. */
    private fun ActivityScenario<MainActivity>.endAccount(section: Int) {
        // Opens the deactivation area first. The given section, deactivate or delete, is clicked
        // next.
        click(R.id.deactivate_section)
        click(section)
        // Accepts the confirmation dialog with its positive button. Only then does the phrase
        // screen open.
        pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        waitFor("phrase screen") { it.fragment<VerifyDeactivationAndDeletionFragment>()?.view != null }
        var phrase = ""
        // Only the last space-separated word of the description is read, so the check relies on
        // the required phrase being that final single word.
        onActivity { phrase = it.findViewById<android.widget.TextView>(R.id.enter_phrase_desc)!!.text.split(" ").last() }
        type(R.id.phrase_text_input, phrase)
        click(R.id.verify_button)
        // Completion is detected by the access token in the legacy login preferences becoming
        // null. The flow's first value is read afresh on each poll.
        waitFor("signed out") { runBlocking { legacyLogin.loginPreferencesFlow.first().accessToken } == null }
    }

    private fun ActivityScenario<MainActivity>.click(id: Int) {
        // Waiting for isShown covers views that exist but sit in a hidden parent. The lookup may
        // return null before the section is inflated, which counts as not shown yet.
        waitFor("view $id shown") { it.findViewById<android.view.View>(id)?.isShown == true }
        settle()
        // The view is looked up again inside onActivity, so a view replaced while settle ran is
        // still the one clicked.
        onActivity { it.findViewById<android.view.View>(id)!!.performClick() }
    }

    private fun ActivityScenario<MainActivity>.type(id: Int, text: String) {
        waitFor("field $id shown") { it.findViewById<EditText>(id)?.isShown == true }
        // setText replaces the field's whole content. Typing a wrong and then a right value in
        // turn therefore leaves only the second one.
        onActivity { it.findViewById<EditText>(id)!!.setText(text) }
    }

    /**
     * Resolves app strings against the test context, so the awaited error texts match the app's
     * own resources.
     */
    private fun string(id: Int) = context.getString(id)

    @Test
    fun bioIsSaved() = settings { screen ->
        screen.click(R.id.bio_section)
        screen.type(R.id.bio_text, "Mostly Nebbiolo now.")
        // Done is a toolbar menu item, which has no view to click. It is fired with
        // performIdentifierAction on the toolbar's menu.
        screen.onActivity { it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.done, 0) }
        // Polls the server until the saved bio equals the typed text exactly.
        screen.waitFor("bio stored") { viewer()["bio"].asString == "Mostly Nebbiolo now." }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhotoPickedInTheGalleryBecomesTheProfilePicture() = settings { screen ->
        val before = viewer()["profileImageUrl"].toString()
        screen.clickText(string(R.string.change_picture))
        screen.clickText(string(R.string.image_upload_gallery))
        // The gallery is opened for an image (past any permission asked on the way) and hands one back as a content URI.
        var started: ShadowActivity.IntentForResult? = null
        screen.waitFor("the gallery opened") { a ->
            started = started ?: generateSequence { shadowOf(a).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }
            started != null
        }
        screen.onActivity {
            // A tiny four-byte file is written under the app's external files directory to serve
            // as the picked image.
            val file = java.io.File(it.getExternalFilesDir(null), "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
            // The file is exposed through the package's ".provider" FileProvider authority, so the
            // app receives a content URI, not a file path.
            val picked = FileProvider.getUriForFile(it, "${it.packageName}.provider", file)
            // RESULT_OK is delivered for the very intent that was started, so the activity's
            // result handler receives the picked URI as the intent's data.
            shadowOf(it).receiveResult(started!!.intent, Activity.RESULT_OK, Intent().setData(picked))
        }
        // Succeeds once the stored picture URL differs from the one read before the pick.
        screen.waitFor("the new picture stored") { viewer()["profileImageUrl"].toString() != before }
    }

    @Test
    fun nameIsChangedAndTheSameNameRefused() = settings { screen ->
        screen.click(R.id.full_name_section)
        // Pressing update with the field unchanged must raise the same-name error, and the test
        // waits for it before typing a new name.
        screen.click(R.id.update_name_button)
        screen.waitForText(string(R.string.same_full_name_input_error))
        screen.type(R.id.full_name_text_input, "Ola Vinmann")
        screen.click(R.id.update_name_button)
        screen.waitFor("name stored") { viewer()["fullName"].asString == "Ola Vinmann" }
    }

    @Test
    fun emailTakenOrWrongPasswordIsShownThenChanged() = settings { screen ->
        screen.click(R.id.email_section)
        // This address already belongs to another seeded account, so update must show the
        // email-exists error and stay on the form.
        screen.type(R.id.email_text_input, "kari@example.com")
        screen.click(R.id.update_email_button)
        screen.waitForText(string(R.string.email_exists_input_error))
        screen.type(R.id.email_text_input, "ola.new@example.com")
        // A free address leads on to the password check. The change is not stored until verify
        // succeeds.
        screen.click(R.id.update_email_button)
        screen.type(R.id.password_text_input, "Wrong1pass")
        screen.click(R.id.verify_button)
        screen.waitForText(string(R.string.incorrect_password_input_error))
        // The seeded user's real password. Only after it is given is the new email expected on the
        // server.
        screen.type(R.id.password_text_input, "Password1!")
        screen.click(R.id.verify_button)
        screen.waitFor("e-mail stored") { viewer()["email"].asString == "ola.new@example.com" }
    }

    @Test
    fun passwordIsCheckedThenChanged() = settings { screen ->
        screen.click(R.id.password_section)
        // The current password is checked first, and a wrong one must show the incorrect-password
        // error.
        screen.type(R.id.password_text_input, "Wrong1pass")
        screen.click(R.id.verify_button)
        screen.waitForText(string(R.string.incorrect_password_input_error))
        screen.type(R.id.password_text_input, "Password1!")
        screen.click(R.id.verify_button)
        // The new password and its repeat are entered on separate steps, each with its own button.
        screen.type(R.id.new_password_text_input, "Newpass1!")
        screen.click(R.id.new_password_button)
        // A repeat that differs from the new password by one character must raise the match error.
        screen.type(R.id.repeat_password_text_input, "Newpass2!")
        screen.click(R.id.repeat_password_button)
        screen.waitForText(string(R.string.password_match_input_error))
        screen.type(R.id.repeat_password_text_input, "Newpass1!")
        screen.click(R.id.repeat_password_button)
        // A matching repeat ends the flow, which returns to the settings destination.
        screen.waitFor("back on settings") { it.navController.currentDestination?.id == R.id.fragment_profile_settings }
        // Signing in with the new password is the final proof that the change reached the server.
        logIn("ola@example.com", "Newpass1!")
    }

    @Test
    fun freshAccountIsDeactivatedByTypingThePhraseShown() = freshAccount("Nina Berg", "nina.berg@example.com") { screen ->
        screen.endAccount(R.id.deactivate_account_section)
        // viewer is read with the fresh account's token, and its isDeactivated flag must turn
        // true.
        screen.waitFor("deactivated") { viewer()["isDeactivated"].asBoolean }
    }

    @Test
    fun freshAccountIsDeletedByTypingThePhraseShown() = freshAccount("Per Berg", "per.berg@example.com") { screen ->
        screen.endAccount(R.id.delete_account_section)
        // A deleted account cannot be read through viewer. Instead, an unauthenticated users
        // lookup by its email is polled until count is 0.
        screen.waitFor("deleted") { call("GET", "users?email=per.berg@example.com", auth = false).asJsonObject["count"].asInt == 0 }
    }
}
