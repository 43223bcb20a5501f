// Stand-in for kizitonwose CalendarView 1.x (not served here; only 2.x under another package is):
// the day and month models; only the members the app uses.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Which month a cell of a month's grid belongs to. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/** A month as whole weeks of seven days, padded with days of the months around it. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
