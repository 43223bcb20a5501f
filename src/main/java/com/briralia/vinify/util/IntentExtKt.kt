/*
 * Context helpers that leave the app through intents: viewing a URL, copying text to the clipboard
 * under a label from string resources, and opening the system share chooser for a wine's profile
 * link.
 */
package com.briralia.vinify.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.briralia.vinify.R

fun Context.openBrowser(url: String?) {
    var formattedUrl: String? = url
    // Any url starting with "http" also covers "https"; a null url skips the prefix and opens
    // nothing.
    if (formattedUrl?.startsWith("http") == false && formattedUrl.startsWith("https") == false)
        formattedUrl = "https://$url"
    val uri = Uri.parse(formattedUrl ?: return)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}

fun Context.copyToClipboard(text: CharSequence) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.vinify_clipboard), text))
}

fun Context.openShareWineSheet(wineId: Int, wineName: String?) {
    val wineUrl = "https://vinify.app/wine-profile/$wineId"
    // The text actually shared is the bare URL. This sentence with the wine name is only the
    // chooser's title, and it is empty when the name is null.
    val shareText = wineName?.let { "Check out $it @ Vinify - $wineUrl" }.orEmpty()
    Intent(Intent.ACTION_SEND).also {
        it.type = "text/plain"
        it.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
        it.putExtra(Intent.EXTRA_TEXT, wineUrl)
        startActivity(Intent.createChooser(it, shareText))
    }
}
