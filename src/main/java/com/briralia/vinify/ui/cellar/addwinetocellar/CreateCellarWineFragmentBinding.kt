/*
 * Turns an inflated view into its generated layout binding by delegating straight to the binding
 * class's bind function.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.view.View
import com.briralia.vinify.databinding.FragmentCreateCellarWineBinding

private object CreateCellarWineFragmentBinding : (View) -> FragmentCreateCellarWineBinding by FragmentCreateCellarWineBinding::bind
