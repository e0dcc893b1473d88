package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketNumpadId
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

const val NUMPAD_ADD_TEST_TAG = "NumpadAdd"

const val NUMPAD_AMPMSWITCHER_TEST_TAG = "NumpadAMPM"

const val NUMPAD_BACKSPACE_TEST_TAG = "NumpadBackspace"

const val NUMPAD_DECIMAL_TEST_TAG = "NumpadDecimal"

const val NUMPAD_DONE_TEST_TAG = "NumpadDone"

const val NUMPAD_DOUBLE_ZERO_TEST_TAG = "NumpadDoubleZero"

/** Test tags for the digit keys, indexed by digit. */
val NUMPAD_DIGIT_TEST_TAGS = Array (10) { "NumpadDigit$it" }

/**
 * Composable for displaying a MarketNumpad.
 *
 * @param type The [MarketNumpad.Type] to be displayed.
 * @param modifier The composition modifier.
 * @param enabled Set to false to disable the numpad
 * @param style The appearance and behavior. This varies by the current horizontal and vertical size
 * classes.
 */
@Composable
fun MarketNumpad(
  type: MarketNumpad.Type,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketNumpadStyle = MarketContext.marketStylesheet().numpadStyle(),
) {
  // The layout comes from the style rather than the current size class, so a caller-supplied style
  // decides which layout is drawn.
  when (style.layout) {
    // Both branches tag the root with the same MarketNumpadId, so lookups by id work in either
    // layout.
    Numpad.Layout.Tall ->
      MarketNumpad.NumpadContentTall(
        enabled = enabled,
        type = type,
        style = style,
        modifier = modifier.marketId(MarketNumpadId),
      )

    Numpad.Layout.Wide ->
      MarketNumpad.NumpadContentWide(
        enabled = enabled,
        type = type,
        style = style,
        modifier = modifier.marketId(MarketNumpadId),
      )
  }
}

/**
 * Picks the numpad style for a size class: a compact vertical size class gives the small size,
 * a compact horizontal size class gives the tall layout.
 */
fun MarketStylesheet.numpadStyle(
  sizeClass: MarketStylesheet.SizeClass = this.sizeClass,
): MarketNumpadStyle {
  val size =
    when (sizeClass.vertical) {
      // Only COMPACT shrinks the keys; every other vertical class, including any added later,
      // falls through to Regular.
      MarketVerticalSizeClass.COMPACT -> Numpad.Size.Small
      else -> Numpad.Size.Regular
    }
  val layout =
    when (sizeClass.horizontal) {
      // Only COMPACT gives the tall layout; every other horizontal class gets Wide.
      MarketHorizontalSizeClass.COMPACT -> Numpad.Layout.Tall
      else -> Numpad.Layout.Wide
    }
  return numpadStyle(layout, size)
}

/**
 * Picks a style directly when the caller already knows the layout and size and does not want them
 * derived from a size class.
 */
fun MarketStylesheet.numpadStyle(
  layout: Numpad.Layout,
  size: Numpad.Size,
): MarketNumpadStyle {
  // Looks up the style stored under this exact layout and size pair, so both overloads read from
  // the one table.
  return numpadStyle[layout to size]
}

@Suppress("ktlint:standard:fun-name")
@Composable
fun CommonPreview(
  @PreviewParameter(NumpadPreviewConfigProvider::class) config: NumpadPreviewConfig
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
      MarketLabel(
        text = config.name,
        style = MarketContext.marketStylesheet().labelStyle(type = MarketLabelType.DISPLAY_10),
      )

      // The preview covers all four size-class pairs. This row keeps a tall vertical class
      // (regular size), and the row below uses compact (small size).
      Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
        // Within each row, the wide class comes first and shows the wide layout, then the compact
        // class shows the tall layout.
        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.WIDE,
                  vertical = MarketVerticalSizeClass.TALL,
                )
            ),
        )

        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.COMPACT,
                  vertical = MarketVerticalSizeClass.TALL,
                )
            ),
        )
      }
      Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.WIDE,
                  vertical = MarketVerticalSizeClass.COMPACT,
                )
            ),
        )
        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.COMPACT,
                  vertical = MarketVerticalSizeClass.COMPACT,
                )
            ),
        )
      }
    }
  }
}
