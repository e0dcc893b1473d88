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

// Date picker with defaults for its modifier, selection callbacks, locale, calendar,
// excluded dates and style; delegates to the full overload with its flag set to false.
@Composable
fun <T : DatePickerData> MarketDatePicker(
  data: T,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: (Int) -> Unit = {},
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  calendar: Calendar = remember(locale) { Calendar.getInstance() },
  excludeDates: ImmutableSet<Date> = persistentSetOf(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // Arguments are passed by position, so their order must match the full overload's parameters.
  // The default calendar is remembered per locale, so recompositions reuse one instance until the
  // locale changes.
  MarketDatePicker(
    data,
    modifier,
    enabled,
    false,
    onDateSelected,
    onMonthSelected,
    onYearSelected,
    selectableInterval,
    locale,
    calendar,
    excludeDates,
    style
  )
}
