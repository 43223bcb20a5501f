package com.briralia.vinify.ui.eventprofile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base view holder class. For each view type use custom view holder that extends [EventProfileViewHolder].
 * @see EventWineListViewHolder
 * @see EventProfileHeaderViewHolder
 * @see EventProfileTitleViewHolder
 */
abstract class EventProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both hooks are empty by default and nothing in the adapter calls them, so overriding alone
     * has no effect.
     */
    open fun onBindViewHolder(position: Int, multiViewItem: EventProfileViewItem) {
        // Override from subclasses if needed.
    }

    open fun onViewDetached(position: Int, multiViewItem: EventProfileViewItem) {
        // Override from subclasses if needed.
    }
}
