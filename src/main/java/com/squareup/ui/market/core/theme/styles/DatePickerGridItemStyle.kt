/*
 * Pairs a date picker grid cell's background rectangle with its label style.
 */
package com.squareup.ui.market.core.theme.styles

data class DatePickerGridItemStyle(
  val rectangleStyle: RectangleStyle,
  val labelStyle: MarketLabelStyle
)
