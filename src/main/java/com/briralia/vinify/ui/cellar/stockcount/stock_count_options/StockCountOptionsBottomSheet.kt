/*
 * Shows the name of the stock count passed in through navigation arguments and lets the user
 * delete it after confirming in a choice dialog. The delete request goes to the view model, and
 * the sheet then reacts to the view model's event flow, which it collects while its view is at
 * least started. An error event opens an error dialog through a global navigation action. A
 * deletion event posts a fragment result keyed "stock_count_options" that holds the chosen option,
 * and then pops the sheet off the back stack.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetStockCountOptionsBinding
import com.briralia.vinify.databinding.CalendarDayLayoutBinding
import com.briralia.vinify.ui.cellar.stockcount.stock_count_options.StockCountOptionsViewModel.StockCountOptionsEvents.ShowErrorMessage
import com.briralia.vinify.ui.cellar.stockcount.stock_count_options.StockCountOptionsViewModel.StockCountOptionsEvents.StockCountDeleted
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class StockCountOptionsBottomSheet : Hilt_StockCountOptionsBottomSheet() {

    /**
     * Binds to the layout already inflated in onCreateView rather than inflating a new one, so the
     * view must exist before this is read.
     */
    private val binding by viewBinding(BottomSheetStockCountOptionsBinding::bind)
    /**
     * Comes from the fragment arguments, so the navigation action that opens this sheet must
     * supply stockCount.
     */
    private val args by navArgs<StockCountOptionsBottomSheetArgs>()
    /**
     * Scoped to this fragment, so the same instance keeps its state across configuration changes.
     */
    internal val viewModel by viewModels<StockCountOptionsViewModel>()

    /**
     * Inflates without attaching to the container, because the parent adds the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_stock_count_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Read once, so the name shown and the count passed to deleteStockCount are the same
            // object.
            val stockCount = args.stockCount
            stockCountName.setText(stockCount.name)

            editContainer.setOnSafeClickListener {
                editStockCountDate()
            }
            deleteContainer.setOnSafeClickListener {
                // The trailing lambda is the confirm action given to showChoiceDialog; the first
                // tap on delete only opens the dialog, and the deletion request is made from this
                // lambda.
                showChoiceDialog(
                    getString(R.string.delete),
                    getString(R.string.delete_count),
                    getString(R.string.delete_count_desc)
                ) {
                    viewModel.deleteStockCount(stockCount)
                }
            }

            // Runs in the view's lifecycle scope, so collection is cancelled when the view is
            // destroyed even if the fragment itself lives on.
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and begins again when it
                // returns, so no navigation is attempted while the sheet is in the background.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // collectLatest would cancel an event still being handled when a newer one
                        // arrives, but both handlers return without suspending, so each event is
                        // handled in full in order.
                        viewModel.stockCountOptionsEvents.collectLatest { event ->
                            when (event) {
                                is ShowErrorMessage -> showErrorMessageDialog(event.message)
                                // A successful delete reports DELETE to whoever listens for the
                                // result, then closes the sheet.
                                StockCountDeleted -> setResultAndNavigateBack(StockCountOption.DELETE)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun editStockCountDate() {
    }

    private fun setupCalendar() {
        binding.apply {
            calendar.dayBinder = object : DayBinder<DayViewContainer> {

                override fun create(view: View) = DayViewContainer(view)

                override fun bind(container: DayViewContainer, day: CalendarDay) {
                    container.day = day

                    val navy50 = ContextCompat.getColor(requireContext(), R.color.navy_50)
                    val red500 = ContextCompat.getColor(requireContext(), R.color.red_500)
                    val mainTextColor = ContextCompat.getColor(requireContext(), R.color.main_text_color)

                    if (day.date == LocalDate.now()) {

                        container.binding.calendarDayText.setTextColor(red500)
                        container.binding.root.backgroundTintList = ColorStateList.valueOf(navy50)
                        container.binding.stockCountIndicator.invisible()
                    } else {
                        container.binding.calendarDayText.setTextColor(mainTextColor)
                        container.binding.root.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                        container.binding.stockCountIndicator.invisible()
                    }

                    // Days of the neighbouring months keep their space but are not shown
                    if (day.owner == DayOwner.THIS_MONTH) {
                        container.binding.root.show()
                    } else {
                        container.binding.root.invisible()
                    }
                    container.binding.calendarDayText.text = day.date.dayOfMonth.toString()
                }
            }

            val currentMonth = YearMonth.now()
            val startMonth = currentMonth.minusYears(1)
            val endMonth = currentMonth.plusYears(5)
            val firstDayOfWeek = DayOfWeek.MONDAY

            calendar.setup(startMonth, endMonth, firstDayOfWeek)

            calendar.monthScrollListener = { }

            calendar.scrollToMonth(currentMonth)

            nextMonthBtn.setOnClickListener {

            }

            previousMonthBtn.setOnClickListener {

            }
        }
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay

        val binding = CalendarDayLayoutBinding.bind(view)
        init {
            binding.root.setOnClickListener {

            }
        }
    }

    internal fun showErrorMessageDialog(message: String) {
        // Uses a global action, so this destination needs no action of its own to reach the error
        // dialog; the message travels as a navigation argument.
        findNavController().navigate(StockCountOptionsBottomSheetDirections.actionGlobalErrorMessageDialogFragment(errorMessage = message))
    }

    internal fun setResultAndNavigateBack(option: StockCountOption) {
        // A listener must register with the same result key and read the enum back under "option".
        // Enums are Serializable, so bundleOf can store the value.
        setFragmentResult("stock_count_options", bundleOf("option" to option))
        // The result is set first so it is already stored when the sheet leaves the back stack;
        // the listener gets it once its lifecycle is started.
        findNavController().navigateUp()
    }

    /**
     * The values that can be sent back in the result bundle under "option".
     */
    enum class StockCountOption {
        DELETE,
        EDIT_DATE
    }
}
