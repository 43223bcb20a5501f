/*
 * Presents the score scale as a bottom sheet whose content is a Compose screen, and closes it by
 * navigating up when that screen asks to dismiss.
 */
package com.briralia.tastingnote.presentation.scorescale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.core.presentation.util.requireContentView

internal class ScoreScaleModal : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        ScoreScaleScreen(
            onDismiss = {
                findNavController().navigateUp()
            }
        )
    }
}
