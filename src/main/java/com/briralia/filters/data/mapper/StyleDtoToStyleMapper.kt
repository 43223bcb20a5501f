/*
 * Converts an API style into the domain Style, starting it unselected.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.filters.data.remote.dto.style.StyleDto
import com.briralia.filters.domain.model.Style
import javax.inject.Inject

class StyleDtoToStyleMapper @Inject constructor() : Mapper<StyleDto, Style> {
    /**
     * A null id gives -1 and a null name an empty string.
     */
    override fun map(input: StyleDto): Style = Style(
        id = input.id ?: -1,
        name = input.name ?: "",
        isSelected = false
    )
}
