package com.briralia.vinify.ui.filterwine.filter.epoxy_models

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doOnTextChanged
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.slider.RangeSlider
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FiltersPriceRangeItemBinding
import com.briralia.vinify.ui.filterwine.FilterType
import com.briralia.vinify.ui.filterwine.filter.FiltersController

@EpoxyModelClass(layout = R.layout.filters_price_range_item)
abstract class FilterPriceRangeItemModel :
    EpoxyModelWithHolder<FilterPriceRangeItemModel.FilterTypeHolder>() {

    @EpoxyAttribute
    open var filterType: FilterType? = null

    @EpoxyAttribute
    open var minPrice: Int? = null

    @EpoxyAttribute
    open var maxPrice: Int? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.DoNotUseInToString)
    lateinit var filtersClickListener: FiltersController.FiltersListClickListener

    override fun getDefaultLayout(): Int = R.layout.filters_price_range_item

    @SuppressLint("SetTextI18n")
    override fun bind(holder: FilterTypeHolder) {
        if (filterType == null) return
        with(holder.binding) {

            // The max price is captured here, before minPrice is shadowed further down, so the
            // listeners below use the values from this bind.
            val maxPrice = this@FilterPriceRangeItemModel.maxPrice

            //hide keyboard on price edittext done
            filterRangeSlider.minPriceText.imeOptions = EditorInfo.IME_ACTION_DONE
            filterRangeSlider.maxPriceText.imeOptions = EditorInfo.IME_ACTION_DONE

            // A non-null tag marks programmatic text changes. Only edits made while the tag is
            // null reach onPriceChanged, and that call pairs the typed max with the bound min. The
            // watcher of an earlier bind is removed first, so only this bind's values are reported.
            filterRangeSlider.maxPriceText.removeTextChangedListener(holder.maxPriceWatcher)
            holder.maxPriceWatcher = filterRangeSlider.maxPriceText.doOnTextChanged { text, _, _, _ ->
                //if tag is a, it means that priceMax.text is prefilled with value so we skip
                if (filterRangeSlider.maxPriceText.tag == null) {
                    // The kr suffix is stripped before parsing. Empty or non-numeric text gives
                    // null, which is passed on as no max.
                    val newFilterValue = text?.toString()?.replace("kr", "")?.trim()
                        ?.toString()?.toIntOrNull()
                    filtersClickListener.onPriceChanged(minPrice, newFilterValue)
                }
            }

            // Same as the max field, but here the typed min is paired with the max captured from
            // this bind.
            filterRangeSlider.minPriceText.removeTextChangedListener(holder.minPriceWatcher)
            holder.minPriceWatcher = filterRangeSlider.minPriceText.doOnTextChanged { text, _, _, _ ->
                //if tag is a, it means that priceMin.text is prefilled with value so we skip
                if (filterRangeSlider.minPriceText.tag == null) {
                    val newFilterValue = text?.toString()?.replace("kr", "")?.trim()
                        ?.toString()?.toIntOrNull()
                    filtersClickListener.onPriceChanged(newFilterValue, maxPrice)
                }
            }


            // A missing max falls back to the top of the slider and a missing min to 0, so both
            // thumbs always have a position.
            val maxSliderValue = maxPrice?.toFloat() ?: MAX_PRICE.toFloat()
            val minSliderValue = minPrice?.toFloat() ?: 0f
            filterRangeSlider.priceSlider.apply {
                //clamp values above MAX_PRICE to the slider range
                if (maxSliderValue > MAX_PRICE && minSliderValue > MAX_PRICE) {
                    // If both bounds are over MAX_PRICE, both thumbs sit at the top of the range.
                    setValues(MAX_PRICE.toFloat(), MAX_PRICE.toFloat())
                } else if (maxSliderValue > MAX_PRICE) {
                    // The arguments here are max first, then min. With min 100 and max 800 the
                    // call is setValues(500, 100).
                    setValues(MAX_PRICE.toFloat(), minSliderValue)
                } else if (minSliderValue > MAX_PRICE) {
                    setValues(MAX_PRICE.toFloat(), MAX_PRICE.toFloat())
                } else {
                    setValues(minSliderValue, maxSliderValue)
                }
            }

            //update maxPriceEditText to current value
            with(filterRangeSlider.maxPriceText) {
                //set tag not null to not trigger addOnTextChangeListener becuase user hasn't change filter value it was set automaticaly
                tag = "a"
                // With no max, the field is emptied and the hint shows the open-ended top value.
                if (maxPrice == null) {
                    hint = "$MAX_PRICE+ kr"
                    setText("")
                } else {
                    setText("$maxPrice kr")
                    // The cursor goes after the digits, before the kr suffix. For "250 kr" the
                    // selection is at 3.
                    setSelection(maxPrice.toString().trim().length)
                }
                // The tag is cleared only after setText, so the watcher above skips this update.
                tag = null
            }

            //update minPriceEditText to current value
            val minPrice = this@FilterPriceRangeItemModel.minPrice
            // minPrice now shadows the property with a local val; that is also what smart-casts it
            // for toString below.
            with(filterRangeSlider.minPriceText) {
                //set tag not null to not trigger addOnTextChangeListener becuase user hasn't change filter value it was set automaticaly
                tag = "a"
                if (minPrice == null) {
                    hint = "0 kr"
                    setText("")
                } else {
                    setText("$minPrice kr")
                    setSelection(minPrice.toString().trim().length)
                }
                tag = null
            }

            // The listeners of an earlier bind are removed first, so a rebound view fires callbacks
            // from this bind only.
            filterRangeSlider.priceSlider.clearOnSliderTouchListeners()
            filterRangeSlider.priceSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {
                }

                // The price is reported only when the drag ends. A max thumb at MAX_PRICE means no
                // upper limit and is sent as null.
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    val maxPrice =
                        if (slider.values[1] == MAX_PRICE.toFloat()) {
                            null
                        } else {
                            slider.values[1]
                        }

                    filtersClickListener.onPriceChanged(slider.values[0].toInt(), maxPrice?.toInt())
                }
            })

            // While dragging, only the text fields are updated. The tags keep these updates from
            // being reported through the text watchers.
            filterRangeSlider.priceSlider.clearOnChangeListeners()
            filterRangeSlider.priceSlider.addOnChangeListener { slider, _, _ ->
                val minValue = slider.values[0].toInt()
                val maxValue = slider.values[1].toInt()

                //set tag not null to not trigger addOnTextChangeListener becuase user hasn't change filter value it was set automaticaly
                filterRangeSlider.minPriceText.tag = "a"
                if (minValue == 0) {
                    filterRangeSlider.minPriceText.setText("")
                    filterRangeSlider.minPriceText.hint = "0 kr"
                } else {
                    filterRangeSlider.minPriceText.setText("$minValue kr")
                    filterRangeSlider.minPriceText.setSelection(minValue.toString().trim().length)
                }
                filterRangeSlider.minPriceText.tag = null

                //set tag not null to not trigger addOnTextChangeListener becuase user hasn't change filter value it was set automaticaly
                filterRangeSlider.maxPriceText.tag = "a"
                // A max of 0 or MAX_PRICE shows the open-ended hint instead of a number.
                if (maxValue == 0 || maxValue == MAX_PRICE) {
                    filterRangeSlider.maxPriceText.setText("")
                    filterRangeSlider.maxPriceText.hint = "$MAX_PRICE+ kr"
                } else {
                    filterRangeSlider.maxPriceText.setText("$maxValue kr")
                    filterRangeSlider.maxPriceText.setSelection(maxValue.toString().trim().length)
                }
                filterRangeSlider.maxPriceText.tag = null
            }
        }
    }

    inner class FilterTypeHolder : EpoxyHolder() {
        lateinit var binding: FiltersPriceRangeItemBinding
            private set

        // The price fields' text watchers from the last bind, removed when the holder is bound again.
        var maxPriceWatcher: TextWatcher? = null
        var minPriceWatcher: TextWatcher? = null

        override fun bindView(itemView: View) {
            binding = FiltersPriceRangeItemBinding.bind(itemView)
            // The slider gets a two-value start range of 0 to 500, the same range as MAX_PRICE,
            // before any bind sets real values.
            binding.filterRangeSlider.priceSlider.setValues(listOf(0f, 500f))
        }
    }

    companion object {
        /**
         * MAX_PRICE is the top of the slider range and means "no maximum". The bindView default of
         * 500f matches it.
         */
        const val MAX_PRICE = 500
    }
}
