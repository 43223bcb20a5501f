@file:JvmName("MapperKt")

package com.briralia.core.data.mapper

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
