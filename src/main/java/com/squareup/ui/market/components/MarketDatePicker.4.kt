package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor

// Lays out the calendar header, the day grid and the animated year and month selectors on top of it.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun <T : DatePickerData> DatePicker(
  calendarContext: CalendarContextWrapper,
  viewState: ViewState<out DatePickerData>,
  style: MarketDatePickerStyle,
  enabled: Boolean,
  showYearMonth: Boolean,
  modifier: Modifier = Modifier,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: (Int) -> Unit = {}
) {

  // region calendar state
  var selectedYear by remember(calendarContext) {
    // Keyed on calendarContext so that a new context resets the selection to its own year and
    // month.
    mutableIntStateOf(calendarContext.year())
  }
  var selectedMonth by remember(calendarContext) {
    mutableIntStateOf(calendarContext.month())
  }

  // Keyed on selectedYear and selectedMonth as well, so picking a year or month re-reads the
  // shared calendar after it was set in place. Paging with the header arrows updates this value
  // directly instead.
  var displayedMonthYear by remember(calendarContext, selectedYear, selectedMonth) {
    mutableStateOf(calendarContext.yearMonth())
  }
  // endregion

  // region remembered calendar data
  val todayMonth = remember(calendarContext, viewState) {
    // Don't mutate the calendarContext
    val clone = calendarContext.calendar.clone() as Calendar
    // The clone takes today's date so the shared calendar keeps the month the user is viewing.
    // Recomputed whenever viewState changes, since that may carry a different today.
    clone.time = viewState.today
    clone.get(Calendar.MONTH)
  }
  val todayYear = remember(calendarContext, viewState) {
    val clone = calendarContext.calendar.clone() as Calendar
    clone.time = viewState.today
    clone.get(Calendar.YEAR)
  }
  // endregion

  // region toggle year-month selection
  var showYearMonth by remember(showYearMonth) {
    // Local copy so the header can toggle the selectors. It is reset whenever the caller passes a
    // different showYearMonth.
    mutableStateOf(showYearMonth)
  }
  // endregion

  Column(
      modifier = modifier
          .background(style.calendarBackgroundColor.toComposeColor())
          .width(IntrinsicSize.Max)
          .defaultMinSize(minWidth = style.minDatePickerWidth.toComposeDp()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // region calendar header
    val onTraverseCalendarBy: (Int) -> Unit = { months: Int ->
      calendarContext.traverseCalendarBy(months)
      displayedMonthYear = calendarContext.yearMonth()
      MarketMonth.entries.firstOrNull {
        // onMonthSelected fires only when the calendar's month matches a MarketMonth entry.
        // Otherwise the page still moves but nothing is reported.
        calendarContext.calendar.get(Calendar.MONTH) == it.calendarInt
      }?.let {
        onMonthSelected(it)
      }
    }
    // Lets the header open or close the selectors without the caller's involvement.
    val onShowYearMonthChange: (Boolean) -> Unit = { newValue: Boolean ->
      showYearMonth = newValue
    }
    CalendarHeader(
        displayedMonthYear,
        showYearMonth,
        enabled,
        onTraverseCalendarBy,
        onShowYearMonthChange,
        style
    )
    // endregion

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {

      // region days of the week labels
      GridScaffold(
          7,
          7,
          Modifier
              .fillMaxWidth()
              .semantics { isTraversalGroup = true }
      ) {
        DaysOfTheWeekHeader(
            this,
            style,
            calendarContext
        )
        // endregion

        // region calendar grid
        CalendarGrid(
            this,
            calendarContext,
            enabled,
            viewState,
            style,
            Modifier.semantics {
              // The grid lies under the year and month selectors while they are shown.
              if (showYearMonth) {
                invisibleToUser()
              }
            }
        ) { data ->
          onDateSelected(data)
        }
      }
      // endregion

      AnimatedVisibility(
          visible = showYearMonth,
          modifier = Modifier.clipToBounds(),
          enter = slideInVertically { fullHeight -> -fullHeight },
          exit = slideOutVertically { fullHeight -> -fullHeight }

      ) {

        // The opaque background and fillMaxHeight cover the day grid drawn beneath in the same
        // Box. The Box takes the taller of the two through IntrinsicSize.Max.
        Column(
            modifier = Modifier
                .background(style.calendarBackgroundColor.toComposeColor()).fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(style.yearMonthDividerSpacing.toComposeDp()),
            horizontalAlignment = Alignment.Start
        ) {
          // Sets only the year on the shared calendar and keeps its month. Writing selectedYear is
          // what triggers the header to refresh.
          val onSelectYear: (Int) -> Unit = { year: Int ->
            calendarContext.calendar.set(Calendar.YEAR, year)
            selectedYear = year
            onYearSelected(year)
          }
          // region year row
          YearSelector(
              selectedYear = selectedYear,
              todayYear = todayYear,
              range = calendarContext.yearRange(),
              enabled = enabled,
              style = style,
              onSelectYear = onSelectYear,
              modifier = Modifier.fillMaxWidth(),
          )
          // endregion

          MarketDivider(
              modifier = Modifier.fillMaxWidth(),
              style.yearMonthDividerStyle
          )

          val months = calendarContext.months
          // month uses Calendar.MONTH numbering, where January is 0, because it is matched against
          // calendarInt and todayMonth.
          val onSelectMonth: (Int) -> Unit = { month: Int ->
            calendarContext.calendar.set(Calendar.MONTH, month)
            selectedMonth = month
            MarketMonth.entries.firstOrNull { it.calendarInt == month }?.let {
              onMonthSelected(it)
            }
          }
          MonthGrid(
              months = months,
              selectedMonth = selectedMonth,
              todayMonth = todayMonth,
              enabled = enabled,
              style = style,
              onMonthSelected = onSelectMonth,
              modifier = Modifier.fillMaxWidth(),
          )
        }
      }
    }
  }
}
