/*
 * Answers every get request with a Google ID token credential for the shared [account], fails
 * every create request and accepts every clear request, and hands each result to the caller's
 * executor. install removes the context's credential system service and adds a service entry
 * naming this class to the app's package info. [account] is read anew at each get request, so it
 * must be set before the sign-in it should pick.
 */
package com.briralia.auth

import android.app.Activity
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/**
 * Stand-in for Google sign-in (the Credential Manager provider of Google Play services can't run
 * here): a credential provider that picks [account] and gives the app its Google ID token. The token
 * is JWT-shaped and unsigned; the stand-in server reads its "sub", "email" and "name".
 */
class GoogleSignInStandIn(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /**
     * Answers true whatever the device, so the provider is never passed over as unavailable.
     */
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        // The request's options are not read: the same account comes back whatever the app asks
        // for.
        val (email, name) = account
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setDisplayName(name)
            .setIdToken(idToken(email, name))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    /**
     * Saving a credential always ends in CreateCredentialNoCreateOptionException, delivered on the
     * executor.
     */
    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }

    /**
     * Clearing always succeeds; Void has no value, so null is the result.
     */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    companion object {
        /** The Google account (e-mail, name) the next sign-in picks. */
        var account = "kari@example.com" to "Kari"

        /**
         * Registers the provider the way a library manifest does. The host's own credential service
         * is taken away, so CredentialManager turns to the registered provider.
         */
        fun install(activity: Activity) {
            Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
            val context: Context = activity
            val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            // Appends to any services already declared. A null services array counts as empty, so
            // with none declared the result holds just this one entry.
            info.services = arrayOf(*info.services ?: emptyArray(), ServiceInfo().apply {
                name = GoogleSignInStandIn::class.java.name
                packageName = context.packageName
                applicationInfo = info.applicationInfo
                metaData = Bundle().apply {
                    putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleSignInStandIn::class.java.name)
                }
            })
        }

        private fun idToken(email: String, name: String): String {
            // URL_SAFE, NO_PADDING and NO_WRAP give unpadded base64url on a single line, the form
            // a JWT segment takes.
            fun part(json: String) =
                Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            return part("""{"alg":"none"}""") + "." +
                part("""{"sub":"google-$email","email":"$email","name":"$name"}""") + "."
        }
    }
}
