package com.briralia.core.data.util.mapper.null_safety_ext

/**
 * Extension function on nullable type String to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to ""
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
internal fun String?.orDefault(default: String = ""): String {

    // Unlike formatDrinkingWindow, an empty string is kept as is; only null is replaced.
    return this ?: default
}

/**
 * Extension function on nullable type Int to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to 0
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
internal fun Int?.orDefault(default: Int = 0): Int {

    // A null becomes 0 here, which downstream checks such as formatDrinkingWindow then treat as
    // absent.
    return this ?: default
}

/**
 * Extension function on nullable type Boolean to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to false
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
internal fun Boolean?.orDefault(default: Boolean = false): Boolean {

    // Null maps to false, so "unknown" and "explicitly false" become indistinguishable after
    // mapping.
    return this ?: default
}

/**
 * Extension function on nullable type Double to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to 0.0
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
internal fun Double?.orDefault(default: Double = 0.0): Double {

    // Null maps to 0.0, which is indistinguishable from a real zero value afterwards.
    return this ?: default
}
