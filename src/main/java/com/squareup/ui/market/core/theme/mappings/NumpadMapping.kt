/*
 * Turns a numpad layout and size, together with the stylesheet, into a complete numpad style. The
 * size picks the cell spacing, text style, key padding and icon size, and all three key styles
 * share them. The layout is passed through untouched. The key styles differ only in their rounded
 * background and their normal text color, and each one draws disabled text in text30.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketNumpadKeyStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

internal fun mapNumpadStyle(
  stylesheet: MarketStylesheet,
  input: Pair<Numpad.Layout, Numpad.Size>
): MarketNumpadStyle {
  // Only size feeds the four when blocks below; layout is copied straight into the result.
  val (layout, size) = input
  // One value fills both axes of the cell spacing, so Small yields 8 by 8 and Regular yields 16 by
  // 16.
  val cellSpacing: FixedDimen =
    when (size) {
      Numpad.Size.Small -> 8.mdp
      Numpad.Size.Regular -> 16.mdp
    }
  // The chosen typography is shared by the default, emphasize and keypad key styles alike.
  val textStyle: MarketTextStyle =
    when (size) {
      Numpad.Size.Small -> stylesheet.typographies.tabularHeading30
      Numpad.Size.Regular -> stylesheet.typographies.tabularDisplay10
    }
  // This one padding value is applied to every key kind, so keys cannot be padded differently per
  // kind here.
  val keyPadding =
    when (size) {
      Numpad.Size.Small -> 8.mdp
      Numpad.Size.Regular -> 20.mdp
    }
  // Used for both width and height, giving square icons: Regular yields 40 by 40 and Small 32 by
  // 32.
  val iconSize =
    when (size) {
      Numpad.Size.Small -> 32.mdp
      Numpad.Size.Regular -> 40.mdp
    }

    // All three backgrounds use the same corner radius token and the same fill40 normal color.
    // This one alone takes focused from emphasisFill, and pressed and selected from emphasis10 and
    // emphasis20.
    val defaultBackground =
        RectangleStyle(
            shape =
                MarketRoundedCornerShape(
                    radius =
                        stylesheet.dimenTokens.numpadTokens.numpadTallLayoutButtonBorderRadius.mdp
                ),
            color =
                MarketStateColors(
                    normal = stylesheet.colors.fill40,
                    pressed = stylesheet.colors.emphasis10,
                    selected = stylesheet.colors.emphasis20,
                    focused = stylesheet.colors.emphasisFill
                )
        )

    // Holds the same shape and colors as grayBackground below, so the emphasize and keypad keys
    // share one background and differ only in text color.
    val flatYellowBackground =
        RectangleStyle(
            shape =
                MarketRoundedCornerShape(
                    radius =
                        stylesheet.dimenTokens.numpadTokens.numpadTallLayoutButtonBorderRadius.mdp
                ),
            color =
                MarketStateColors(
                    normal = stylesheet.colors.fill40,
                    pressed = stylesheet.colors.emphasis30,
                    selected = stylesheet.colors.emphasis40,
                    focused = stylesheet.colors.fill40
                )
        )

    val grayBackground =
        RectangleStyle(
            shape =
                MarketRoundedCornerShape(
                    radius =
                        stylesheet.dimenTokens.numpadTokens.numpadTallLayoutButtonBorderRadius.mdp
                ),
            color =
                MarketStateColors(
                    normal = stylesheet.colors.fill40,
                    pressed = stylesheet.colors.emphasis30,
                    selected = stylesheet.colors.emphasis40,
                    focused = stylesheet.colors.fill40
                )
        )

  return MarketNumpadStyle(
    layout = layout,
    cellSpacing = MarketSize(cellSpacing, cellSpacing),
    defaultKey = MarketNumpadKeyStyle(
        background = defaultBackground,
        padding = keyPadding,
        textStyle = textStyle,
        iconSize = MarketSize(iconSize, iconSize),
        colors = MarketStateColors {
          disabled(stylesheet.colors.text30)
          normal(stylesheet.colors.text10)
        }
    ),
    emphasizeKey = MarketNumpadKeyStyle(
        background = flatYellowBackground,
        padding = keyPadding,
        textStyle = textStyle,
        iconSize = MarketSize(iconSize, iconSize),
        colors = MarketStateColors {
          disabled(stylesheet.colors.text30)
          // This normal text color is the only setting that separates the emphasize key from the
          // keypad key.
          normal(stylesheet.colors.emphasisText)
        }
    ),
    keypadKey = MarketNumpadKeyStyle(
        background = grayBackground,
        padding = keyPadding,
        textStyle = textStyle,
        iconSize = MarketSize(iconSize, iconSize),
        colors = MarketStateColors {
          disabled(stylesheet.colors.text30)
          normal(stylesheet.colors.text10)
        }
    )
  )
}
