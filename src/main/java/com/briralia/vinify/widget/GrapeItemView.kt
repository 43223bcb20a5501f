/*
 * Shows one grape entry as a row built from an inflated layout. setValues fills it with a name, a
 * percentage and a colour for the icon.
 */
package com.briralia.vinify.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.briralia.vinify.databinding.GrapeItemLayoutBinding

/**
 * One grape of the wine's grape legend: its colour, name and share.
 */
class GrapeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = GrapeItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setValues(label: String, percentage: Int, color: Int) {
        binding.grapeText.text = label
        // The number is shown as given with a percent sign, e.g. 40 becomes "40%"; there is no
        // range check.
        binding.grapeValue.text = "$percentage%"
        // color is a colour value, not a resource id; it tints the icon's background.
        ViewCompat.setBackgroundTintList(binding.grapeIcon, ColorStateList.valueOf(color))
    }
}
