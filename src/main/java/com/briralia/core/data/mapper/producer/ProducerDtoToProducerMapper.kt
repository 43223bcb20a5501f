/*
 * Converts a producer DTO into a domain Producer with orDefault fallbacks for id and name, and
 * always marks the result unselected whatever the input holds.
 */
package com.briralia.core.data.mapper.producer

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.producer.ProducerDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.producer.Producer
import javax.inject.Inject

class ProducerDtoToProducerMapper @Inject constructor(): Mapper<ProducerDto, Producer> {

    override fun map(input: ProducerDto): Producer {
        return Producer(
            id = input.id.orDefault(),
            name = input.name.orDefault(),
            isSelected = false
        )
    }
}
