/*
 * Shows a full-height bottom sheet that runs its own nested navigation graph for editing a custom
 * wine. onViewCreated finds the inner NavHostFragment, stores it, and starts
 * edit_custom_wine_nav_graph with this sheet's "wine" argument as the graph's start arguments. The
 * dialog's back handler reads that stored host: back first steps through the inner screens, and
 * the sheet is dismissed only once the inner back stack is empty.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentEditCustomWineMainBottomSheetDialogBinding
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditCustomWineMainBottomSheetDialogFragment : Hilt_EditCustomWineMainBottomSheetDialogFragment() {

  /**
   * Binds to the view returned by onCreateView, so it is only usable between onViewCreated and
   * view destruction.
   */
  private val binding by viewBinding(FragmentEditCustomWineMainBottomSheetDialogBinding::bind)

  /**
   * Assigned in onViewCreated and read by the dialog's back handler, so it must be set before any
   * back press reaches the dialog.
   */
  private lateinit var navHostFragment: NavHostFragment

  private val args: EditCustomWineMainBottomSheetDialogFragmentArgs by navArgs()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme) {
      override fun onBackPressed() {
        // A count above zero means the inner graph has moved past its start destination, and
        // navigateUp pops one inner screen; at zero, the default handling cancels the sheet.
        if (navHostFragment.childFragmentManager.backStackEntryCount > 0) {
          navHostFragment.findNavController().navigateUp()
        } else {
          super.onBackPressed()
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The layout is inflated here directly; the binding delegate then wraps this same root view.
    return inflater.inflate(
        R.layout.fragment_edit_custom_wine_main_bottom_sheet_dialog, container, false
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    fullHeight(binding.root)

    navHostFragment =
      childFragmentManager.findFragmentById(
          R.id.nav_host_fragment_edit_custom_wine
      ) as NavHostFragment

    // The key "wine" must match the argument name the inner graph's start destination expects.
    // args.wine comes through navArgs, which throws if this sheet was opened without a wine.
    navHostFragment.navController.setGraph(
        R.navigation.edit_custom_wine_nav_graph, bundleOf("wine" to args.wine)
    )
  }
}
