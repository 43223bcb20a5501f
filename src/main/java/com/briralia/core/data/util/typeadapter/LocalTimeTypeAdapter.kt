/*
 * Lets Gson read and write java.time.LocalTime as its ISO text.
 */
package com.briralia.core.data.util.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalTime

/**
 * ISO local time: reads "10:00" or "10:00:00", writes e.g. "10:00".
 */
class LocalTimeTypeAdapter : TypeAdapter<LocalTime>() {

    override fun write(out: JsonWriter, value: LocalTime) {
        out.value(value.toString())
    }

    /**
     * A malformed string makes parse throw DateTimeParseException, and a JSON null makes
     * nextString throw IllegalStateException.
     */
    override fun read(input: JsonReader): LocalTime = LocalTime.parse(input.nextString())
}
