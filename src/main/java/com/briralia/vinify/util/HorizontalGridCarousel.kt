/*
 * An Epoxy carousel whose items are placed by a Flexbox layout manager. Items fill each row from
 * the start and wrap onto a new row when the current one is full. They are aligned on their text
 * baselines, so the carousel shows a wrapping grid rather than one scrolling line.
 */
package com.briralia.vinify.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class HorizontalGridCarousel @JvmOverloads constructor(context: Context) : Carousel(context) {

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return FlexboxLayoutManager(context).apply {
            alignItems = AlignItems.BASELINE
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
    }
}
