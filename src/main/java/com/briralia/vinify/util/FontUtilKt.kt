package com.briralia.vinify.util

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.briralia.core.R

/**
 * Extension method for setting [TextView] to use Frank Ruhl Libre Medium font
 */
fun TextView.setFrankFont() {
    // Uses the font resource from the core module. getFont loads it synchronously, and a null
    // result gives the view its default typeface.
    this.typeface = ResourcesCompat.getFont(this.context, R.font.frankruhllibre_medium)
}

/**
 * Extension method for setting [TextView] to use Roboto Regular font
 */
fun TextView.setRobotoFont() {
    this.typeface = ResourcesCompat.getFont(this.context, R.font.roboto_regular)
}
