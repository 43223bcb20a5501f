/*
 * Builds a snackbar with a message and an icon on a coloured card, by default a check mark on the
 * primary colour. make picks the host view, inflates a layout whose root is a SuccessSnackbarView,
 * and fills that view's inner binding. It then wraps the result with the default background and
 * padding cleared and a long duration. Nothing here shows it; the caller calls show().
 */
package com.briralia.vinify.widget.successsnackbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.briralia.vinify.R
import com.briralia.vinify.databinding.LayoutSnackbarSuccessBinding
import com.briralia.vinify.databinding.ViewSnackbarSuccessBinding
import com.briralia.vinify.widget.SnackbarContentView
import com.briralia.vinify.widget.snackbarParent
import com.briralia.vinify.widget.withoutFrame
import com.google.android.material.snackbar.BaseTransientBottomBar

class SuccessSnackbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SnackbarContentView(context, attrs) {
    /**
     * The inner views are inflated into this root; make reaches them through this binding.
     */
    val binding = ViewSnackbarSuccessBinding.inflate(LayoutInflater.from(context), this, true)
}

/**
 * A message with an icon in a coloured circle; a check mark unless told otherwise.
 */
class SuccessSnackbar private constructor(parent: ViewGroup, content: SuccessSnackbarView) :
    BaseTransientBottomBar<SuccessSnackbar>(parent, content, content) {

    companion object {
        /**
         * iconResId and iconColor are resource ids, not a drawable or a colour value; the colour
         * is resolved against the given view's context.
         */
        fun make(
            view: View,
            message: String,
            @DrawableRes iconResId: Int = R.drawable.ic_check,
            @ColorRes iconColor: Int = R.color.primary_color
        ): SuccessSnackbar {
            val parent = view.snackbarParent()
            val content = LayoutSnackbarSuccessBinding.inflate(LayoutInflater.from(view.context), parent, false).root
            with(content.binding) {
                tvToastText.text = message
                snackbarIcon.setImageResource(iconResId)
                // The colour fills the card behind the icon; the icon image itself is not tinted
                // here.
                cardViewCheck.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(view.context, iconColor)))
            }
            // withoutFrame clears the default background and padding and sets a long duration, so
            // only the card is seen.
            return SuccessSnackbar(parent, content).withoutFrame()
        }
    }
}
