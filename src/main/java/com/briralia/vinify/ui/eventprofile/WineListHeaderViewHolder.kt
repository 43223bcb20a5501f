/*
 * Binds the header row of one wine list: its title, a piece count of wines plus labels, and a
 * click that reports the list id and parent position.
 */
package com.briralia.vinify.ui.eventprofile

import com.briralia.vinify.R
import com.briralia.vinify.databinding.WineListHeaderItemBinding

class WineListHeaderViewHolder(
    private val binding: WineListHeaderItemBinding
) : EventProfileViewHolder(binding.root) {

    fun bindTo(
        titleContent: EventWineListTitleContent,
        onEventWineListClickListener: OnEventWineListClickListener
    ) {
        val wineList = titleContent.wineList

        binding.root.setOnClickListener {
            onEventWineListClickListener.onEventWineListClick(wineList.id, titleContent.parentPosition)
        }
        binding.wineListTextHeader.text = wineList.title
        // For example, 4 wines and 2 labels give a count of 6, which is formatted through the pcs
        // string.
        val wineListSize = wineList.wines.count + wineList.vecturaLabels.count
        binding.wineListTextHeaderCount.text = itemView.context.getString(R.string.pcs, wineListSize)
    }
}
