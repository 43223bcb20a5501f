/*
 * Binds one horizontal row of wines inside the event profile list. Each bind builds a fresh
 * EventWineAdapter from the three click listeners and attaches it to the row's RecyclerView. The
 * RecyclerView gets the shared view pool and a horizontal layout manager. The previous spacing
 * decoration is swapped for a new one. The adapter is then told its parent position and id before
 * the items are submitted.
 */
package com.briralia.vinify.ui.eventprofile

import androidx.recyclerview.widget.RecyclerView

import com.briralia.vinify.databinding.HorizontalConcatRowBinding
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.ui.events.EventWineAdapter
import com.briralia.vinify.util.LinearLayoutManagerWrapper
import com.briralia.vinify.util.LinearSpaceItemDecorator

class EventWineListViewHolder(
    private val binding: HorizontalConcatRowBinding,
    private val viewPool: RecyclerView.RecycledViewPool?,
    private val onEventWineItemClickedListener: EventWineAdapter.OnEventWineItemClickedListener,
    private val onWineItemClickedListener: WineAdapter.OnWineItemClickedListener,
    private val onBookmarkCheckBoxClickListener: WineAdapter.OnBookmarkCheckBoxClickListener
) : EventProfileViewHolder(binding.root) {

    var wineAdapter: EventWineAdapter? = null
    var spaceDecorator: LinearSpaceItemDecorator? = null

    fun bindTo(eventWineContent: EventWineListContent) {
        // A new adapter on every bind keeps a recycled row from showing items left over from its
        // previous content.
        wineAdapter = EventWineAdapter(
            onEventWineItemClickedListener,
            onWineItemClickedListener,
            onBookmarkCheckBoxClickListener
        )
        with(binding.recView) {
            // Rows that share the same pool can reuse each other's item views.
            setRecycledViewPool(viewPool)
            wineAdapter?.let { wineAdapter ->
                adapter = wineAdapter
                layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL, false)
                // Drop the decoration from a previous bind so spacing isn't applied twice
                spaceDecorator?.let {
                    removeItemDecoration(it)
                }
                // This instance is kept in spaceDecorator so the next bind can remove exactly it.
                LinearSpaceItemDecorator(25, 0).also {
                    spaceDecorator = it
                    addItemDecoration(it)
                }
            }
        }
        wineAdapter?.setPositionInParent(eventWineContent.parentPosition, eventWineContent.id)
        // A null wineList is passed through as is.
        wineAdapter?.submitList(eventWineContent.wineList)
    }
}
