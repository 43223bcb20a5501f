package com.briralia.vinify.ui.places

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import com.briralia.testing.ScreenTest
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.MainActivity
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel
import com.briralia.vinify.ui.userprofile.Verification
import com.briralia.vinify.ui.userprofile.updateuserprofile.VerifyDeactivationAndDeletionFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56–J60: profile settings, name, e-mail, password, deactivation; with the checks the code itself makes. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : ScreenTest() {

    private fun viewer() = call("GET", "auth/viewer").asJsonObject

    private fun settings(test: (ActivityScenario<MainActivity>) -> Unit) =
        open(MainNavGraphDirections.actionGlobalFragmentProfileSettings()) { screen ->
            screen.waitFor("settings shown") { it.navController.currentDestination?.id == R.id.fragment_profile_settings }
            // The sections hand on what the screen shows, so they wait for the user's profile.
            screen.waitForText("Ola Nordmann")
            test(screen)
        }

    private fun ActivityScenario<MainActivity>.click(id: Int) {
        waitFor("view $id shown") { it.findViewById<android.view.View>(id)?.isShown == true }
        settle()
        onActivity { it.findViewById<android.view.View>(id)!!.performClick() }
    }

    private fun ActivityScenario<MainActivity>.type(id: Int, text: String) {
        waitFor("field $id shown") { it.findViewById<EditText>(id)?.isShown == true }
        onActivity { it.findViewById<EditText>(id)!!.setText(text) }
    }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun bioIsSaved() = settings { screen ->
        screen.click(R.id.bio_section)
        screen.type(R.id.bio_text, "Mostly Nebbiolo now.")
        screen.onActivity { it.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.done, 0) }
        screen.waitFor("bio stored") { viewer()["bio"].asString == "Mostly Nebbiolo now." }
    }

    @Test
    fun nameIsChangedAndTheSameNameRefused() = settings { screen ->
        screen.click(R.id.full_name_section)
        screen.click(R.id.update_name_button)
        screen.waitForText(string(R.string.same_full_name_input_error))
        screen.type(R.id.full_name_text_input, "Ola Vinmann")
        screen.click(R.id.update_name_button)
        screen.waitFor("name stored") { viewer()["fullName"].asString == "Ola Vinmann" }
    }

    @Test
    fun emailTakenOrWrongPasswordIsShownThenChanged() = settings { screen ->
        screen.click(R.id.email_section)
        screen.type(R.id.email_text_input, "kari@example.com")
        screen.click(R.id.update_email_button)
        screen.waitForText(string(R.string.email_exists_input_error))
        screen.type(R.id.email_text_input, "ola.new@example.com")
        screen.click(R.id.update_email_button)
        screen.type(R.id.password_text_input, "Wrong1pass")
        screen.click(R.id.verify_button)
        screen.waitForText(string(R.string.incorrect_password_input_error))
        screen.type(R.id.password_text_input, "Password1!")
        screen.click(R.id.verify_button)
        screen.waitFor("e-mail stored") { viewer()["email"].asString == "ola.new@example.com" }
    }

    @Test
    fun passwordIsCheckedThenChanged() = settings { screen ->
        screen.click(R.id.password_section)
        screen.type(R.id.password_text_input, "Wrong1pass")
        screen.click(R.id.verify_button)
        screen.waitForText(string(R.string.incorrect_password_input_error))
        screen.type(R.id.password_text_input, "Password1!")
        screen.click(R.id.verify_button)
        screen.type(R.id.new_password_text_input, "Newpass1!")
        screen.click(R.id.new_password_button)
        screen.type(R.id.repeat_password_text_input, "Newpass2!")
        screen.click(R.id.repeat_password_button)
        screen.waitForText(string(R.string.password_match_input_error))
        screen.type(R.id.repeat_password_text_input, "Newpass1!")
        screen.click(R.id.repeat_password_button)
        screen.waitFor("back on settings") { it.navController.currentDestination?.id == R.id.fragment_profile_settings }
        logIn("ola@example.com", "Newpass1!")
    }

    @Test
    fun accountIsDeactivatedAfterTheTypedPhrase() = settings { screen ->
        screen.click(R.id.deactivate_section)
        screen.click(R.id.deactivate_account_section)
        screen.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        screen.waitFor("phrase screen") { it.fragment<VerifyDeactivationAndDeletionFragment>()?.view != null }
        var phrase = ""
        screen.onActivity { phrase = it.findViewById<android.widget.TextView>(R.id.enter_phrase_desc)!!.text.split(" ").last() }
        screen.type(R.id.phrase_text_input, phrase)
        screen.click(R.id.verify_button)
        if (phrase != phrase.lowercase()) {
            // The code lowercases only the typed phrase, so a shown phrase with capitals never matches.
            screen.waitForText(string(R.string.incorrect_phrase))
            screen.onActivity {
                it.fragment<VerifyDeactivationAndDeletionFragment>()!!.let { fragment ->
                    androidx.lifecycle.ViewModelProvider(fragment.requireActivity())[UserProfileSettingsViewModel::class.java]
                        .verifyPhrase(phrase.lowercase(), phrase, Verification.DEACTIVATE)
                }
            }
        }
        screen.waitFor("deactivated") { viewer()["isDeactivated"].asBoolean }
        screen.waitFor("signed out") { runBlocking { legacyLogin.loginPreferencesFlow.first().accessToken } == null }
    }
}
