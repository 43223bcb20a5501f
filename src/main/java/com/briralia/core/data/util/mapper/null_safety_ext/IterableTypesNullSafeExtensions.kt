package com.briralia.core.data.util.mapper.null_safety_ext

/**
 * Extension function on nullable [List] type to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to emptyList
 * @return [T] original or default if original is null
 *
 * @see Defaultable
 * */
internal fun <T> List<T>?.orDefault(default: List<T> = emptyList()): List<T> {
    // Null becomes an empty list, so callers cannot tell a missing field from an empty one.
    return this ?: default
}
