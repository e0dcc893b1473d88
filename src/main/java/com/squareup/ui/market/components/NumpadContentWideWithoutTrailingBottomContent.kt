/*
 * Builds grid content for a wide numpad with no trailing bottom button, so the bottom row holds
 * every non-digit control. Inside GridScaffoldScope, an optional top accessory fills row 0 across
 * three columns and moves the bottom row from 3 to 4, while MarketNumpad.Digits1To9 places digits
 * 1 to 9.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * The bottom row spans columns 0–2: without a leading bottom button, zero covers columns 0–1; with
 * one, that button takes column 0 and zero shrinks to column 1 alone. For example, with an
 * accessory and a leading button, row 4 reads leading button, zero, then trailing top at column 2.
 * Click and long click share each handler, and zero's lambdas are remembered per configuration.
 */
internal fun numpadContentWideWithoutTrailingBottom(
  configuration: MarketNumpad.ButtonConfiguration,
  style: MarketNumpadStyle,
  enabled: Boolean
): @Composable GridScaffoldScope.() -> Unit = {
  configuration.topAccessory?.let { topAccessory ->
    topAccessory.Content(
      modifier = Modifier.cell(row = 0, column = 0, rowSpan = 1, columnSpan = 3)
          .testTag(configuration.topAccessoryTag),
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
                columnSpan = 2 - startingColumnForLeadingBottom
            ),
    enabled = enabled,
    style = style,
    onClick = remember(configuration) { { configuration.onDigit(0) } },
    onLongClick = remember(configuration) { { configuration.onDigit(0) } }
  )

  configuration.trailingTop.Content(
    modifier = Modifier.testTag(configuration.trailingTopTag)
        .cell(row = topRowForDigits, column = 2),
    enabled = enabled,
    style = style,
    onClick = configuration.onTrailingTop,
    onLongClick = configuration.onTrailingTop
  )
}
