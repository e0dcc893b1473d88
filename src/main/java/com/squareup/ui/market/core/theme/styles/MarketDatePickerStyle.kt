/*
 * Gathers every measure and style a date picker needs: the header with its label, padding,
 * navigation buttons and dropdown icon; the day grid's cell sizes and paddings; one grid item
 * style per kind of date; the month and year grid labels and divider; and the calendar background.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Seven DatePickerGridItemStyle fields cover unselected, selected, current, current-and-selected,
 * in-range, current-in-range and excluded dates; minGridItemHeight and alternateGridItemWidth are
 * further cell sizes beside gridItemWidth and gridItemHeight, and all thirty fields are required.
 */
data class MarketDatePickerStyle(
  val headerTextStyle: MarketLabelStyle,
  val headerVerticalPadding: DimenModel,
  val headerNavigationButtons: MarketIconButtonStyle,
  val buttonSpacing: DimenModel,
  val gridItemPadding: FourDimenModel,
  val gridItemHeight: DimenModel,
  val gridItemWidth: DimenModel,
  val minGridItemHeight: DimenModel,
  val alternateGridItemWidth: DimenModel,
  val minDatePickerWidth: DimenModel,
  val unselectedDateGridItemStyle: DatePickerGridItemStyle,
  val selectedDateGridItemStyle: DatePickerGridItemStyle,
  val currentDateSelectedGridItemStyle: DatePickerGridItemStyle,
  val currentDateGridItemStyle: DatePickerGridItemStyle,
  val rangeDateGridItemStyle: DatePickerGridItemStyle,
  val rangeCurrentDatePickerGridItemStyle: DatePickerGridItemStyle,
  val excludedDateGridItemStyle: DatePickerGridItemStyle,
  val calendarBackgroundColor: MarketColor,
  val monthYearHeadingStyle: MarketLabelStyle,
  val weekdayTextStyle: MarketLabelStyle,
  val yearLabelPadding: FourDimenModel,
  val monthGridLabelPadding: FourDimenModel,
  val minMonthGridItemWidth: DimenModel,
  val headerLabelMinHeight: DimenModel,
  val yearMonthDividerSpacing: DimenModel,
  val headerLabelDropDownIconTint: MarketColor,
  val yearNavIconButtonStyle: MarketIconButtonStyle,
  val yearMonthDividerStyle: MarketDividerStyle,
  val monthGridDividerSize: MarketSize,
  val headerLabelDropDownSpacing: DimenModel
)
