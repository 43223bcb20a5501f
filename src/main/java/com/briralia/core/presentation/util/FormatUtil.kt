package com.briralia.core.presentation.util

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import java.io.File
import java.io.FileNotFoundException

/**
 * A vintage of zero or below is a non-vintage wine and shows as "NV".
 */
fun formatVintage(vintage: Int): String = if (vintage > 0) vintage.toString() else "NV"

/**
 * Litres with an "L" suffix, e.g. 0.75 gives "0.75 L"; zero or below gives null.
 */
fun formatVolume(volume: Double): String? = if (volume > 0) "$volume L" else null

/**
 * Blank text is sent as null.
 */
fun String.orNull(): String? = ifBlank { null }

/**
 * The parts joined into one text, e.g. for a sentence whose pieces makeLinks turns into links.
 */
fun asText(parts: Array<String>): String = parts.joinToString("")

/**
 * Makes each given part of the text clickable; a part not found in the text is skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    links.forEach { (part, listener) ->
        val start = text.indexOf(part)
        if (start < 0) return@forEach
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) = listener.onClick(view)
            },
            start,
            start + part.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Copies the picked content into a file in the cache directory; null when it cannot be read.
 */
fun Uri.toImageFile(context: Context): File? {
    val input = try {
        context.contentResolver.openInputStream(this)
    } catch (e: FileNotFoundException) {
        null
    } catch (e: SecurityException) {
        null
    } ?: return null
    val file = File.createTempFile("image", ".jpg", context.cacheDir)
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}
