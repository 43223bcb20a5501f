package com.briralia.vinify.data.models

/**
 * Removes every "wine" in the name, not only a prefix, and is case-sensitive.
 */
fun Filter.Category.getName(): String = name.replace("wine", "")
