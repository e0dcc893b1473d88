package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Market implementation of [DatePicker] widget.
 *
 * @param data Defines how two different date types should be handled.
 * - [DatePickerData.Single]: Use SingleSelectViewState by default. Configure it through [SingleSelectViewState]
 * or by passing [android.icu.util.Calendar] instance
 * - [DatePickerData.Range]: Use RangeSelectViewState by default. Configure it through [RangeSelectViewState]
 * or by passing [android.icu.util.Calendar] instance
 * @param style implementation of the date picker style
 */
@Composable
fun <T : DatePickerData> MarketDatePicker(
  data: T,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  showYearMonth: Boolean = false,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (month: MarketMonth) -> Unit = {},
  onYearSelected: (year: Int) -> Unit = {},
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  // Calendar doesn't have equals esp. so we use remember to ensure that we use
  // the same instance to avoid recompositions.
  calendar: Calendar = remember(locale) { Calendar.getInstance() },
  excludeDates: ImmutableSet<Date> = persistentSetOf(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // The date the calendar opens on: the highlighted date for a single pick, the start date for a
  // range. It is also a remember key below, so changing it rebuilds the wrapper.
  val defaultDate = when (data) {
    is DatePickerData.Single -> data.highlightedDate
    is DatePickerData.Range -> data.startDate
  }

  // Calendar doesn't have equals esp. so we use remember to ensure that we use
  // the same instance to avoid recompositions.
  val calendarContextWrapper = remember(locale, calendar, defaultDate, excludeDates) {
    // Rebuilt only when one of the four keys changes. Remember keys compare with equals, so a new
    // excludeDates set with the same contents keeps the existing wrapper.
    CalendarContextWrapper(
      date = defaultDate,
      locale = locale,
      calendar = calendar,
      excludeDates = excludeDates
    )
  }

  // Not remembered, so it is recreated from data on every recomposition. Both branches take the
  // calendar from the wrapper so they share its instance.
  val viewState: ViewState = when (data) {
    is DatePickerData.Single -> SingleSelectViewState(
      context = calendarContextWrapper.calendar,
      selectableInterval = selectableInterval,
      highlightedDate = data.highlightedDate,
      today = data.today
    )

    is DatePickerData.Range -> RangeSelectViewState(
      context = calendarContextWrapper.calendar,
      rangeStartDate = data.startDate,
      rangeEndDate = data.endDate,
      today = data.today,
      selectableInterval = selectableInterval
    )
  }
  DatePicker(
    context = calendarContextWrapper,
    viewState = viewState,
    datePickerStyle = style,
    modifier = modifier,
    enabled = enabled,
    showYearMonth = showYearMonth,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    onYearSelected = onYearSelected
  )
}
