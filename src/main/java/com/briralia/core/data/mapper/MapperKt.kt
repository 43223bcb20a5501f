@file:JvmName("MapperKt")

package com.briralia.core.data.mapper

import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.Defaultable

fun <F, T> Mapper<in F, out T>.mapAll(list: List<F>): List<T> =
    list.map(this::map)

/**
 * A null list gives an empty list, never null.
 */
fun <F, T> Mapper<in F, out T>.mapAllNullable(list: List<F>?): List<T> =
    list?.map(this::map).orEmpty()

/**
 * Returns null for null input without calling map.
 */
fun <F, T> Mapper<in F, out T>.mapNullable(input: F?): T? =
    input?.let(this::map)

/**
 * Null input, like a null result, falls back to the default of T.
 */
internal inline fun <F, reified T : Defaultable<T>> F?.mapNullableOrDefault(mapper: Mapper<in F, out T>): T =
    mapper.mapNullable(this).orDefault()
