package com.briralia.core.data.util.mapper.null_safety_ext

import com.briralia.core.domain.Defaultable

/**
 * Reified inline extension function on nullable instances of [Defaultable] type
 * to return default if null is present
 *
 * @return [T] original, or default if original is null
 *
 * @see Defaultable
 * */
internal inline fun <reified T : Defaultable<T>> T?.orDefault(): T {
    // Looks up the static "default" method of the concrete type via reflection
    return this ?: T::class.java.getDeclaredMethod("default").invoke(null) as T
}
