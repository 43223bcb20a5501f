package com.briralia.vinify.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the items of a linear list (orientation 0 horizontal, 1 vertical),
 * none before the first; a divider, when given, is drawn in the gap below each item but the last.
 */
class LinearSpaceItemDecorator(
    private val space: Int,
    private val orientation: Int,
    private val divider: Drawable? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return
        val gap = space + (divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0)
        if (orientation == RecyclerView.HORIZONTAL) outRect.left = gap else outRect.top = gap
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom + space / 2
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }
}
