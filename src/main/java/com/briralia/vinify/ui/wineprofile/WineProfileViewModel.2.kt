package com.briralia.vinify.ui.wineprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Volume
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WineProfileViewModel : ViewModel() {

    // Variables
    internal var id = 0
    private var matchingWineId: Int? = null
    internal var matchingWine: WineCellarWine? = null
    private var currentVintageSortChoiceId: Int? = null
    private var currentVolume: Volume? = null

    /**
     * These lateinit repositories must be assigned before any fetch runs, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var wineRepository: WineRepository
    private lateinit var sessionRepository: SessionRepository
    private lateinit var cellarRepository: WineCellarRepository

    private lateinit var wineProfile: StateFlow<Resource<Response<Wine>>>
    private lateinit var featuredTastingNotes: StateFlow<List<Vintage.VintageTastingNote>>
    private lateinit var manufactureId: MutableLiveData<Int>
    private lateinit var currentVintageTitle: MutableLiveData<String>
    private lateinit var currentVintageFilter: MutableLiveData<Int>
    private lateinit var matchingCellarWines: StateFlow<List<WineCellarWine>>

    // set current quantity
    internal val _wineQuantity: MutableStateFlow<Int?> = MutableStateFlow(null)
    private lateinit var wineQuantity: StateFlow<Int?>

    // Live data to observe
    private lateinit var sortVintageList: LiveData<List<Vintage>?>
    private lateinit var changedVintageTitle: LiveData<String>
    private lateinit var moreFromProducer: LiveData<Resource<Response<WineList>>>

    fun fetchStoredInCellarCount(mainProfileId: Int) = viewModelScope.launch {
        wineRepository.getStoredInCellarCount(mainProfileId).collect { result ->
            _storedInCellarCount.value = result
        }
    }

    fun fetchFeaturedTastingNotes(vintage: Int, mainProfileId: Int) = viewModelScope.launch {
        wineRepository.getFeaturedTastingNotes(vintage, mainProfileId).collect { result ->
            _featuredTastingNotes.value = result.data?.payload?.rows ?: emptyList()
        }
    }

    internal fun fetchWineById() = viewModelScope.launch {
        // The access token is sent as a bearer authorization value.
        wineRepository.getWineById(id, "Bearer " + getAccessToken())
            .collectLatest { result ->
                _wineProfile.value = result
            }
    }

    internal fun fetchGlassByWineId() = viewModelScope.launch {
        wineRepository.getGlassById(id).collectLatest { result ->
            _wineGlass.value = result
        }
    }

    fun getMatchingCellarWines(): StateFlow<List<WineCellarWine>> {
        return matchingCellarWines
    }

    fun fetchMatchingCellarWine(wineId: Int) = viewModelScope.launch {
        // Without a stored user id or access token the request is skipped and the previous
        // matching list stays as it is.
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        val response = cellarRepository.getMatchingWines(
            userId, "Bearer $accessToken", wineId
        )
        // collectLatest cancels handling of an older emission when a newer one arrives, so only
        // the newest rows are published.
        response.collectLatest { result ->
            val wines = result.data?.payload?.rows ?: emptyList()
            _matchingCellarWines.value = wines
            // The quantity is recomputed on every emission, so it follows the latest cellar list
            // rather than only the first result.
            setCurrentQuantityIfWineExistsInCellar(wines)
        }
    }

    fun getMatchingWine() = matchingWine

    fun getMatchingWineId() = matchingWineId

    fun getWineQuantity() = wineQuantity

    /**
     * Finds the cellar wine with the current vintage in the matching wines list
     * and publishes its quantity, or null when there is none
     */
    internal fun setCurrentQuantityIfWineExistsInCellar(matchingWines: List<WineCellarWine>) =
        viewModelScope.launch {
            val vintage = getWineProfile().value?.data?.payload?.vintage?.vintage

            // Only the first cellar wine whose vintage number equals the profile's vintage is
            // taken. If the profile has not loaded yet, the vintage is null and only entries with
            // a null vintage number can match.
            matchingWine = matchingWines.find { vintage == it.vintageNo }
            _wineQuantity.emit(matchingWine?.quantity)
        }

    // Update the manufacturer id for the 'more from this producer' list
    fun fetchMoreFromThisProducer(manufacturerID: Int) {
        // Each call pushes the id to observers of manufactureId, even when it equals the current
        // value.
        manufactureId.value = manufacturerID
    }

    private fun changeVintageSortChoice(id: Int) {
        currentVintageSortChoiceId = id
    }

    private fun changeVintageTitle(title: String) {
        currentVintageTitle.value = title
    }

    private fun sortVintageList(position: Int) {
        currentVintageFilter.value = position
    }

    // Return a sorted live data of vintages
    fun getSortVintageList(): LiveData<List<Vintage>?> {
        return sortVintageList
    }

    // Return a live data of the title of the chosen vintage sort
    fun getChangedVintageTitle(): LiveData<String> {
        return changedVintageTitle
    }

    // Return a Live data to observe for 'more from this producer' list
    fun getMoreFromProducer(): LiveData<Resource<Response<WineList>>> {
        return moreFromProducer
    }

    fun getCurrentWine(): Wine? {
        // Stays null until a profile response with a payload has been received.
        return wineProfile.value?.data?.payload
    }

    fun setCurrentVolume(wineVolume: Volume) {
        currentVolume = wineVolume
    }

    fun getCurrentVolume() = currentVolume

    /**
     * buttonId is used directly as an index into buttonList, so it must lie within its bounds or
     * an ArrayIndexOutOfBoundsException is thrown before the title and sort choice are updated.
     */
    fun updateSortList(buttonId: Int, buttonList: Array<String>) {
        val position = buttonId

        // The filter is set first, so the list observers see the new position before the title
        // changes.
        sortVintageList(position)
        changeVintageTitle(buttonList[position])
        changeVintageSortChoice(position)
    }
}
