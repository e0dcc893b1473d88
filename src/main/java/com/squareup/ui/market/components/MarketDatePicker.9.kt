package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding

// Reads the year held by the year selector's state.
private fun getYear(yearDelegate: MutableIntState): Int {
  return yearDelegate.intValue
}

// Writes the year held by the year selector's state.
private fun setYear(yearDelegate: MutableIntState, year: Int) {
  yearDelegate.intValue = year
}

@Composable
private fun YearLabel(
  currentDisplayedYear: Int,
  todayYear: Int,
  isSelectedYear: Boolean,
  isEnabled: Boolean,
  datePickerStyle: MarketDatePickerStyle,
  onYearSelect: (Int) -> Unit
) {
  // One interaction source feeds both the click handler and the visual state, so presses drive the
  // background and text colors.
  val interactionSource = remember { MutableInteractionSource() }
  val visualState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = isEnabled,
    checked = isSelectedYear
  )

  // Branch order matters: today-and-selected must come first, or a selected current year would get
  // the plain today style and lose its selected look.
  val style = when {
    currentDisplayedYear == todayYear && isSelectedYear -> datePickerStyle.currentDateSelectedGridItemStyle
    currentDisplayedYear == todayYear -> datePickerStyle.currentDateGridItemStyle
    isSelectedYear -> datePickerStyle.selectedDateGridItemStyle
    else -> datePickerStyle.unselectedDateGridItemStyle
  }

  // Indication is null because the state-aware background and label color give the press feedback.
  Box(
    Modifier
      .fillMaxHeight()
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = isEnabled,
        onClick = { onYearSelect(currentDisplayedYear) }
      )
      .semantics { this.selected = isSelectedYear }
      .background(style.rectangleStyle, visualState)
      .padding(datePickerStyle.yearLabelPadding)
  ) {
    // The text color is resolved for the current visual state, so it tracks the background.
    MarketLabel(
      text = currentDisplayedYear.toString(),
      modifier = Modifier.align(Alignment.Center),
      maxLines = 1,
      style = style.labelStyle.copy(
        textColor = MarketStateColors(style.labelStyle.textColor.currentColor(visualState))
      )
    )
  }
}
