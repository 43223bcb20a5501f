/*
 * A wine title string with the selection flag that Selectable requires.
 */
package com.briralia.core.domain.model.wine_title

import com.briralia.core.domain.Selectable

data class WineTitle(
    val title: String,
    override val isSelected: Boolean
) : Selectable
