/*
 * Turns the fragment's root view into its generated view binding, fitting anywhere a (View) ->
 * binding function is expected.
 */
package com.briralia.vinify.ui.userprofile

import android.view.View
import com.briralia.vinify.databinding.UserProfileFragmentBinding

internal object UserProfileFragmentBinder : (View) -> UserProfileFragmentBinding {

    override fun invoke(view: View): UserProfileFragmentBinding =
        UserProfileFragmentBinding.bind(view)
}
