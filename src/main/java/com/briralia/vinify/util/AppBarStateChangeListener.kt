/*
 * Maps an AppBarLayout's vertical scroll offset to one of four states and reports them through the
 * abstract onStateChanged. Each offset callback tests the cases in order: zero offset, then full
 * collapse, then the fixed TRANSITION range, and IDLE for everything else. The last state is kept,
 * so EXPANDED, COLLAPSED and IDLE are reported only when they are entered.
 */
package com.briralia.vinify.util

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Custom appbar state change listener
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE,
        TRANSITION
    }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        currentState = when {
            verticalOffset == 0 -> {
                if (currentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED, verticalOffset)
                }
                State.EXPANDED
            }
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (currentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset)
                }
                State.COLLAPSED
            }
            // Unlike the other branches, this one reports on every offset inside the range. With a
            // totalScrollRange of 800, an offset of -500 gives TRANSITION, -700 gives IDLE and
            // -800 gives COLLAPSED.
            abs(verticalOffset) >= MIN_VERTICAL_VALUE && abs(verticalOffset) <= MAX_VERTICAL_VALUE -> {
                onStateChanged(appBarLayout, State.TRANSITION, verticalOffset)
                State.TRANSITION
            }
            else -> {
                if (currentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE, verticalOffset)
                }
                State.IDLE
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State, verticalOffset: Int)

    companion object {
        const val MIN_VERTICAL_VALUE = 490
        const val MAX_VERTICAL_VALUE = 640
    }
}
