/*
 * Routes clicks from a wine list nested inside an event row to an event-level listener instead of
 * the base WineAdapter behaviour. The owner calls setPositionInParent to record which parent row
 * and which id this list belongs to. Only after that can a last-item click be reported with both
 * values.
 */
package com.briralia.vinify.ui.events

import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.ui.common.adapter.WineAdapter

class EventWineAdapter(
    private val onEventWineItemClickedListener: OnEventWineItemClickedListener,
    onWineItemClickedListener: WineAdapter.OnWineItemClickedListener,
    onBookmarkCheckBoxClickListener: WineAdapter.OnBookmarkCheckBoxClickListener
) :
    WineAdapter(onWineItemClickedListener, onBookmarkCheckBoxClickListener) {

    private var mParentPosition: Int? = null
    private var mId: Int? = null

    /**
     * The click is dropped silently when either value was never set or was set to null.
     */
    override fun onLastItemClicked() {
        // The properties are copied to locals so the null check smart-casts them to Int before the
        // call.
        val pos = mParentPosition
        val id = mId
        if (pos != null && id != null)
            onEventWineItemClickedListener.onLastClickedItem(id, pos)
    }

    override fun onWineItemClicked(wine: Wine) {
        onEventWineItemClickedListener.onWineItemClick(wine)
    }

    fun setPositionInParent(parentPosition: Int?, id: Int?) {
        mParentPosition = parentPosition
        mId = id
    }

    interface OnEventWineItemClickedListener {
        fun onWineItemClick(wineItem: Wine)
        fun onLastClickedItem(wineId: Int, position: Int)
    }
}
