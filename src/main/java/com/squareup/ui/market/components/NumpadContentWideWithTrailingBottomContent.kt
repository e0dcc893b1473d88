/*
 * Builds the grid content for a wide numpad that has a column of trailing buttons beside the
 * digits. The returned lambda runs in a GridScaffoldScope and places each button with cell(), so
 * positions come from row and column arithmetic rather than call order. An optional top accessory
 * fills row 0 across three columns and pushes the bottom digit row from 3 to 4.
 * MarketNumpad.Digits1To9 places digits 1 to 9, and this code places the bottom row and the
 * trailing column.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Zero starts at column 0 and spans 3, or starts at column 1 and spans 2 when a leading bottom
 * button takes column 0; e.g. with an accessory and a leading button, that button sits at (4, 0)
 * and zero at (4, 1). Trailing top covers rows 0–1 and trailing bottom covers rows 2–3 of column
 * 3, and trailingBottom must be non-null or the !! throws. Click and long click share each
 * handler.
 */
internal fun numpadContentWideWithTrailingBottom(
  configuration: MarketNumpad.ButtonConfiguration,
  style: MarketNumpadStyle,
  enabled: Boolean
): @Composable GridScaffoldScope.() -> Unit = {
  configuration.topAccessory?.let { topAccessory ->
    topAccessory.Content(
      modifier = Modifier.cell(row = 0, column = 0, columnSpan = 3).testTag(configuration.topAccessoryTag),
      style = style
    )
  }

  val defaultTopRow = 3
  val topRowForDigits = configuration.topAccessory?.let { defaultTopRow + 1 } ?: defaultTopRow

  with(MarketNumpad) { Digits1To9(style, enabled, configuration) }

  val defaultStartingColumn = 0
  // The leading bottom button takes the first column, pushing the zero one column to the right.
  val startingColumnForLeadingBottom =
    configuration.leadingBottom?.let { 1 } ?: defaultStartingColumn

  configuration.leadingBottom?.let { leadingBottom ->
    leadingBottom.Content(
      modifier = Modifier.testTag(configuration.leadingBottomTag).cell(
        row = topRowForDigits,
        column = 0
      ),
      enabled = enabled,
      style = style,
      onClick = configuration.onLeadingBottom,
      onLongClick = configuration.onLeadingBottom
    )
  }

  val startingRowForDigitAndTrailingTop = topRowForDigits
  MarketNumpad.Button.Digits[0].Content(
    modifier =
        Modifier.testTag(NUMPAD_DIGIT_TEST_TAGS[0])
            .cell(
                row = startingRowForDigitAndTrailingTop,
                column = defaultStartingColumn + startingColumnForLeadingBottom,
                columnSpan = 3 - startingColumnForLeadingBottom
            ),
    enabled = enabled,
    style = style,
    onClick = remember(configuration) { { configuration.onDigit(0) } },
    onLongClick = remember(configuration) { { configuration.onDigit(0) } }
  )

  // The "top" trailing item spans 2 rows in the last column.
  configuration.trailingTop.Content(
    modifier = Modifier.testTag(configuration.trailingTopTag)
        .cell(row = 0, column = 3, rowSpan = 2),
    enabled = enabled,
    style = style,
    onClick = configuration.onTrailingTop,
    onLongClick = configuration.onTrailingTop
  )

  // The "bottom" trailing item sits below the "top" trailing item and also spans 2 rows.
  configuration.trailingBottom!!.Content(
    modifier = Modifier.testTag(configuration.trailingBottomTag)
        .cell(row = 2, column = 3, rowSpan = 2),
    enabled = enabled,
    style = style,
    onClick = configuration.onTrailingBottom,
    onLongClick = configuration.onTrailingBottom
  )
}
