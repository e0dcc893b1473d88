package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import java.util.Date
import java.util.Locale

@Composable
public fun currentLocale(): Locale {
  val context = LocalContext.current
  val locales = context.resources.configuration.locales
  // The first locale is the user's top preference.
  return locales.get(0)
}

/**
 * In the event a date is rendered in singular date mode and also in excluded dates mode, we
 * favour singular date mode.
 */
private fun gridItemStyleForSingle(
  style: MarketDatePickerStyle,
  date: Date,
  today: Date,
  type: SingleSelectViewState,
  dayIsExcluded: Boolean
): DatePickerGridItemStyle {
  // Date equality compares exact milliseconds, so date, today and the selection must share a time
  // of day, as clearTime gives.
  return if (date == type.selectedDate) {
    if (date == today) style.currentDateSelectedGridItemStyle
    else style.selectedDateGridItemStyle
  } else if (dayIsExcluded) {
    // An excluded day that is today takes the current-date style rather than the excluded style.
    if (date == today) style.currentDateGridItemStyle
    else style.excludedDateGridItemStyle
  } else {
    if (date == today) style.currentDateGridItemStyle
    else style.unselectedDateGridItemStyle
  }
}

private fun gridItemStyleForRange(
  style: MarketDatePickerStyle,
  date: Date,
  rangeType: RangeSelectViewState,
  today: Date,
): DatePickerGridItemStyle {
  // before and after are strict, so begin and end fall through to the endpoint branch. With no end
  // yet, no day is in range and only begin shows as selected.
  if (rangeType.end != null && date.before(rangeType.end) && date.after(rangeType.begin)) {
    return if (date == today) style.rangeCurrentDatePickerGridItemStyle
    else style.rangeDateGridItemStyle
  } else {
    return if (date == rangeType.begin || date == rangeType.end) {
      if (date == today) style.currentDateSelectedGridItemStyle
      else style.selectedDateGridItemStyle
    } else {
      if (date == today) style.currentDateGridItemStyle
      else style.unselectedDateGridItemStyle
    }
  }
}

/**
 * Works on a clone so the caller's calendar keeps its time; the result is midnight in that
 * calendar's time zone, which lets dates from the same day compare equal.
 */
internal fun clearTime(date: Date, calendar: Calendar): Date {
  val cal = (calendar.clone() as Calendar).apply { time = date }
  // reset hour, minutes, seconds and millis
  cal.set(Calendar.SECOND, 0)
  cal.set(Calendar.MILLISECOND, 0)
  cal.set(Calendar.HOUR_OF_DAY, 0)
  cal.set(Calendar.MINUTE, 0)
  return cal.time
}

@Preview
@Composable
fun MarketDatePickerPreviewLight() {
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.LIGHT)
  ) {
    MarketDatePicker(
      state = MarketDatePickerState(),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}

@Preview
@Composable
fun MarketDatePickerPreviewDark() {
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.DARK)
  ) {
    MarketDatePicker(
      state = MarketDatePickerState(),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}

/**
 * Calendar.MONTH is zero-based, so month = 7 means August. The calendar is lenient by default, so
 * a day past the month's end rolls forward: day 31 with month 8 gives October 1.
 */
public fun createExcludedDate(locale: Locale = Locale.US, day: Int, month: Int, year: Int): Date {
  // Uses the default time zone; the locale only sets week rules such as the first day of the week.
  val calendar = Calendar.getInstance(locale)
  calendar.set(Calendar.MONTH, month)
  calendar.set(Calendar.YEAR, year)
  calendar.set(Calendar.DAY_OF_MONTH, day)
  calendar.set(Calendar.HOUR_OF_DAY, 0)
  calendar.set(Calendar.MINUTE, 0)
  calendar.set(Calendar.SECOND, 0)
  calendar.set(Calendar.MILLISECOND, 0)
  return calendar.time
}

@Preview
@Composable
fun MarketDatePickerExcludedDatesLightPreview() {
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.LIGHT)
  ) {
    MarketMultiDatePicker(
      state =
        RangeSelectViewState(
          showPreviousDates = false,
          weeklyCutoffDate = Date(),
          excludedDates =
            listOf(
              createExcludedDate(day = 31, month = 7, year = 2021),
              createExcludedDate(day = 31, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 9, year = 2021),
              createExcludedDate(day = 31, month = 9, year = 2021)
            )
        ),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}

@Preview
@Composable
fun MarketDatePickerExcludedDatesDarkPreview() {
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.DARK)
  ) {
    MarketMultiDatePicker(
      state =
        RangeSelectViewState(
          showPreviousDates = false,
          weeklyCutoffDate = Date(),
          excludedDates =
            listOf(
              createExcludedDate(day = 31, month = 7, year = 2021),
              createExcludedDate(day = 31, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 9, year = 2021),
              createExcludedDate(day = 31, month = 9, year = 2021)
            )
        ),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}
