/*
 * Lazily exposes the generated bind function, turning an inflated view into its binding.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.view.View
import com.briralia.vinify.databinding.TastingNoteFragmentBinding

internal val TastingNoteFragmentBindingFunction: (view: View) -> TastingNoteFragmentBinding by lazy {
    TastingNoteFragmentBinding::bind
}
