package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding

// Lays out the months of a year as a grid of selectable cells, four per row.
@Composable
private fun MonthGrid(
    months: Array<String>,
    selectedMonth: Int,
    todayMonth: Int,
    enabled: Boolean,
    style: MarketDatePickerStyle,
    onMonthSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
  GridScaffold(
      rowCount = months.size / 4,
      columnCount = 4,
      modifier = modifier.semantics { isTraversalGroup = true },
      dividerSize = style.monthGridDividerSize.toDpSize()
  ) {
    months.forEachIndexed { monthIndex, month ->
      val selected = monthIndex == selectedMonth
      // One source per month, shared by the click handler and the visual state so that press and
      // hover drive the drawn background.
      val interactionSource = remember { MutableInteractionSource() }
      val visualIndicationState = rememberVisualIndicationState(
          interactionSource = interactionSource,
          enabled = enabled,
          isSelected = selected
      )
      Box(
          modifier = Modifier.cell(rowIndex = monthIndex / 4, columnIndex = monthIndex % 4)
      ) {
        // Today's month uses the "current date" styles, the others the regular ones.
        val gridItemStyle = if (monthIndex == todayMonth) {
          if (selected) style.currentDateSelectedGridItemStyle else style.currentDateGridItemStyle
        } else {
          if (selected) style.selectedDateGridItemStyle else style.unselectedDateGridItemStyle
        }
        MarketLabel(
            text = month,
            modifier = Modifier
                .align(Alignment.Center)
                .defaultMinSize(minWidth = style.minMonthGridItemWidth.toComposeDp())
                .semantics {
                  this.selected = selected
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled
                ) {
                  // Reports the same 0-based index that selectedMonth and todayMonth use.
                  onMonthSelected.invoke(monthIndex)
                }
                .background(
                    style = gridItemStyle.rectangleStyle,
                    visualState = visualIndicationState
                )
                .padding(style.monthGridLabelPadding),
            style = gridItemStyle.labelStyle.copy(
                textColor = MarketStateColors(
                    state = gridItemStyle.labelStyle.textColor.currentColor(visualIndicationState)
                ),
                alignment = MarketTextAlignment.Center
            )
        )
      }
    }
  }
}

// Builds one Day for every day of the month the wrapped calendar is set to.
private fun buildCalendar(contextWrapper: CalendarContextWrapper): Array<Day> {
  // Length of the wrapper's current month, e.g. 31 for January, 29 for a leap-year February.
  val totalDays = contextWrapper.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
  // Work on a copy so that setting each day never moves the calendar held by the wrapper.
  val calendar = contextWrapper.calendar.clone() as Calendar
  val calendarModel = ArrayList<Day>()
  for (day in 1..totalDays) {
    calendar.set(Calendar.DAY_OF_MONTH, day)
    // Read after set, so the weekday belongs to this day.
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    calendarModel.add(Day(calendar.time, day, dayOfWeek))
  }
  return calendarModel.toTypedArray()
}
