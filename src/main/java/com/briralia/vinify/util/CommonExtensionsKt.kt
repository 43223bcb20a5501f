/*
 * Standalone helpers for density conversion, keyboard hiding, lifecycle-bound delays, ordinal
 * text, decimal rounding and LiveData adaptation, sharing no state.
 */
package com.briralia.vinify.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Truncates using the system density: at 2.625, 3 becomes 7.875 and returns 7, whereas dp adds 0.5
 * before truncating and returns 8.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Activity.closeKeyboardIfNeeded() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive && currentFocus != null) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

/**
 * Returns null when no lifecycle owner is found in the view tree; block is skipped if the
 * lifecycle is destroyed before the delay ends, since that scope is then cancelled.
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
    delay(durationInMillis)
    block()
}

fun Int.ordinalOf(): String {
    // The last-two-digits check sends 11 to 13, and also 111 or 212, to th before the last-digit
    // rule applies.
    return when (this % 100) {
        11, 12, 13 -> this.toString() + "th"
        else -> this.toString() + when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits)
    // With 3.14159 and 2 digits, 314.159 rounds to 314, which divides back to 3.14.
    return (this * factor).roundToInt() / factor
}

/**
 * Source values reach the mediator only while it has active observers, and values set on the
 * result never reach the source.
 */
fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> = MediatorLiveData<T>().also { mediator ->
    mediator.addSource(this) { mediator.value = it }
}

/**
 * Simple extension function used for forcing evaluation checks on when statements when the return type is irrelevant
 * Add this extension to a subject of a when statement or a sealed class instance.
 */
val <T> T.exhaustive: T
    get() = this
