/*
 * Places the tall numpad's keys into a three-column grid scaffold. An optional top accessory spans
 * row 0, and digits 1 to 9 come from MarketNumpad's Digits1To9. Below them is a row with the
 * optional leading key, zero and the trailing top key, and an optional full-width trailing bottom
 * key sits under that. A top accessory moves the bottom row from 3 to 4, and a leading key narrows
 * zero.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Grid content of the tall numpad layout:
 * - Optional top accessory.
 * - Digits 1 to 9.
 * - Bottom row with zero and the optional leading, trailing top and trailing bottom buttons.
 */
internal class TallNumpadGridContent(
  private val configuration: MarketNumpad.ButtonConfiguration,
  private val style: MarketNumpadStyle,
  private val enabled: Boolean,
) : GridContent {
  @Composable
  override fun invoke(scope: GridScaffoldScope) {
    // Top accessory.
    configuration.topAccessory?.Content(
      with(scope) { Modifier.cell(row = 0, column = 0, columnSpan = 3) }
        .testTag(configuration.topAccessoryTag),
      style,
    )

    // Digits.
    with(MarketNumpad) {
      scope.Digits1To9(
        style,
        enabled,
        configuration,
      )
    }

    // Bottom row.
    val zeroStartIndex = if (configuration.leadingBottom != null) 1 else 0
    // Worked: with a leading key, zero starts at column 1 and spans 1; without one, it starts at
    // column 0 and spans 2, so zero always ends before column 2, which trailing top occupies.
    val zeroSpan = 2 - zeroStartIndex
    val bottomRow = if (configuration.topAccessory != null) {
      4 // Shift down for the top accessory row.
    } else {
      3
    }

    configuration.leadingBottom?.Content(
      with(scope) {
        Modifier
          .testTag(configuration.leadingBottomTag)
          .cell(row = bottomRow, column = 0)
      },
      enabled,
      style,
      configuration.onLeadingBottom,
      configuration.onLongLeadingBottom,
    )

    // Both callbacks are remembered keyed on configuration, so the same lambdas are reused until
    // configuration changes; tap and long press both enter digit 0.
    MarketNumpad.Button.Digits[0].Content(
      with(scope) {
        Modifier
          .testTag(NUMPAD_DIGIT_TEST_TAGS[0])
          .cell(
            row = bottomRow,
            column = zeroStartIndex,
            columnSpan = zeroSpan
          )
      },
      enabled,
      style,
      remember(configuration) { { configuration.onDigit(0) } },
      remember(configuration) { { configuration.onDigit(0) } },
    )

    configuration.trailingTop.Content(
      with(scope) {
        Modifier
          .testTag(configuration.trailingTopTag)
          .cell(row = bottomRow, column = 2)
      },
      enabled,
      style,
      configuration.onTrailingTop,
      configuration.onLongTrailingTop,
    )

    configuration.trailingBottom?.Content(
      with(scope) {
        // Sits one row under the bottom row, which makes it row 4, or row 5 when a top accessory
        // is present.
        Modifier
          .testTag(configuration.trailingBottomTag)
          .cell(row = bottomRow + 1, column = 0, columnSpan = 3)
      },
      enabled,
      style,
      configuration.onTrailingBottom,
      configuration.onTrailingBottom,
    )
  }
}
