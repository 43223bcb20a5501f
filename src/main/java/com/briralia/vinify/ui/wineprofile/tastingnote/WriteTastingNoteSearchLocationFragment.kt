/*
 * Lets the user pick a place, either for a tasting note or for a new recommendation, by searching
 * places and tapping a prediction. Query text goes to an activity-scoped view model, whose events
 * fill the prediction list. A tap fetches the place's coordinates and stores a TastingLocation in
 * the view model's currentClickedLocation. The screen then either goes back with an empty
 * "selectedLocation" result or opens the recommendation screen with the location. The result
 * bundle carries no data, so in the writing flow the choice travels only through that view model
 * field.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.R
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.databinding.WriteTastingNoteSearchLocationFragmentBinding
import com.briralia.vinify.ui.findstore.PlacesSearchEventError
import com.briralia.vinify.ui.findstore.PlacesSearchEventFound
import com.briralia.vinify.ui.findstore.PlacesSearchEventLoading
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.util.closeKeyboardIfNeeded
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteTastingNoteSearchLocationFragment :
    Hilt_WriteTastingNoteSearchLocationFragment(R.layout.write_tasting_note_search_location_fragment),
    RestaurantPredictionAdapter.OnRestaurantClickListener {
    private val binding by viewBinding(WriteTastingNoteSearchLocationFragmentBinding::bind)
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other fragments in
     * the same activity. A location stored here is still there after navigating up.
     */
    private val locationsViewModel: WriteTastingNoteSearchLocationViewModel by activityViewModels()
    private val args: WriteTastingNoteSearchLocationFragmentArgs by navArgs()

    /**
     * Comes from the navigation argument. It decides whether the clear menu is shown and where a
     * tapped place leads.
     */
    enum class SearchLocationType {
        WRITE_TASTING_NOTE,
        RECOMMENDATION
    }

    /**
     * Created in onViewCreated; the event observer reaches it through a safe call.
     */
    private var searchAdapter: RestaurantPredictionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchAdapter = RestaurantPredictionAdapter(this)
        // Fills the list with "restaurant" results before the user types. The same default is used
        // when the query is erased.
        locationsViewModel.onSearchQueryChanged("restaurant")

        val navController = findNavController()
        // Built from the whole graph with no drawer. The fallback listener returns false, so a
        // failed up navigation is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.topAppBar.setupWithNavController(navController, appBarConfiguration)
        binding.topAppBar.title = getString(R.string.set_location_label)

        when (args.searchLocationType) {
            SearchLocationType.WRITE_TASTING_NOTE -> {
                // Only the writing flow gets a clear action; the recommendation flow offers no way
                // to clear a location.
                binding.topAppBar.inflateMenu(R.menu.clear_item_menu)
                binding.topAppBar.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.clear -> {
                            onClearClick()
                        }
                    }
                    // Returns true for every item id, so any menu click counts as handled.
                    true
                }
            }

            SearchLocationType.RECOMMENDATION -> {}
        }

        binding.topAppBar.isTitleCentered = true

        binding.topAppBar.navigationIcon = ResourcesCompat.getDrawable(
            binding.topAppBar.resources, R.drawable.ic_event_back, null
        )

        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling, since a
                // search already runs on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // An empty query falls back to "restaurant", so erasing the text shows the default
                // results instead of an empty search.
                if (newText.isEmpty()) {
                    locationsViewModel.onSearchQueryChanged("restaurant")
                } else {
                    locationsViewModel.onSearchQueryChanged(newText)
                }

                return true
            }
        })

        binding.searchPlacesList.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Only found
        // results change the UI; errors and loading are just logged.
        locationsViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PlacesSearchEventFound -> {
                    Log.d("GooglePlaces", "Place: ${event.places}")
                    searchAdapter?.submitList(event.places)
                }

                is PlacesSearchEventError -> {
                    Log.d("GooglePlaces", "Error")
                }

                is PlacesSearchEventLoading -> {
                    Log.d("GooglePlaces", "Loading..")
                }
            }
        }

    }

    /**
     * Clearing resets the stored location to null, then leaves the screen the same way as a
     * selection.
     */
    private fun onClearClick() {
        locationsViewModel.currentClickedLocation = null
        navigateToWriting()
    }

    private fun navigateToWriting() {
        // Sends an empty bundle, so the listener for "selectedLocation" gets only a signal.
        setFragmentResult(
            "selectedLocation",
            Bundle()
        )
        findNavController().navigateUp()
    }

    override fun onRestaurantClicked(prediction: AutocompletePrediction) {
        // Hides the keyboard before the place lookup starts.
        requireActivity().closeKeyboardIfNeeded()
        locationsViewModel.fetchRestaurantById(prediction.placeId) { place ->
            place.latLng?.let {
                // The Location only carries the coordinates; its provider name is built from the
                // place id.
                val location = Location("Place " + prediction.placeId).apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }

                // The name comes from the prediction's primary text and the address from its
                // secondary text. Passing null to these calls returns the text without highlight
                // styling.
                val tastingLocation = TastingLocation(
                    name = prediction.getPrimaryText(null).toString(),
                    address = prediction.getSecondaryText(null).toString(),
                    lat = location.latitude,
                    long = location.longitude
                )
                locationsViewModel.currentClickedLocation = tastingLocation
                when (args.searchLocationType) {
                    SearchLocationType.WRITE_TASTING_NOTE -> {
                        navigateToWriting()
                    }

                    SearchLocationType.RECOMMENDATION -> {
                        navigateToRecommendation(tastingLocation)
                    }
                }

            }
        }
    }

    private fun navigateToRecommendation(tastingLocation: TastingLocation) {
        // Starts a new recommendation with no id and empty text, prefilled only with the chosen
        // location.
        val recommendationToWrite = RecommendationToWrite(
            id = null, text = "", tastingLocation = tastingLocation
        )
        findNavController().navigate(
            WriteTastingNoteSearchLocationFragmentDirections.actionWriteTastingNoteSearchLocationFragmentToRecommendationFragment(
                recommendationToWrite
            )
        )
    }

    /**
     * This screen always reports true.
     */
    override fun isBottomNavHidden(): Boolean {
        return true
    }
}
