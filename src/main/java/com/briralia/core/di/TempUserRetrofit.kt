package com.briralia.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the temporary [UsersApi] test integration.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class TempUserRetrofit
