/*
 * Generates random strings of ASCII letters and digits, with one independent pick per position.
 */
package com.briralia.vinify.util

object TextUtil {

    fun randomString(length: Int = 8): String {
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        return (0 until length)
            .map { charPool.random() }
            .joinToString("")
    }

}
