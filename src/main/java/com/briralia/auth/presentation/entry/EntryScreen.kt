/*
 * Renders a sign-in entry screen over a full-bleed background image and runs Google sign-in
 * through Credential Manager. EntryScreen stacks the image, a gradient, a transparent app bar and
 * a bottom-aligned column holding a title, two buttons and a legal line. It keeps no state of its
 * own and passes the callbacks down. Pressing the Google button builds a request with a hashed
 * random nonce and calls getCredential in a coroutine tied to the composition, and any credential
 * found goes to onCredentialReceive. If the device has none, the system add-account screen opens
 * through an activity-result launcher, and its result triggers one retry without a launcher, so a
 * second miss does not reopen settings.
 */
package com.briralia.auth.presentation.entry

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.briralia.auth.R
import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.ui.theme.frankRuhlLibre
import com.briralia.core.ui.theme.roboto
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateless entry point: the only value read from uiState is isLoading, and every user action
 * leaves through one of the three callbacks.
 */
@Composable
fun EntryScreen(
    uiState: EntryUiState,
    onCloseClick: () -> Unit,
    onContinueWithEmailClick: () -> Unit,
    onCredentialReceive: (Credential) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn outside the inset box, so the image also fills the area behind the status and
        // navigation bars.
        BackgroundImageSection()

        // systemBarsPadding applies only to this box, so the gradient, app bar and content stay
        // clear of the system bars while the image does not.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            // Box children draw in declaration order, so the gradient covers the image and the app
            // bar and content sit on top of both.
            GradientBackgroundSection()
            AppBarSection(onCloseClick = onCloseClick)
            ContentSection(
                isLoading = uiState.isLoading,
                onContinueWithEmailClick = onContinueWithEmailClick,
                onCredentialReceive = onCredentialReceive,
            )
        }
    }
}

/**
 * Declared on BoxScope so the column can call align and pin itself to the bottom centre of the
 * parent box.
 */
@Composable
private fun BoxScope.ContentSection(
    isLoading: Boolean,
    onContinueWithEmailClick: () -> Unit,
    onCredentialReceive: (Credential) -> Unit,
) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(
                horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
                vertical = dimensionResource(CoreR.dimen.spacing_40dp),
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_40dp)),
    ) {
        TitleSection()

        ButtonsSection(
            isLoading = isLoading,
            onContinueWithEmailClick = onContinueWithEmailClick,
            onCredentialReceive = onCredentialReceive,
        )

        LegalDisclaimerSection()
    }
}

@Composable
private fun AppBarSection(onCloseClick: () -> Unit) {
    TopAppBar(
        title = {},
        actions = {
            IconButton(
                onClick = onCloseClick,
            ) {
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

@Composable
private fun BackgroundImageSection() {
    // Crop scales the image to cover the whole screen and trims the overflowing edges, and the
    // null description keeps a purely decorative image out of accessibility services.
    Image(
        painter = painterResource(R.drawable.vinify_cellar_bg),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun GradientBackgroundSection() {
    // Stops are fractions of the height: 35% black at the top, darkening to opaque black at 75%,
    // then solid black for the bottom quarter, which lies behind the bottom-aligned white text and
    // buttons.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0f to Color.Black.copy(alpha = 0.35f),
                    0.75f to Color.Black,
                    1f to Color.Black,
                )
            )
    )
}

@Composable
private fun TitleSection() {
    Text(
        text = stringResource(R.string.auth_entry_title),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.frankRuhlLibre.a5Medium,
    )
}

@Composable
private fun ButtonsSection(
    isLoading: Boolean,
    onContinueWithEmailClick: () -> Unit,
    onCredentialReceive: (Credential) -> Unit,
) {
    val context = LocalContext.current
    // The scope belongs to this composition, so a pending getCredential call is cancelled if this
    // section leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // The retry in onResult runs whatever result code settings returns, and it passes no launcher,
    // so a second NoCredentialException ends quietly instead of opening settings again.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            // After going into the system settings and adding account
            // this will go through so we should try to start the google sign-in prompt
            // in case that the user added the account.
            openGoogleSignInPrompt(
                context = context,
                coroutineScope = coroutineScope,
                onCredentialReceive = onCredentialReceive,
            )
        },
    )

    Column(
        verticalArrangement =
            Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_16dp))
        ,
    ) {
        // Only this button receives the loading flag; the email button below gets none.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFBDD5D1).copy(alpha = 0.24f),
                contentColor = Color.White,
            ),
            onClick = {
                openGoogleSignInPrompt(
                    context = context,
                    coroutineScope = coroutineScope,
                    startAddAccountIntentLauncher = launcher,
                    onCredentialReceive = onCredentialReceive,
                )
            },
            loading = isLoading,
            label = stringResource(R.string.auth_continue_with_google),
            leadingIcon = {},
        )

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFBDD5D1).copy(alpha = 0.24f),
                contentColor = Color.White,
            ),
            onClick = onContinueWithEmailClick,
            label = stringResource(R.string.auth_continue_with_email),
            leadingIcon = {},
        )
    }
}

@Composable
private fun LegalDisclaimerSection() {
    // Joins the intro, a space, the terms link, a comma, the privacy link and the outro into one
    // string. Only the two linked spans are underlined and open their URL on tap, while all text
    // takes the colour set on Text.
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.auth_legal_disclaimer_intro))
        append(" ")
        withLink(
            LinkAnnotation.Url(
                url = "https://app.example/terms-of-use",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
            )
        ) {
            append(
                text = stringResource(R.string.auth_legal_disclaimer_terms_of_use)
            )
        }
        append(", ")
        withLink(
            LinkAnnotation.Url(
                url = "https://app.example/privacy-policy",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
            )
        ) {
            append(
                text = stringResource(R.string.auth_legal_disclaimer_privacy_statement)
            )
        }
        append(
            stringResource(R.string.auth_legal_disclaimer_outro)
        )
    }
    Text(
        text = annotatedText,
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.roboto.b1Regular,
    )
}

/**
 * The launcher defaults to null, and the add-account fallback runs only when a caller passes one.
 */
private fun openGoogleSignInPrompt(
    context: Context,
    coroutineScope: CoroutineScope,
    startAddAccountIntentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
    onCredentialReceive: (Credential) -> Unit,
) {
    // Each call creates its own manager from the given context, and that same context also shows
    // the selector UI and any error toast.
    val credentialManager = CredentialManager.create(context = context)

    // A new nonce is built on every call: the UUID string is hashed with SHA-256 into 32 bytes,
    // and fold turns each byte into two lowercase hex digits, 64 characters in all. Because a byte
    // is formatted as unsigned, -1 becomes ff and 10 becomes 0a.
    val rawNonce = UUID.randomUUID().toString()
    val bytes = rawNonce.toByteArray()
    val messageDigest = MessageDigest.getInstance("SHA-256").digest(bytes)
    val hashedNonce = messageDigest.fold("") { str, it -> str + "%02x".format(it) }

    // Passing false lists every Google account on the device, not only those that have already
    // signed in to this app. The server client id comes from a string resource, and the hashed
    // nonce goes into the request.
    val googleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(false)
        .setServerClientId(context.getString(R.string.web_client_id))
        .setNonce(hashedNonce)
        .build()

    val request = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()

    // getCredential suspends while the system account selector is shown, so it has to run inside a
    // coroutine.
    coroutineScope.launch {
        // The specific exception types are caught before GetCredentialException, because that last
        // branch would otherwise also catch a plain cancel or interruption and show the toast.
        try {
            val result = credentialManager.getCredential(
                context = context,
                request = request
            )
            // Reached only when the user picked an account, and the credential is handed over
            // unchanged for the caller to convert and verify.
            onCredentialReceive(result.credential)
        } catch (e: NoCredentialException) {
            // NoCredentialException: There are no credentials available on the device,
            // or the provider is temporarily unavailable

            // Redirect the user to the add account settings page
            startAddAccountIntentLauncher?.launch(getAddGoogleAccountIntent())
        } catch (e: GetCredentialInterruptedException) {
            // GetCredentialInterruptedException: The get credential operation was interrupted by async events,
            // such as the screen being turned off.

            // Ignored
        } catch (e: GetCredentialCancellationException) {
            // GetCredentialCancellationException: The user intentionally cancels the get credential operation,
            // for example, by clicking outside the credential selector.

            // Ignored
        } catch (e: GetCredentialException) {
            // Other GetCredentialExceptions
            e.printStackTrace()
            // Shown for every other credential failure, after the stack trace is printed to
            // standard error.
            Toast.makeText(context, "Google error", Toast.LENGTH_SHORT).show()
        }
    }
}

private fun getAddGoogleAccountIntent(): Intent {
    // Opens the system screen for adding an account.
    val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
    // EXTRA_ACCOUNT_TYPES limits the offered account types to the single one in this array, so the
    // user goes straight to adding that account type.
    intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
    return intent
}

@Composable
@Preview
private fun EntryScreenPreview() {
    // A default EntryUiState and no-op callbacks are enough for the preview, because the screen
    // reads nothing else and the Google prompt only starts on a click.
    EntryScreen(
        uiState = EntryUiState(),
        onCloseClick = {},
        onContinueWithEmailClick = {},
        onCredentialReceive = {},
    )
}
