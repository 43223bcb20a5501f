/*
 * Hilt qualifier that separates the wine-host Retrofit binding from the other Retrofit bindings,
 * so both can be provided without clashing.
 */
package com.briralia.vinify.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WineRetrofit
