// Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served here): no
// on-device model can run here, so a text is told by which language's common words it holds most
// (English, Norwegian, German); a text with none of them is "und" (undetermined).
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface LanguageIdentifier {
    fun identifyLanguage(text: String): Task<String>
}

object LanguageIdentification {
    private val commonWords = mapOf(
        "en" to setOf("the", "and", "with", "that", "of", "is", "for", "this", "it", "to"),
        "nb" to setOf("og", "med", "er", "det", "som", "til", "av", "på", "ikke", "jeg"),
        "de" to setOf("und", "der", "die", "das", "mit", "ist", "nicht", "ein", "für", "ich"),
    )

    @JvmStatic
    fun getClient(): LanguageIdentifier = object : LanguageIdentifier {
        override fun identifyLanguage(text: String): Task<String> {
            val words = text.lowercase().split(Regex("[^\\p{L}]+"))
            val (language, hits) = commonWords.mapValues { (_, common) -> words.count { it in common } }
                .maxBy { it.value }.toPair()
            return Tasks.forResult(if (hits > 0) language else "und")
        }
    }
}
