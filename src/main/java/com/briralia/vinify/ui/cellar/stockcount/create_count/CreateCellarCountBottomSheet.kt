/*
 * Bottom sheet for starting a new stock count. It shows a month calendar in which a tapped day
 * becomes the view model's selected date. Days that already have a count get an indicator, and the
 * selected day is coloured. Start passes the switch state to the view model. The view model
 * answers through events. An error opens the shared error dialog. A created count closes the sheet
 * and is returned to the listing screen as a fragment result.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count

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
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetCreateCellarCountBinding
import com.briralia.vinify.databinding.CalendarDayLayoutBinding
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.YearMonth
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Picks the inspection date of a new stock count on a month calendar (days that already have a
 * count are marked) and creates the count; the created count is returned as the
 * "create_cellar_count" result under "stockCount".
 */
@AndroidEntryPoint
class CreateCellarCountBottomSheet : Hilt_CreateCellarCountBottomSheet() {

    /**
     * Binds to the view that onCreateView inflates, so it is only usable from onViewCreated on.
     */
    private val binding by viewBinding(BottomSheetCreateCellarCountBinding::bind)
    /**
     * Scoped to this sheet, so the selection and calendar month are dropped when the sheet leaves
     * the back stack.
     */
    private val viewModel: CreateCellarCountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_create_cellar_count, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The calendar is configured before the collectors start, because they call its adapter.
        setupCalendar()
        binding.cancelButton.setOnSafeClickListener { findNavController().navigateUp() }
        binding.startCountingBtn.setOnSafeClickListener {
            // The switch is read at click time, so the view model gets its state at that moment.
            viewModel.onStartStockCountClick(binding.newCountCellarCountSwitch.isChecked)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null date shows an empty label.
                    viewModel.selectedDate.collectLatest { date ->
                        binding.selectedDate.text = date?.toString().orEmpty()
                        // Redraws every day cell, so the old selection loses its colour and the
                        // new one gains it.
                        binding.calendar.adapter?.notifyDataSetChanged()
                    }
                }
                // This collection suspends, so it runs after the date collector has been launched.
                viewModel.createCellarCountEvents.collectLatest { event ->
                    when (event) {
                        is CreateCellarCountViewModel.CreateCellarCountEvents.ShowErrorMessageDialog ->
                            findNavController().navigate(
                                CreateCellarCountBottomSheetDirections.actionGlobalErrorMessageDialogFragment(event.message)
                            )
                        is CreateCellarCountViewModel.CreateCellarCountEvents.StockCountCreated -> {
                            // Up first: the listening list navigates on from its own destination.
                            findNavController().navigateUp()
                            // The key and bundle key match what StockCountFragment's listener
                            // reads.
                            setFragmentResult("create_cellar_count", bundleOf("stockCount" to event.stockCount))
                        }
                    }
                }
            }
        }
    }

    /**
     * The binder and day layout are set before setup, so the first cells drawn already use them.
     */
    private fun setupCalendar() = binding.apply {
        calendar.dayViewResource = R.layout.calendar_day_layout
        calendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            // Runs for every cell that is bound or rebound, so each visible state is set on both
            // branches to clear what a reused cell showed before.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Stored so the container's click handler reports the day this cell shows now.
                container.day = day
                container.binding.calendarDayText.text = day.date.dayOfMonth.toString()
                // Compared with the view model's current selection, so the colour follows the
                // latest click after notifyDataSetChanged.
                val color = if (day.date == viewModel.selectedDate.value) R.color.primary_color else R.color.main_text_color
                container.binding.calendarDayText.setTextColor(ContextCompat.getColor(requireContext(), color))
                if (day.date in viewModel.datesWithStockCount) {
                    container.binding.stockCountIndicator.show()
                } else {
                    container.binding.stockCountIndicator.invisible()
                }
                // Only days belonging to the shown month are visible; the grid's leading and
                // trailing days from neighbouring months get invisible().
                if (day.owner == DayOwner.THIS_MONTH) container.binding.root.show() else container.binding.root.invisible()
            }
        }
        val currentMonth = YearMonth.now()
        // The range runs from a year before the current month to five years after it, which is 12
        // + 60 + 1 = 73 months, with weeks starting on Monday.
        calendar.setup(currentMonth.minusYears(1), currentMonth.plusYears(5), DayOfWeek.MONDAY)
        // Each scroll stores the visible month in the view model and updates the month header.
        calendar.monthScrollListener = { month ->
            viewModel.currentCalendarMonth = month
            monthYearName.text = month.yearMonth.toString()
        }
        // The header is also set directly below, so it shows the current month without depending
        // on this scroll reaching the listener.
        calendar.scrollToMonth(currentMonth)
        monthYearName.text = currentMonth.toString()
    }

    /**
     * Declared inner so the click handler can reach the sheet's view model.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * Set in bind before the cell can be tapped; a click before any bind would throw.
         */
        lateinit var day: CalendarDay
        val binding = CalendarDayLayoutBinding.bind(view)

        init {
            // The handler is attached once per container and reads day at click time, so a reused
            // container reports its current date.
            binding.root.setOnClickListener { viewModel.calendarDayClicked(day.date) }
        }
    }
}
