package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.WinesCellarWinesList

class CellarViewModel : ViewModel() {

    // One-off events (navigation, errors, location and wine updates) sent to the cellar screens.
    sealed class CellarEvents {
        data class ShowErrorMessage(val message: String) : CellarEvents()
        /**
         * parentLocationId tells the screen where to go; shouldLeaveLocation is true when the open
         * location was the one deleted.
         */
        data class LocationDeleted(
            val parentLocationId: Int,
            val shouldLeaveLocation: Boolean
        ) : CellarEvents()

        /**
         * locationId is null when the change is not tied to one location.
         */
        data class WineQuantityUpdated(
            val quantity: Int,
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationId: Int?
        ) : CellarEvents()

        data class NavigateToFilterSelection(
            val customFilters: List<Filter>,
            val filterType: DropdownFilter.FilterType,
            val selectedFilterIds: List<String>
        ) : CellarEvents()

        /**
         * Objects suit events that carry no data, since every instance is equal.
         */
        object NavigateToMyCellar : CellarEvents()
        object Loading : CellarEvents()
        object EnableOnBackPressedCallback : CellarEvents()
    }

    /**
     * One-off results from the create/rename location flow; kept separate from CellarEvents so
     * that flow's observers see only their own outcomes.
     */
    sealed class CreateRenameCellarLocationEvents {
        data class NewCellarLocationCreated(val createdCellarLocation: CreatedCellarLocation) :
            CreateRenameCellarLocationEvents()

        object LocationRenamed : CreateRenameCellarLocationEvents()
        data class ShowErrorMessage(val message: String) : CreateRenameCellarLocationEvents()
        object CreateRenameCellarLocationLoading : CreateRenameCellarLocationEvents()
    }

    /**
     * Outcomes of acting on a single wine, observed apart from the cellar screen events.
     */
    sealed class WineOptionEvents {
        object WineDeleted : WineOptionEvents()
        data class ShowErrorMessage(val message: String) : WineOptionEvents()
        object Loading : WineOptionEvents()
    }

    companion object
}
