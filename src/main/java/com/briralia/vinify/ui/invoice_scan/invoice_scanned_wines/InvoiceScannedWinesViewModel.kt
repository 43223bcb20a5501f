/*
 * Turns an uploaded invoice, as a photo or as a raw file, into an editable list of scanned wines,
 * then sends the chosen wines to the cellar in one bulk request. The scan result is mapped into UI
 * models and handed to ScannedWineChangeService, which holds the list; every later edit (state
 * toggle, quantity, whole-list replace) also goes through onWineChange into that service. The
 * list, header counts and confirm-button data are all derived from the service's wines flow, so
 * the UI only observes and never writes them. One-shot navigation and error messages go out on two
 * channels, one for the loading screen and one for the wine-list screen.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.InvoiceScanRepository
import com.briralia.vinify.data.models.BulkAddWinesRequest
import com.briralia.vinify.data.models.InvoiceScannedWine
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.getCreateCellarWineRequest
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.NO_MATCH
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.NO_VINTAGE
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.WILL_IMPORT
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel.WineState.WILL_NOT_IMPORT
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.ScannedWineChangeService.ScannedWineChange
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWinesHeaderInfo
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.getImageBodyFromPhotoFile

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class InvoiceScannedWinesViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val invoiceScanRepository: InvoiceScanRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    // Guards against submitting the same wines twice
    private var isAddingWines = false

    /**
     * Single owner of the wine list; its wines flow is read through .value for lookups and
     * observed for the derived flows below.
     */
    private val scannedWineChangeService = ScannedWineChangeService()
    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * A default Channel has no buffer, so send suspends until the loading screen collects the
     * event, and each event reaches only one collector.
     */
    private val loadingEventsChannel = Channel<ScannedWinesLoadingEvents>()
    val loadingEvents = loadingEventsChannel.receiveAsFlow()

    private val wineListEventsChannel = Channel<ScannedWinesWineListEvents>()
    val wineListEvents = wineListEventsChannel.receiveAsFlow()

    private val _mismatchedOnly = MutableStateFlow(false)
    val mismatchedOnly = _mismatchedOnly.asStateFlow()

    private val _wines = scannedWineChangeService.wines

    /**
     * WhileSubscribed(500) keeps the combined flow running for 500 ms after the last collector
     * leaves, so a quick resubscribe does not restart it; before the first value it holds an empty
     * list.
     */
    @kotlin.OptIn(ExperimentalCoroutinesApi::class)
    val wines = combine(_wines, _mismatchedOnly) { wines, mismatchedOnly ->
        if (mismatchedOnly) {
            wines.filter { it.state == NO_MATCH }
        } else {
            wines
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), emptyList())

    /**
     * Counts partition the list by NO_MATCH: 2 WILL_IMPORT, 1 NO_VINTAGE and 2 NO_MATCH give all
     * 5, imported 3, failed 2, manualMatch 1, so manualMatch is a subset of imported. This is a
     * plain map, so each collector recomputes it.
     */
    val headerInfo = _wines
        .map {
            val allWines = it.size
            val imported = it.count { wine -> wine.state != NO_MATCH }
            val failed = it.count { wine -> wine.state == NO_MATCH }
            val manualMatch = it.count { wine -> wine.state == NO_VINTAGE }

            InvoiceScannedWinesHeaderInfo(allWines, imported, failed, manualMatch)
        }

    /**
     * The first number counts only WILL_IMPORT wines, so WILL_NOT_IMPORT and NO_VINTAGE rows are
     * excluded from what the button will add.
     */
    val buttonData = _wines
        .map {
            val wineCount = it.count { wine -> wine.state == WILL_IMPORT }
            ScannedWinesConfirmButtonData(wineCount, it.size)
        }

    /**
     * Unknown ids and NO_MATCH rows are ignored; a NO_VINTAGE row is not toggled but sends the
     * user to pick a vintage first.
     */
    fun onImportWineClick(id: Int) {
        val wine = _wines.value.firstOrNull { it.id == id } ?: return
        val state = when (wine.state) {
            WILL_IMPORT -> WILL_NOT_IMPORT
            WILL_NOT_IMPORT -> WILL_IMPORT
            NO_MATCH -> return
            NO_VINTAGE -> {
                onSetVintageClick(id)
                return
            }
        }
        onWineChange(ScannedWineChange.State(id, state))
    }

    private fun onSetVintageClick(wineId: Int) = viewModelScope.launch {
        wineListEventsChannel.send(ScannedWinesWineListEvents.NavigateToSetVintage(wineId))
    }

    /**
     * Quantity may reach zero but not below: a count of 1 minus one gives 0 and is applied, a
     * count of 0 minus one gives -1 and is dropped.
     */
    fun onChangeQuantityClick(wineId: Int, added: Boolean) = viewModelScope.launch {
        val wine = _wines.value.firstOrNull { it.id == wineId } ?: return@launch
        var quantity = if (added) wine.count + 1 else wine.count - 1
        if (quantity < 0) return@launch

        onWineChange(ScannedWineChange.Quantity(wineId, quantity))
    }

    /**
     * Without an access token the scan silently does nothing. Images go through the photo helper,
     * other files are sent as-is under the same form field name.
     */
    fun onInvoiceScanned(file: File, source: String, image: Boolean) = viewModelScope.launch {
        val loginPreferences = loginPreferences.first()
        val accessToken = loginPreferences.accessToken ?: return@launch

        val photo = if (image) file.getImageBodyFromPhotoFile("file") else {
            val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", file.name, fileBody)
        }

        // collectLatest cancels handling of an earlier emission when a newer one arrives; Loading
        // emissions are skipped.
        invoiceScanRepository.scanInvoice("Bearer $accessToken", photo, source)
            .collectLatest { response ->
                when (response) {
                    is Resource.Error -> loadingEventsChannel.send(
                        ScannedWinesLoadingEvents.ShowErrorMessage(response.message)
                    )
                    is Resource.Loading -> return@collectLatest
                    is Resource.Success -> onInvoiceWines(response.data?.payload ?: emptyList())
                }
            }
    }

    /**
     * Missing scan values fall back to quantity 1, volume 0.75 and prices 0.0, and the same values
     * go into both the UI model and the create request.
     */
    private suspend fun onInvoiceWines(scannedWines: List<InvoiceScannedWine>) {
        val scan = resourceProvider.getString(R.string.scan)
            val wines = scannedWines.mapIndexed { index, it ->
                val quantity = it.scanned.quantity ?: 1
                val price = it.scanned.priceWovat ?: 0.0
                val priceWithVat = it.scanned.price ?: 0.0

                // Null when the scan matched no catalogue wine; such rows carry no request and
                // cannot be imported.
                val wine = it.wine
                    ?.getCreateCellarWineRequest()
                    ?.copy(
                        quantity = quantity,
                        volume = it.scanned.volume ?: 0.75,
                        purchasePriceWovat = price,
                        purchasePriceWvat = priceWithVat
                    )
                // Unmatched rows get negative ids from their position: index 0 becomes -1, index 2
                // becomes -3. Rows matched to the same catalogue wine share its id, and id lookups
                // here return the first of them.
                InvoiceScannedWineUiModel(
                    id = it.wine?.id ?: -(index + 1),
                    scanTitle = it.scanned.wineName?.let { name -> "$scan: $name" } ?: "",
                    vinmonopoletId = it.scanned.vinmonopoletId ?: "",
                    imageUrl = it.wine?.imageUrl ?: "",
                    categoryName = it.wine?.category?.name ?: "",
                    wineName = it.wine?.name ?: it.scanned.wineName ?: "",
                    volume = it.scanned.volume ?: 0.75,
                    regionName = it.wine?.countryRegionName ?: "",
                    buyingPriceWithoutVat = price,
                    buyingPriceWithVat = priceWithVat,
                    count = quantity,
                    state = WineState.fromWine(wine),
                    wine = wine
                )
            }

        // The list is replaced before the navigation event is sent, so the next screen already
        // sees the new wines.
        onWineChange(ScannedWineChange.AllWines(wines))

        loadingEventsChannel.send(ScannedWinesLoadingEvents.NavigateToScannedWinesFragment)
    }

    fun onMismatchedOnlyClick() = viewModelScope.launch {
        _mismatchedOnly.emit(_mismatchedOnly.value.not())
    }

    /**
     * Returns an empty name for an unknown id, while getScannedWine below returns null.
     */
    fun getWineName(id: Int): String = _wines.value.firstOrNull { it.id == id }?.wineName ?: ""

    fun getScannedWine(currentWineId: Int) = _wines.value.firstOrNull { it.id == currentWineId }

    fun onWineChange(change: ScannedWineChange) {
        scannedWineChangeService.onWineChanged(change)
    }

    /**
     * The flag blocks a second submit while a request is in flight.
     */
    fun onAddWinesButtonClick() = viewModelScope.launch {
        if (isAddingWines) return@launch
        isAddingWines = true

        val wines = _wines.value
            .filter { it.state == WILL_IMPORT }
            .mapNotNull { it.wine }

        val userId = loginPreferences.first().userId ?: return@launch
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        // Null quantities count as zero: quantities 2, null and 3 give 5 bottles across 3 wines.
        val bottleCount = wines.sumOf { it.quantity ?: 0 }
        val wineCount = wines.size

        invoiceScanRepository.bulkAddWines(userId, "Bearer $accessToken", BulkAddWinesRequest(wines))
            .collectLatest {
                onAddWinesResult(it, bottleCount, wineCount)
            }
    }

    private suspend fun onAddWinesResult(
        response: Resource<Response<Any>>,
        bottleCount: Int,
        wineCount: Int
    ) {
        // Only an error clears the flag, allowing a retry; after success the flag stays set, so
        // the same list cannot be submitted again.
        when (response) {
            is Resource.Error -> {
                wineListEventsChannel.send(ScannedWinesWineListEvents.ShowErrorMessage(response.message))
                isAddingWines = false
            }
            is Resource.Loading -> return
            is Resource.Success -> wineListEventsChannel.send(
                ScannedWinesWineListEvents.ShowSuccessDialog(wineCount, bottleCount)
            )
        }
    }

    /**
     * Events consumed by the screen that waits for the scan result.
     */
    sealed class ScannedWinesLoadingEvents {
        object NavigateToScannedWinesFragment : ScannedWinesLoadingEvents()

        data class ShowErrorMessage(val message: String?) : ScannedWinesLoadingEvents()
    }

    /**
     * Events consumed by the scanned-wine list screen.
     */
    sealed class ScannedWinesWineListEvents {
        data class NavigateToSetVintage(val wineId: Int) : ScannedWinesWineListEvents()

        data class ShowErrorMessage(val message: String?) : ScannedWinesWineListEvents()

        data class ShowSuccessDialog(val addedCount: Int, val bottleCount: Int) :
            ScannedWinesWineListEvents()
    }
}
