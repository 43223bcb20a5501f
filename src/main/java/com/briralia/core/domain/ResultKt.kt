@file:JvmName("ResultKt")

package com.briralia.core.domain

import com.briralia.core.domain.error.Error

/**
 * Converts only the success data; an error is rebuilt with the same error so its data type can
 * change to R.
 */
inline fun <T, E: Error, R> Result<T, E>.map(map: (T) -> R): Result<R, E> {
    return when(this) {
        is Result.Error -> Result.Error(error)
        is Result.Success -> Result.Success(map(data))
    }
}

// case when Result doesn't contains any data but info about success or error
fun <T, E: Error> Result<T, E>.asEmptyDataResult(): EmptyDataResult<E> {
    // Mapping to Unit drops the data but keeps the success or the error.
    return map {  }
}

// typealias is just a type substitution, that means every time we write EmptyDataResult it will be replaced with Result<Unit, E>
// we use typealias if we want to have shorter name
typealias EmptyDataResult<E> = Result<Unit, E>

/**
 * Runs action only on Success and returns the same result, so calls can be chained.
 */
inline fun <T, E: Error> Result<T, E>.onSuccess(action: (T) -> Unit): Result<T, E> {
    return when(this) {
        is Result.Error -> this
        is Result.Success -> {
            action(data)
            this
        }
    }
}

/**
 * Runs action only on Error and returns the same result unchanged.
 */
inline fun <T, E: Error> Result<T, E>.onError(action: (E) -> Unit): Result<T, E> {
    return when(this) {
        is Result.Error -> {
            action(error)
            this
        }
        is Result.Success -> this
    }
}

/**
 * Error is turned into a value by defaultValue, so the caller always gets a T.
 */
inline fun <T, E: Error> Result<T, E>.getOrElse(defaultValue: (E) -> T): T {
    return when(this) {
        is Result.Success -> data
        is Result.Error -> defaultValue(error)
    }
}
