package com.briralia.core.data.util.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NullableIntTypeAdapter : TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        // Force the null to be written even when null serialization is off
        if (value == null) {
            // Serialize-nulls is enabled only around this one value and then turned off, so a
            // writer that had it on before ends up with it off.
            out.setSerializeNulls(true)
            out.nullValue()
            out.setSerializeNulls(false)
        } else {
            out.value(value)
        }
    }

    /**
     * Peeking first lets JSON null become Kotlin null instead of making nextInt throw.
     */
    override fun read(reader: JsonReader): Int? {
        val nextToken = reader.peek()
        return when (nextToken) {
            // 1. If the JSON value is NULL, return Kotlin null
            JsonToken.NULL -> {
                // The null token must be consumed, or the reader stays stuck on it.
                reader.nextNull()
                null
            }
            // 2. Otherwise read the value as an Int
            else -> reader.nextInt()
        }
    }
}
