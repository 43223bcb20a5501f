package com.briralia.core.data.util.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// DATE ADAPTER (For LocalDate)
class LocalDateTypeAdapter : TypeAdapter<LocalDate>() {
    // Use full ISO Date format (Same as DateTime before the T)
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Writing is plain ISO date; for example, 1971-05-15 is written as "1971-05-15".
     */
    override fun write(out: JsonWriter, value: LocalDate) {
        // Format LocalDate to string
        out.value(value.format(formatter))
    }

    /**
     * Any time component or other layout in the string throws DateTimeParseException; JSON null is
     * not accepted here.
     */
    override fun read(input: JsonReader): LocalDate {
        // Parse string (like "1971-05-15") into a LocalDate object
        return LocalDate.parse(input.nextString(), formatter)
    }
}
