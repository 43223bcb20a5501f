/*
 * Function value that binds an already inflated View to FragmentCreateCellarWineBinding through
 * its generated bind method.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.view.View
import com.briralia.vinify.databinding.FragmentCreateCellarWineBinding

internal val editCustomWineFragmentBinding: (View) -> FragmentCreateCellarWineBinding =
    FragmentCreateCellarWineBinding::bind
