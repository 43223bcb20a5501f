package com.briralia.vinify.util

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import kotlin.math.abs

/**
 * A horizontal carousel inside a vertical list that keeps horizontal swipes to itself: once a drag
 * is more sideways than up or down, the parent may no longer take it.
 */
class HorizontalScrollOverrideCarousel @JvmOverloads constructor(context: Context) : Carousel(context) {
    private var startX = 0f
    private var startY = 0f

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(abs(e.x - startX) > abs(e.y - startY))
        }
        return super.onInterceptTouchEvent(e)
    }
}
