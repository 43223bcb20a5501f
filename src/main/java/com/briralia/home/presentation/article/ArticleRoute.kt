package com.briralia.home.presentation.article

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import kotlinx.serialization.Serializable

/**
 * A news article of the feed, opened by its url.
 */
@Serializable
data class ArticleRoute(val url: String)

/**
 * Shows the article's page in a web view under a closing app bar.
 */
@Composable
fun ArticleRoute(onNavigateUp: () -> Unit) {
    val viewModel = hiltViewModel<ArticleViewModel>()
    AppBarContainer(
        leftActionType = LeftActionType.CloseIcon,
        onLeftActionClick = onNavigateUp,
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    webViewClient = WebViewClient()
                    loadUrl(viewModel.url)
                }
            }
        )
    }
}
