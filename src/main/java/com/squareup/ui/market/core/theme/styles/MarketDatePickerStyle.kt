package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketDatePickerStyle(
  val headingTextStyle: MarketLabelStyle,
  val headerTopMargin: DimenModel,
  val headerNavigationButtons: MarketIconButtonStyle,
  val headerMargin: DimenModel,
  val gridItemPadding: FourDimenModel,
  val gridItemHeight: DimenModel,
  val gridItemWidth: DimenModel,
  val alternateGridItemHeight: DimenModel,
  val alternateGridItemWidth: DimenModel,
  val minimumWidth: DimenModel,
  val unselectedDateGridItemStyle: DatePickerGridItemStyle,
  val selectedParagraphGridItemStyle: DatePickerGridItemStyle,
  val selectedMediumGridItemStyle: DatePickerGridItemStyle,
  val todayGridItemStyle: DatePickerGridItemStyle,
  val rangeDateGridItemStyle: DatePickerGridItemStyle,
  val rangeTodayGridItemStyle: DatePickerGridItemStyle,
  val disabledDateGridItemStyle: DatePickerGridItemStyle,
  val pagerBackgroundColor: MarketColor,
  val monthYearHeadingStyle: MarketLabelStyle,
  val weekDayTextStyle: MarketLabelStyle,
  val monthsPickerContainerPadding: FourDimenModel,
  val monthsPickerLabelPadding: FourDimenModel,
  val monthsPickerMinimumWidth: DimenModel,
  val monthsPickerNavigationIconButtonMinHeight: DimenModel,
  val monthsPickerSpacing: DimenModel,
  val monthsPickerSelectedLabelColor: MarketColor,
  val monthsPickerNavigationIconButtonStyle: MarketIconButtonStyle,
  val monthsPickerDividerStyle: MarketDividerStyle,
  val monthsPickerTopSpacerSize: MarketSize,
  val monthsPickerTopSpacerPadding: DimenModel
)
