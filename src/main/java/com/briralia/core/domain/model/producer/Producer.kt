/*
 * Describes a producer by id and name, with the selection flag required by Selectable. default()
 * gives id 0, an empty name and an unselected entry.
 */
package com.briralia.core.domain.model.producer

import com.briralia.core.domain.Defaultable
import com.briralia.core.domain.Selectable

data class Producer(
    val id: Int,
    val name: String,
    override val isSelected: Boolean
) : Selectable, Defaultable<Producer> {



    override fun default(): Producer {
        return Producer(id = 0, name = "", isSelected = false)
    }
}
