/*
 * Inflates the main activity's view binding with the activity's layout inflater; each invocation
 * builds a new view tree.
 */
package com.briralia.vinify.ui

import androidx.appcompat.app.AppCompatActivity
import com.briralia.vinify.databinding.MainActivityBinding

class MainActivityBindingFactory(
    private val activity: AppCompatActivity,
) : () -> MainActivityBinding {
    override fun invoke(): MainActivityBinding {
        return MainActivityBinding.inflate(
            activity.layoutInflater
        )
    }
}
