// Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served here): no
// model can be downloaded here, so a translator hands the text back unchanged.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TranslateLanguage {
    const val ENGLISH = "en"
    const val GERMAN = "de"
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = TranslateLanguage.ENGLISH
        private var target = TranslateLanguage.ENGLISH
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

interface Translator {
    fun downloadModelIfNeeded(): Task<Void>
    fun translate(text: String): Task<String>
    fun close()
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = object : Translator {
        override fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)
        override fun translate(text: String): Task<String> = Tasks.forResult(text)
        override fun close() {}
    }
}
