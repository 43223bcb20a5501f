package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.text.Editable
import android.text.TextWatcher
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.databinding.StockCountRecordItemBinding

class QuantityTextWatcher(
    private val binding: StockCountRecordItemBinding,
    private val model: StockCountRecordModel,
    private val record: StockCountRecordsList.StockCountRecord,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The tag is non-null only while StockCountRecordModel.bind sets the text itself, so that
        // text is skipped here. Empty or non-numeric input is also skipped, because toIntOrNull
        // returns null.
        if (binding.quantityToCount.tag == null && s != null) {
            s.toString().toIntOrNull()?.let {
                if (it < 0) {
                    // Setting "0" fires this method again with the tag still null, so
                    // onQuantityChanged is then called with 0.
                    binding.quantityToCount.setText("0")
                    binding.quantityToCount.setSelection(1)
                } else {
                    model.clickListener.onQuantityChanged(it, record)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // not needed
    }

}
