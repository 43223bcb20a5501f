/*
 * Lets a type supply a value of T through default().
 */
package com.briralia.core.domain

interface Defaultable<T> {
    fun default(): T
}
