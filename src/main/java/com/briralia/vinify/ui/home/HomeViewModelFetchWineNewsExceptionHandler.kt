/*
 * Handles uncaught coroutine exceptions by only printing their stack trace, and uses the key given
 * to the constructor as this context element's key.
 */
package com.briralia.vinify.ui.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModelFetchWineNewsExceptionHandler(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }

}
