/*
 * Shows one section heading string in the title view of a section-title row.
 */
package com.briralia.vinify.ui.eventprofile

import com.briralia.vinify.databinding.WineProfileSectionTitleLayoutBinding

class EventProfileTitleViewHolder(
    private val binding: WineProfileSectionTitleLayoutBinding
) : EventProfileViewHolder(binding.root) {

    fun bindTo(title: String) {
        binding.titleView.text = title
    }
}
