/*
 * Holds the screen's single navigation argument, businessTypeTitleRes, a string resource id. It
 * converts that argument to and from Bundle and SavedStateHandle under the same key. Both readers
 * fall back to 0 when the key is absent, matching the constructor default.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`(
  @StringRes val businessTypeTitleRes: Int = 0,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    this.putInt("businessTypeTitleRes", this@`BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`.businessTypeTitleRes)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    this["businessTypeTitleRes"] = this@`BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`.businessTypeTitleRes
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs` {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`::class.java.classLoader
      val __businessTypeTitleRes : Int
      // An absent key yields 0 rather than failing, so bundles built without this argument still
      // parse.
      if (bundle.containsKey("businessTypeTitleRes")) {
        __businessTypeTitleRes = bundle.getInt("businessTypeTitleRes")
      } else {
        __businessTypeTitleRes = 0
      }
      return `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`(__businessTypeTitleRes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs` {
      val __businessTypeTitleRes : Int?
      if (savedStateHandle.contains("businessTypeTitleRes")) {
        // A key that is present but maps to null is rejected with IllegalArgumentException,
        // because an Int argument has no null form. Only an absent key falls back to 0.
        __businessTypeTitleRes = savedStateHandle["businessTypeTitleRes"]
        if (__businessTypeTitleRes == null) {
          throw IllegalArgumentException("Argument \"businessTypeTitleRes\" of type integer does not support null values")
        }
      } else {
        __businessTypeTitleRes = 0
      }
      return `BusinessProfileSetupRouteKt$BusinessProfileSetupRouteArgs`(__businessTypeTitleRes)
    }
  }
}
