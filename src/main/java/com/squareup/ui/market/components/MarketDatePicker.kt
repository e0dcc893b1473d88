package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

private const val MONTH_COL_COUNT = 4
private const val CAL_COL_COUNT = 7
private const val CAL_ROW_COUNT = 7

/**
 * Only year, month and day are set, so the time-of-day fields keep the moment this property was
 * first initialized.
 */
private val previewCalendar: Calendar = Calendar.getInstance(Locale.US).apply {
  set(Calendar.MONTH, Calendar.FEBRUARY)
  set(Calendar.YEAR, 2020)
  set(Calendar.DATE, 1)
}
/**
 * Five fixed 2020 dates, held in a persistent set so any duplicate entry collapses.
 */
private val excludedDates: PersistentSet<Date> = persistentSetOf(
  createExcludedDate(day = 1, month = 1, year = 2020),
  createExcludedDate(day = 2, month = 1, year = 2020),
  createExcludedDate(day = 8, month = 1, year = 2020),
  createExcludedDate(day = 9, month = 1, year = 2020),
  createExcludedDate(day = 15, month = 1, year = 2020)
)

@Composable
@Deprecated(
  replaceWith = ReplaceWith("MarketDatePicker(modifier = modifier," +
      "calendar = calendar," +
      "enabled = enabled," +
      "data=DatePickerData.Single(highlightedDate)," +
      "onDateSelected = onDateSelected," +
      "onMonthSelected = onMonthSelected," +
      "locale = locale," +
      "style = style)",
    imports = arrayOf("androidx.compose.ui.platform.LocalContext", "com.squareup.ui.market.core.theme.MarketContext")),
  message = "This composable function is deprecated, please use the overload with a DatePickerData parameter")
/**
 * Forwards to the DatePickerData overload, wrapping highlightedDate in DatePickerData.Single and
 * passing every other argument through unchanged. Default arguments are evaluated on each call, so
 * an omitted highlightedDate or calendar reflects the moment of that composition.
 */
fun MarketDatePicker(
  modifier: Modifier = Modifier,
  calendar: Calendar = Calendar.getInstance(),
  enabled: Boolean = true,
  highlightedDate: Date = Date(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  locale: Locale = currentLocale(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet.datePickerStyle
) = MarketDatePicker(
  data = DatePickerData.Single(highlightedDate),
  modifier = modifier,
  enabled = enabled,
  onDateSelected = onDateSelected,
  onMonthSelected = onMonthSelected,
  locale = locale,
  calendar = calendar,
  style = style,
)
