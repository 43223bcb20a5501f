/*
 * Shows a searchable list of grapes and returns the one the user taps to the previous screen as a
 * fragment result. Setup wires the toolbar, the adapter and the search box. Each query change goes
 * to the shared view model, and after the first fetch the fragment collects its grapes flow while
 * the view is started. Each loading, success or error state goes to a handler that updates the
 * progress bar, the list or an error dialog. A tap stores the grape under fixed keys and pops
 * back.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.databinding.FragmentSelectGrapeBinding
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectGrapeFragment : Fragment(R.layout.fragment_select_grape),
    SelectGrapeAdapter.SelectGrapeClickListener {

  /**
   * Only valid while the view exists, so it is touched only from view callbacks and the
   * view-lifecycle collector.
   */
  private val binding: FragmentSelectGrapeBinding by viewBinding(FragmentSelectGrapeBinding::bind)
  /**
   * Scoped to this screen's own back stack entry: it is reached from both the create and the edit
   * graph, and the choice goes back as a fragment result.
   */
  internal val viewModel: CreateCellarWineViewModel by hiltNavGraphViewModels(R.id.selectGrapeFragment)
  /**
   * Created in onViewCreated before collection starts, so every state handler finds it
   * initialised.
   */
  private lateinit var selectGrapeAdapter: SelectGrapeAdapter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbarWithNavigation()

    selectGrapeAdapter = SelectGrapeAdapter(this)

    binding.grapesList.apply {
      adapter = selectGrapeAdapter
      layoutManager = LinearLayoutManager(requireContext())
    }

    binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextChange(newText: String?): Boolean {
        // A null query counts as empty, so clearing the box still sends a query change.
        val query = newText ?: ""

        viewModel.onGrapeQueryChanged(query)

        return true
      }

      override fun onQueryTextSubmit(query: String?): Boolean {
        // Filtering already runs on every keystroke, so submit only marks the event as handled.
        return true
      }

    })

    //initialize call
    viewModel.fetchAllGrapes()

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view leaves STARTED and restarts on return; collectLatest drops
      // handling of a stale value once a newer one arrives.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.grapes.collectLatest { resource ->
          if (resource == null) return@collectLatest
          when (resource) {
            is Resource.Error -> onGrapesError(resource.message ?: "Unknown error appeared")
            is Resource.Loading -> onGrapesLoading()
            is Resource.Success -> onGrapesSuccess(resource.data)
          }
        }
      }
    }
  }

  internal fun onGrapesSuccess(grapesResponse: Response<List<Filter.Grape>>?) {
    binding.progressBar.hide()

    // A null response or payload keeps the list that loading emptied, but the spinner is still
    // hidden.
    grapesResponse?.payload?.let { grapesList ->
      selectGrapeAdapter.submitList(grapesList)

      // Each new result set, such as a narrower filter, is shown from its first row.
      binding.grapesList.scrollToPosition(0)
    }
  }

  internal fun onGrapesLoading() {
    binding.progressBar.show()
    // Empties the list so results from the previous query are not shown while loading.
    selectGrapeAdapter.submitList(emptyList())
  }

  internal fun onGrapesError(errorMessage: String) {
    binding.progressBar.hide()
    // Uses the graph's global action, so the error dialog opens from this screen.
    findNavController().navigate(
        SelectGrapeFragmentDirections.actionGlobalErrorMessageDialogFragment(
            errorMessage
        )
    )
  }

  private fun setupToolbarWithNavigation() {
    binding.toolbar.apply {
      setupWithNavController(findNavController())
      navigationIcon = ContextCompat.getDrawable(
          requireContext(),
          R.drawable.ic_toolbar_arrow_back
      )
      setNavigationIconTint(ContextCompat.getColor(
          requireContext(),
          R.color.main_text_color
      ))
      title = requireContext().getString(R.string.select_grape)
    }
  }

  override fun onGrapeClick(grape: Filter.Grape) {
    // Both keys must match the caller's listener, and bundleOf accepts the grape only if it is
    // Parcelable or Serializable.
    setFragmentResult(
        "selectGrape",
        bundleOf("grape" to grape)
    )

    // The result is set first, so the caller receives it once it is started again.
    findNavController().navigateUp()
  }
}
