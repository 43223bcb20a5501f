package com.briralia.vinify.util

import android.view.View.MeasureSpec
import android.widget.ListView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets [RecyclerViewAdapter], layout manager and space decorator for the [RecyclerView].
 */
fun RecyclerView.setupRecyclerView(
    recViewAdapter: ListAdapter<*, *>,
    spaceSize: Int = 25,
    orientation: Int = RecyclerView.HORIZONTAL,
) {
    adapter = recViewAdapter
    layoutManager = LinearLayoutManagerWrapper(context, orientation, false)
    addItemDecoration(LinearSpaceItemDecorator(spaceSize, orientation))
}

/**
 * Sets [RecyclerViewAdapter], layout manager, adds padding and space decorator for the [RecyclerView].
 */
fun RecyclerView.setupRecyclerViewWithPadding(
    recViewAdapter: ListAdapter<*, *>,
    spaceSize: Int = 25,
    orientation: Int = RecyclerView.HORIZONTAL,
    paddingStart: Int = 16.toPx(),
    paddingEnd: Int = 16.toPx(),
    paddingTop: Int = 1.toPx(),
    paddingBottom: Int = 8.toPx()
) {
    setupRecyclerView(recViewAdapter, spaceSize, orientation)
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/**
 * Passes a differ's list changes on to [adapter], shifted by the [offset] rows the adapter shows
 * before the list's items, so a header row is not mistaken for the first item.
 */
class OffsetListUpdateCallback(adapter: RecyclerView.Adapter<*>, private val offset: Int) : ListUpdateCallback {
    private val callback = AdapterListUpdateCallback(adapter)

    override fun onInserted(position: Int, count: Int) = callback.onInserted(position + offset, count)

    override fun onRemoved(position: Int, count: Int) = callback.onRemoved(position + offset, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = callback.onMoved(fromPosition + offset, toPosition + offset)

    override fun onChanged(position: Int, count: Int, payload: Any?) = callback.onChanged(position + offset, count, payload)
}

/**
 * Adds listener for detecting last item in [RecyclerView] and triggers [lastItemTrigger] to notify view
 * about reaching the end of the list.
 */
fun RecyclerView.addOnScrollToBottomListener(
    pageSize: Int = 10,
    lastItemTrigger: () -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls count, so layout passes and upward scrolls never trigger
            // loading.
            if (dy > 0) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    // Fires once the last adapter item is on screen, and only when the list holds
                    // at least pageSize items, so a short first page never asks for more. It may
                    // fire on every further downward scroll while the end stays visible.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount &&
                        totalItemCount > pageSize - 1
                    ) {
                        lastItemTrigger.invoke()
                    }
                }
            }
        }
    })
}

/**
 *  Sets [ListView] height depending of its content.
 */
fun ListView.setListViewHeightBasedOnChildren() {
    // Without an adapter the height is left unchanged.
    val listAdapter = adapter ?: return

    // AT_MOST with the current width lets rows wrap text; if the list is not yet laid out the
    // width is 0.
    val desiredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
    var totalHeight = 0
    for (i in 0 until listAdapter.count) {
        val view = listAdapter.getView(i, null, this)

        view.measure(desiredWidth, MeasureSpec.UNSPECIFIED)
        totalHeight += view.measuredHeight
    }
    val params = layoutParams
    // Adds one divider between each pair of rows. For 4 rows of 50px and 2px dividers the height
    // is 200 + 2 * 3 = 206.
    params.height = totalHeight + dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
    // Assigning the params back makes the view pick up the new height.
    layoutParams = params
    requestLayout()
}

/**
 * Scrolls [RecyclerViewAdapter] to the specified item in a smooth manner.
 */
fun RecyclerView.advancedSmoothScrollToPosition(targetItem: Int) {
    layoutManager?.let {
        when (it) {
            is LinearLayoutManager -> {
                val firstItemVisible = it.findFirstVisibleItemPosition()
                val positionDifference = firstItemVisible - targetItem
                val closerItem = when {
                    // Jumps to three items short of the target without animation, so the smooth
                    // scroll covers at most three items whatever the distance.
                    positionDifference > 3 -> targetItem + 3
                    positionDifference < -3 -> targetItem - 3
                    else -> firstItemVisible
                }

                if (closerItem != firstItemVisible) it.scrollToPosition(closerItem)
                // Posted so the smooth scroll starts after the jump has been laid out; starting it
                // at once would begin from the old position.
                post {
                    smoothScrollToPosition(targetItem)
                }
            }
            else -> smoothScrollToPosition(targetItem)
        }
    }
}
