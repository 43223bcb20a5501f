/*
 * Keeps one stock count record in a state flow and lets the screen change its bottle count and
 * remaining volume. The record is read once from the saved state handle when the view model is
 * built. Until it is there, every change method does nothing. Each change copies the record and
 * writes the new value on both the outer record and its nested stock count record. It then
 * publishes the copy with update, and drops values below zero.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel
import com.briralia.vinify.util.roundTo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CountCentilitersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow(CountCentilitersState())
    val state = _state.asStateFlow()

    private val eventsChannel = Channel<CountCentilitersEvent>()
    val events = eventsChannel.receiveAsFlow()

    init {
        // Reads the record under the "record" key; if it is absent, the state keeps its null
        // record.
        savedStateHandle.get<StockCountRecordsViewModel.RecordWithQuantity>("record")?.let {
            _state.update { state ->
                state.copy(record = it)
            }
        }
    }

    fun addWine() {
        // The count rises by one with no upper bound. The nested record's quantity is set from the
        // outer quantity, so both end up equal.
        _state.value.record?.let { record ->
            val stockCountRecord = record.stockCountRecord.stockCountRecord?.copy(quantity = record.quantity + 1)
            val newRecordWithQuantity = record.copy(
                stockCountRecord = record.stockCountRecord.copy(stockCountRecord = stockCountRecord),
                quantity = record.quantity + 1
            )
            _state.update { state ->
                state.copy(record = newRecordWithQuantity)
            }
        }
    }

    fun subtractWine() {
        _state.value.record?.let { record ->
            val quantity = record.quantity - 1
            val stockCountRecord = record.stockCountRecord.stockCountRecord?.copy(quantity = record.stockCountRecord.stockCountRecord.quantity - 1)

            // From a count of 0, quantity becomes -1 and the state stays unchanged, so this path
            // never makes the count negative.
            if (quantity >= 0) {
                val newRecordWithQuantity = record.copy(
                    stockCountRecord = record.stockCountRecord.copy(stockCountRecord = stockCountRecord),
                    quantity = quantity
                )
                _state.update { state ->
                    state.copy(record = newRecordWithQuantity)
                }
            }
        }
    }

    fun onCountChanged(countString: String?) {
        // Blank or non-numeric text gives 0, so clearing the field sets the count to zero. "-3"
        // parses to -3 and is then rejected by the check below.
        val quantity = countString?.toIntOrNull() ?: 0
        _state.value.record?.let { record ->
            val stockCountRecord = record.stockCountRecord.stockCountRecord?.copy(quantity = quantity)

            if (quantity >= 0) {
                val newRecordWithQuantity = record.copy(
                    stockCountRecord = record.stockCountRecord.copy(stockCountRecord = stockCountRecord),
                    quantity = quantity
                )

                _state.update { state ->
                    state.copy(record = newRecordWithQuantity)
                }
            }
        }
    }

    fun centilitersChanged(clString: String?) {
        val centiliters = clString?.toIntOrNull() ?: 0
        _state.value.record?.let { record ->
            val liters = (centiliters / 100.0).roundTo(2)
            val stockCountRecord = record.stockCountRecord.stockCountRecord?.copy(remainingLitres = liters)

            // Negative centiliters give negative litres, which are dropped without touching the
            // state.
            if (liters >= 0.0) {
                val newRecordWithQuantity = record.copy(
                    stockCountRecord = record.stockCountRecord.copy(stockCountRecord = stockCountRecord),
                    remainingLitres = liters
                )

                _state.update { state ->
                    state.copy(record = newRecordWithQuantity)
                }
            }
        }
    }
}
