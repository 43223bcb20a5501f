package com.briralia.vinify.util

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}

/**
 * dp to pixels, rounded like Int.dp.
 */
fun getDp(dp: Int): Int = dp.dp

@JvmName("getDpOf")
fun Int.getDp(): Int = dp

/**
 * Shows the view by growing its height from 0 to its measured height over duration ms.
 */
fun View.expandView(duration: Long = 300) {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val target = measuredHeight
    layoutParams.height = 0
    show()
    animate().setDuration(duration).setUpdateListener {
        layoutParams.height = (target * it.animatedFraction).toInt()
        requestLayout()
    }.withEndAction {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }.start()
}

/**
 * Hides the view by shrinking its height to 0 over duration ms.
 */
fun View.collapseView(duration: Long = 300) {
    val start = height
    animate().setDuration(duration).setUpdateListener {
        layoutParams.height = (start * (1 - it.animatedFraction)).toInt()
        requestLayout()
    }.withEndAction {
        hide()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }.start()
}

fun ImageView.setTintColor(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

/**
 * The like overlay pops up and fades out.
 */
fun ImageView.animateLike() {
    alpha = 1f
    scaleX = 0.5f
    scaleY = 0.5f
    show()
    animate().scaleX(1f).scaleY(1f).setDuration(200).withEndAction {
        animate().alpha(0f).setDuration(400).start()
    }.start()
}

fun SearchView.changeIcon(@DrawableRes icon: Int) {
    findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)?.setImageResource(icon)
}

/**
 * Replaces each token in the text view's text with the drawable, sized width x height.
 */
fun addImage(textView: TextView, token: String, @DrawableRes image: Int, width: Int, height: Int) {
    val text = SpannableString(textView.text)
    val drawable = ContextCompat.getDrawable(textView.context, image) ?: return
    drawable.setBounds(0, 0, width, height)
    var start = text.indexOf(token)
    while (start >= 0) {
        text.setSpan(ImageSpan(drawable), start, start + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(token, start + token.length)
    }
    textView.text = text
}

/**
 * Draws the app under a transparent status bar, with dark icons when isLightStatusBar.
 */
fun Activity.makeStatusBarTransparent(isLightStatusBar: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = android.graphics.Color.TRANSPARENT
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
}

/**
 * Opens the sheet expanded to the screen's height, less topMargin.
 */
fun BottomSheetDialogFragment.fullHeight(view: View, topMargin: Int = 0) {
    view.minimumHeight = resources.displayMetrics.heightPixels - topMargin
    (dialog as? BottomSheetDialog)?.behavior?.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
