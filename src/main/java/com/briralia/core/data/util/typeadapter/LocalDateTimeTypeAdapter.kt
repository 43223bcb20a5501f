/*
 * Converts LocalDateTime to and from JSON strings for Gson, with write and read sharing one
 * pattern that keeps milliseconds and appends a literal Z.
 */
package com.briralia.core.data.util.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {

    /**
     * The quoted 'Z' is plain text, so no time-zone offset is applied or read.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    override fun write(out: JsonWriter, value: LocalDateTime) {
        out.value(value.format(formatter))
    }

    override fun read(input: JsonReader): LocalDateTime {
        // Strings that don't match the pattern exactly, such as ones without milliseconds, throw a
        // DateTimeParseException.
        return LocalDateTime.parse(input.nextString(), formatter)
    }

}
