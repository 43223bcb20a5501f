/*
 * Shows the producer quick access screen as Compose content inside a fragment, using a
 * ProducerViewModel obtained through Hilt. The list state is collected with lifecycle awareness
 * and passed to the screen. Each screen callback is routed to a view model method. Apply writes
 * the selection to the filters and then leaves the screen, while back leaves without writing
 * anything.
 */
package com.briralia.filters.presentation.producer.quick_access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.util.requireContentView
import com.briralia.filters.presentation.producer.ProducerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProducerQuickAccessModal : Hilt_ProducerQuickAccessModal() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContentView {
            val viewModel: ProducerViewModel = hiltViewModel()
            val listState by viewModel.listState.collectAsStateWithLifecycle()
            // remember keyed on the view model keeps the same function reference across
            // recompositions, so the screen receives an unchanged callback.
            val clearAllProducers = remember(viewModel) { viewModel::clearAllProducers }
            val paginate = remember(viewModel) { viewModel::paginate }

            ProducerQuickAccessScreen(
                producerState = listState,
                onProducerClick = { producer, isChecked -> viewModel.onProducerClick(producer.id, isChecked) },
                onBackClick = { findNavController().navigateUp() },
                onApply = {
                    viewModel.applyProducers()
                    findNavController().navigateUp()
                },
                onClearSelectionClick = clearAllProducers,
                paginate = paginate,
            )
        }
    }
}
