/*
 * Converts the version check response into the domain model, turning the notes string into release
 * notes for the device language. The notes are JSON text holding an object keyed by language code,
 * and each value is an array of bullet objects.
 */
package com.briralia.app_update.data.mapper

import com.briralia.app_update.data.remote.dto.VersionCheckDto
import com.briralia.app_update.domain.model.ReleaseNote
import com.briralia.app_update.domain.model.VersionCheck
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale
import javax.inject.Inject

class VersionCheckDtoToVersionCheckMapper @Inject constructor() :
    Mapper<VersionCheckDto, VersionCheck> {

    override fun map(input: VersionCheckDto): VersionCheck {
        return VersionCheck(
            isForceUpdate = input.forceUpdate.orDefault(),
            version = input.version.orDefault(),
            releaseNotes = parseBulletPoints(
                jsonReleaseNotes = input.notes.orDefault(),
                languageCode = Locale.getDefault().language
            ),
        )
    }

    private fun parseBulletPoints(
        jsonReleaseNotes: String,
        languageCode: String
    ): List<ReleaseNote> {
        // Empty notes yield no release notes without calling the parser.
        if (jsonReleaseNotes.isEmpty()) return emptyList()

        // Malformed JSON or a root that is not an object throws here, and the repository reports
        // that as an unknown error.
        val data = Json.parseToJsonElement(jsonReleaseNotes).jsonObject
        val points = mutableListOf<ReleaseNote>()

        // A language with no entry gives an empty list, for example de when only en is present.
        data[languageCode]?.jsonArray?.forEach { element ->
            val title = element.jsonObject["bulletTitle"]?.jsonPrimitive?.content ?: ""
            val body = element.jsonObject["bulletText"]?.jsonPrimitive?.content ?: ""
            points.add(ReleaseNote(title, body))
        }

        return points
    }

}
