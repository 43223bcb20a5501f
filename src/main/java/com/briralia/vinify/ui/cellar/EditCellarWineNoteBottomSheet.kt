/*
 * Shows a bottom sheet for adding or editing a private note on a cellar wine, filled from the
 * navigation argument "note". Done posts the edited text as a fragment result under
 * RESULT_LISTENER_KEY with bundle key "note" and then closes the sheet. Cancel closes it without
 * posting anything.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.EditCellarWineNoteBottomSheetBinding
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding

class EditCellarWineNoteBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val RESULT_LISTENER_KEY = "edit_cellar_wine_note"
    }

    private val binding by viewBinding(EditCellarWineNoteBottomSheetBinding::bind)
    private val args by navArgs<EditCellarWineNoteBottomSheetArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.edit_cellar_wine_note_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullHeight(binding.root)

        with(binding) {
            // A null, empty or whitespace-only note, for example "  ", counts as new and gets the
            // add title; any other text gets the edit title.
            if (args.note.isNullOrBlank()) {
                title.text = getString(R.string.add_private_note)
            } else {
                title.text = getString(R.string.edit_note)
            }
            noteEditText.setText(args.note)
            cancelBtn.setOnSafeClickListener { dismiss() }
            doneButton.setOnSafeClickListener {
                // The listener must register under this same key and read "note"; the value is a
                // non-null string, which may be empty if the user cleared the field.
                setFragmentResult(
                    requestKey = RESULT_LISTENER_KEY,
                    bundleOf("note" to noteEditText.text.toString())
                )
                dismiss()
            }
        }
    }
}
