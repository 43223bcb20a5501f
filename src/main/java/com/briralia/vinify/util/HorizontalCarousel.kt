/*
 * An Epoxy carousel that lays its items out in a single left-to-right horizontal row. Nested
 * scrolling is switched off, so it does not share scroll events with a scrolling parent.
 */
package com.briralia.vinify.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class HorizontalCarousel @JvmOverloads constructor(context: Context) : Carousel(context) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
