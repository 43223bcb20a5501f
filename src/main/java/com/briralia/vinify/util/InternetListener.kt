package com.briralia.vinify.util

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Injected with the application context; nothing in the app calls into it yet.
 */
class InternetListener @Inject constructor(@ApplicationContext private val context: Context)
