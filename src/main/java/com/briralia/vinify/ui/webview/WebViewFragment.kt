/*
 * Opens the address from the "url" argument in an embedded WebView. The toolbar label and the page
 * both come from that one string. The WebViewClient shows the progress bar when each page starts
 * and hides it when the page finishes. The close button pops back up the navigation stack.
 */
package com.briralia.vinify.ui.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentWebViewBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding

/**
 * Shows the page of the "url" argument (a news article) inside the app, its host in the toolbar.
 */
class WebViewFragment : BaseFragment(R.layout.fragment_web_view) {

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "url" argument becomes an empty string instead of throwing, so the label and
        // loadUrl both receive it.
        val url = requireArguments().getString("url").orEmpty()
        with(binding) {
            // A full address with a scheme shows only its host. A string with no authority, such
            // as an empty one, has a null host, so the raw string is shown instead.
            this.url.text = Uri.parse(url).host ?: url
            imgClose.setOnSafeClickListener { findNavController().navigateUp() }
            // The client is set before loadUrl, so the first page's start and finish events also
            // reach the progress bar.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressBar.show()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar.hide()
                }
            }
            webView.loadUrl(url)
        }
    }
}
