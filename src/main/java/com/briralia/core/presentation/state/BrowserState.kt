/*
 * Holds observable page state for an in-app browser: URL, host, title and loading progress.
 * Setters are internal, so other callers change the state through the update functions. Compose
 * recomposes whenever one of these values changes.
 */
package com.briralia.core.presentation.state

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * There is no remember key, so a different url passed in a later recomposition is ignored.
 */
@Composable
fun rememberBrowserState(url: String) = remember { BrowserState(url) }

class BrowserState(
    url: String,
) {
    var currentUrl by mutableStateOf(url)
        internal set

    var title by mutableStateOf("")
        internal set

    var host by mutableStateOf(getUrlHost(url))
        internal set

    var loadingProgress by mutableFloatStateOf(0f)
        internal set

    var isLoading by mutableStateOf(false)
        internal set

    /**
     * Takes a percentage and stores it as a fraction, so 45 becomes 0.45.
     */
    fun updateLoadingProgress(progress: Int) {
        this.loadingProgress = progress / 100f
    }

    fun updateIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Recomputes the host each time so it never falls out of sync with currentUrl.
     */
    fun updateCurrentUrl(url: String) {
        currentUrl = url
        host = getUrlHost(url)
    }

    fun updateTitle(title: String) {
        this.title = title
    }

    private fun getUrlHost(url: String): String {
        var host = Uri.parse(url).host ?: ""
        if (host.startsWith("www.")) {
            host = host.substring(startIndex = 4)
        }
        return host
    }
}
