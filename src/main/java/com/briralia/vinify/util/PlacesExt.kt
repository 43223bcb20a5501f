/*
 * Suspends until a Places autocomplete request finishes, letting the caller configure the request
 * builder before it is built.
 */
package com.briralia.vinify.util

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

suspend fun PlacesClient.awaitFindAutocompletePredictions(
    actions: (FindAutocompletePredictionsRequest.Builder) -> Unit
): FindAutocompletePredictionsResponse {
    // A new token source is made for each call, and its token is placed on the builder before the
    // caller's actions run.
    val cancellationTokenSource = CancellationTokenSource()

    val builder = FindAutocompletePredictionsRequest.builder()
        .setCancellationToken(cancellationTokenSource.token)

    // The caller sets the query and other options here and must not build the request itself.
    actions(builder)

    // await suspends until the task finishes and throws the task's exception if the request fails.
    return findAutocompletePredictions(builder.build()).await()
}
