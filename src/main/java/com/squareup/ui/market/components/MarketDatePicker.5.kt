package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor

// Lays out one cell per day of the calendar and wires up selection, styling and accessibility for each.
@Composable
@Suppress("LongMethod")
private fun <T : DatePickerData> GridScaffoldScope.CalendarGrid(
  calendarContext: CalendarContextWrapper,
  enabled: Boolean,
  viewState: ViewState<T>,
  style: MarketDatePickerStyle,
  modifier: Modifier = Modifier,
  onDateSelected: (T) -> Unit = {}
) {
  val calendarViewState = buildCalendar(calendarContext)
  // Rows start at 1, so row 0 of the grid is never filled by a day cell. The row advances only
  // after a day lands in the last column.
  var weekRow = 1
  calendarViewState.forEach { day: Day ->
    // Determine if the date is excluded.
    val dayIsExcluded = calendarContext.excludeDates.contains(day.date)
    // The result is -1 if dayOfWeek is not in orderedDaysOfTheWeek. With a 7-day week, index 6
    // closes the row.
    val column = calendarContext.orderedDaysOfTheWeek.indexOf(day.dayOfWeek)
    val number = calendarContext.numberFormatter.format(day.dayOfMonth)
    val isEnabledDay = viewState.isSelectable(day.date)

    // Determine the style for the grid item based on the view state selection status.
    val gridItemStyle = when (viewState) {
      is RangeSelectViewState -> style.gridItemStyleForRange(day.date, viewState, viewState.today)
      else -> style.gridItemStyleForSingle(
        day.date,
        viewState.today,
        viewState as SingleSelectViewState,
        dayIsExcluded
      )
    }

    // The range band is set only when both begin and end exist. Until then no end caps are drawn.
    val maybeRangeBackground = if (viewState is RangeSelectViewState &&
      viewState.begin != null &&
      viewState.end != null
    ) {
      style.rangeDateGridItemStyle
    } else {
      null
    }

    // Capture the users interactions
    val interactionSource = remember { MutableInteractionSource() }

    val isEnabled = enabled && isEnabledDay
    val visualIndicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      enabled = isEnabled
    )

    val borderWidth = gridItemStyle.rectangleStyle.defaultBorderWidth.toComposePx()
    // The shape size in pixels serves as both the corner radius and the cap radius.
    val radius = gridItemStyle.rectangleStyle.shape.size.toComposePx()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    val semanticLabel = when (viewState) {
      is SingleSelectViewState -> stringResource(
        id = R.string.market_date_picker_select_single_date_description
      )
      is RangeSelectViewState -> {
        var startOrEndDescription = stringResource(
          id = R.string.market_date_picker_select_start_range_date_description
        )

        val endDescription = stringResource(
          id = R.string.market_date_picker_select_end_range_date_description
        )

        // Check if the user is in the middle of selecting an end date.
        val endDateInProgress = viewState.begin != null && (
          viewState.begin == null ||
            (viewState.end == null && day.date != viewState.begin && day.date != viewState.end)
          ) && day.date >= viewState.begin

        // This is true only while begin is set and end is still null, for a day other than begin
        // that falls on or after it. Those days announce "select end date".
        if (endDateInProgress) {
          // Change the semantic label to be "select end date".
          startOrEndDescription = endDescription
        }

        startOrEndDescription
      }
    }

    // The lambda is keyed on viewState, day and the callback. A click always updates the current
    // selection, never a stale one.
    val onClick = remember(viewState, day, onDateSelected) {
      {
        val updated = viewState.updateWith(day.date)
        onDateSelected(updated)
      }
    }

    // The clickable drops its own indication. Pressed and hover feedback comes from
    // visualIndicationState through the colours drawn below.
    val clickableModifier = modifier.clickable(
      interactionSource = interactionSource,
      indication = null, // Will draw indication using modifier.drawWithContent { ... }
      enabled = enabled && isEnabledDay,
      onClickLabel = semanticLabel,
      role = null,
      onClick = onClick
    )
    Box(
      modifier = clickableModifier
        .cell(weekRow, column)
        .defaultMinSize(
          minWidth = style.minGridItemHeight.toComposeDp(),
          minHeight = style.minGridItemHeight.toComposeDp()
        )
        .fillMaxWidth(1f)
        .height(style.gridItemHeight.toComposeDp())
        .width(style.gridItemWidth.toComposeDp())
        .drawWithContent {
          // draw range end cap
          if (maybeRangeBackground != null &&
            viewState is RangeSelectViewState &&
            (viewState.begin == day.date || viewState.end == day.date)
          ) {
            val isBegin = viewState.begin == day.date
            // In left-to-right layout the begin day gets the right cap and the end day gets the
            // left cap, so the band reaches toward the middle of the range. In right-to-left
            // layout this is mirrored. It amounts to isBegin == isRtl.
            val drawLeftCap = when {
              isBegin && isRtl -> true
              isBegin && !isRtl -> false
              !isBegin && isRtl -> false
              else -> true
            }
            val path =
              if (drawLeftCap) {
                leftCapPath(radius)
              } else {
                rightCapPath(radius)
              }
            // The band always uses the default state colour, so pressing a day does not tint the
            // cap.
            drawPath(
              path = path,
              color = maybeRangeBackground.rectangleStyle.color.statesToColorMap.defaultValue
                .toComposeColor()
            )
          }
          // The draw order matters: the cap comes first, then the fill, then the border, and the
          // label last so it stays on top.
          drawRoundRect(
            color = gridItemStyle.rectangleStyle.color.currentComposeColor(visualIndicationState),
            cornerRadius = CornerRadius(x = radius, y = radius)
          )

          drawRoundRect(
            color = gridItemStyle.rectangleStyle.borderColor.currentComposeColor(
              visualIndicationState
            ),
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(width = borderWidth)
          )
          drawContent()
        },
      contentAlignment = Alignment.TopStart
    ) {
      // create state description for accessibility talkback
      val beginStateDescription = stringResource(
        id = R.string.market_date_picker_start_date_description
      )
      val endStateDescription = stringResource(id = R.string.market_date_picker_end_date_description)
      val middleStateDescription = stringResource(
        id = R.string.market_date_picker_middle_date_description
      )
      MarketLabel(
        text = number,
        modifier = Modifier.align(alignment = Alignment.Center).semantics {
          text = AnnotatedString(calendarContext.formatForTalkback(day.date))
          // Selection is reported separately from stateDescription, so single-select days still
          // expose their selected state.
          selected = viewState.isSelected(day.date)
          if (viewState is RangeSelectViewState) {
            when {
              viewState.begin == day.date ->
                stateDescription = beginStateDescription

              viewState.end == day.date ->
                stateDescription = endStateDescription

              // Begin and end are matched by the earlier branches, so only days strictly between
              // them are described as middle dates.
              viewState.end != null &&
                day.date.before(viewState.end) &&
                day.date.after(viewState.begin) ->
                stateDescription = middleStateDescription

              else -> Unit
            }
          }
        },
        labelStyle = gridItemStyle.labelStyle
          .copy(
            textColor = MarketStateColors(
              default = gridItemStyle.labelStyle.textColor.currentColor(visualIndicationState)
            )
          )
      )
    }

    // Craft the correct row for the next day
    if (column == calendarContext.orderedDaysOfTheWeek.size - 1) {
      weekRow += 1
    }
  }
}
