/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException that names the fragment
 * when its arguments are null.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import androidx.fragment.app.Fragment

class LocationProfileFragmentNavArguments(private val thisNavArgs: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle = this.thisNavArgs.arguments ?: throw IllegalStateException("Fragment ${this.thisNavArgs} has null arguments")
}
