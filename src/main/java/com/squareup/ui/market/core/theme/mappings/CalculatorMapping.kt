/*
 * Builds a calculator style from the calculator dimension and typography tokens and the stylesheet
 * colors. Two flags taken from the inputs steer every choice. The calculator size alone picks the
 * key text, the icon and the key height. The pair of calculator size and display size picks one of
 * four variants for the display's text, height and paddings. One key style is built and shared by
 * the plain key and every operator slot.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.theme.CalculatorStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCalculatorButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayBorderStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The calculator style for [inputs]: the calculator size picks the small or large calculator
 * tokens of the keys and display, the display size the display's small or large size tokens.
 * Colors come from the core colors.
 */
internal fun mapCalculatorStyle(
  stylesheet: MarketStylesheet,
  inputs: CalculatorStyleInputs,
): MarketCalculatorStyle {
  // d holds dimension tokens, which .mdp turns from raw numbers into DimenModel; t holds the
  // typography tokens passed to marketTextStyleOf.
  val d = stylesheet.dimenTokens.calculatorTokens
  val t = stylesheet.typographyTokens.calculatorTokens
  val colors = stylesheet.colors
  // Any calculator size or display size other than LARGE is treated as small.
  val large = inputs.size == Calculator.Size.LARGE
  val largeDisplay = inputs.displaySize == Calculator.DisplaySize.LARGE

  // The key text style depends on the calculator size only; the display size never changes the
  // keys.
  val buttonTextStyle = if (large) {
    marketTextStyleOf(
      t.calculatorButtonTextLargeCalculatorFontFamily,
      t.calculatorButtonTextLargeCalculatorSize,
      t.calculatorButtonTextLargeCalculatorLeading,
      t.calculatorButtonTextLargeCalculatorTracking,
      t.calculatorButtonTextLargeCalculatorWeight,
    )
  } else {
    marketTextStyleOf(
      t.calculatorButtonTextSmallCalculatorFontFamily,
      t.calculatorButtonTextSmallCalculatorSize,
      t.calculatorButtonTextSmallCalculatorLeading,
      t.calculatorButtonTextSmallCalculatorTracking,
      t.calculatorButtonTextSmallCalculatorWeight,
    )
  }
  // The same icon size is used for both the width and the height of the key icon.
  val iconSize = (if (large) d.calculatorButtonIconLargeCalculatorSize
    else d.calculatorButtonIconSmallCalculatorSize).mdp

  // Both-large is tested first, so the later largeDisplay branch only sees a small calculator and
  // the large branch only sees a small display. For example, size SMALL with displaySize LARGE
  // lands on the LargeSizeSmallCalculator tokens.
  val displayTextStyle = when {
    largeDisplay && large -> marketTextStyleOf(
      t.calculatorDisplayLargeSizeLargeCalculatorFontFamily,
      t.calculatorDisplayLargeSizeLargeCalculatorSize,
      t.calculatorDisplayLargeSizeLargeCalculatorLeading,
      t.calculatorDisplayLargeSizeLargeCalculatorTracking,
      t.calculatorDisplayLargeSizeLargeCalculatorWeight,
    )
    largeDisplay -> marketTextStyleOf(
      t.calculatorDisplayLargeSizeSmallCalculatorFontFamily,
      t.calculatorDisplayLargeSizeSmallCalculatorSize,
      t.calculatorDisplayLargeSizeSmallCalculatorLeading,
      t.calculatorDisplayLargeSizeSmallCalculatorTracking,
      t.calculatorDisplayLargeSizeSmallCalculatorWeight,
    )
    large -> marketTextStyleOf(
      t.calculatorDisplaySmallSizeLargeCalculatorFontFamily,
      t.calculatorDisplaySmallSizeLargeCalculatorSize,
      t.calculatorDisplaySmallSizeLargeCalculatorLeading,
      t.calculatorDisplaySmallSizeLargeCalculatorTracking,
      t.calculatorDisplaySmallSizeLargeCalculatorWeight,
    )
    else -> marketTextStyleOf(
      t.calculatorDisplaySmallSizeSmallCalculatorFontFamily,
      t.calculatorDisplaySmallSizeSmallCalculatorSize,
      t.calculatorDisplaySmallSizeSmallCalculatorLeading,
      t.calculatorDisplaySmallSizeSmallCalculatorTracking,
      t.calculatorDisplaySmallSizeSmallCalculatorWeight,
    )
  }
  // The height and both paddings repeat the same four-branch order as the display text style.
  // Change them together, or the display's text and its box will come from different variants.
  val displayHeight = when {
    largeDisplay && large -> d.calculatorDisplayLargeSizeLargeCalculatorHeight
    largeDisplay -> d.calculatorDisplayLargeSizeSmallCalculatorHeight
    large -> d.calculatorDisplaySmallSizeLargeCalculatorHeight
    else -> d.calculatorDisplaySmallSizeSmallCalculatorHeight
  }
  val displayHorizontalPadding = when {
    largeDisplay && large -> d.calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding
    largeDisplay -> d.calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding
    large -> d.calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding
    else -> d.calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding
  }
  val displayVerticalPadding = when {
    largeDisplay && large -> d.calculatorDisplayLargeSizeLargeCalculatorVerticalPadding
    largeDisplay -> d.calculatorDisplayLargeSizeSmallCalculatorVerticalPadding
    large -> d.calculatorDisplaySmallSizeLargeCalculatorVerticalPadding
    else -> d.calculatorDisplaySmallSizeSmallCalculatorVerticalPadding
  }

  // The operator and equal keys have no tokens of their own: they take the keys' style.
  val keyStyle = MarketCalculatorButtonStyle(
    textStyle = buttonTextStyle,
    foreground = MarketStateColors {
      disabled(colors.text30)
      normal(colors.text10)
    },
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(d.calculatorButtonBorderRadiusSize.mdp),
      color = MarketStateColors {
        // Disabled keys keep the same fill50 background as normal keys, so only the lighter text30
        // marks them as disabled. Pressing darkens the background to fill30.
        disabled(colors.fill50)
        pressed(colors.fill30)
        normal(colors.fill50)
      },
    ),
    iconSize = MarketSize(iconSize, iconSize),
  )

  // All six key slots take the same keyStyle instance. The key height follows the calculator size
  // only, and the display text uses one color for every state.
  return MarketCalculatorStyle(
    displayStyle = MarketCalculatorDisplayStyle(
      height = displayHeight.mdp,
      borderStyle = MarketCalculatorDisplayBorderStyle(
        strokeWidth = d.calculatorDisplayBorderStrokeWidth.mdp,
        color = colors.divider20,
        cornerRadius = d.calculatorDisplayBorderCornerRadius.mdp,
      ),
      padding = FourDimenModel.of(displayHorizontalPadding.mdp, displayVerticalPadding.mdp),
      textStyle = displayTextStyle,
      textColor = MarketStateColors(colors.text10),
    ),
    buttonStyle = keyStyle,
    addButtonStyle = keyStyle,
    subtractButtonStyle = keyStyle,
    multiplyButtonStyle = keyStyle,
    divideButtonStyle = keyStyle,
    equalButtonStyle = keyStyle,
    buttonHeight = (if (large) d.calculatorButtonLargeCalculatorHeight
      else d.calculatorButtonSmallCalculatorHeight).mdp,
    horizontalSpacingBetweenButtons = d.calculatorInterButtonHorizontalSpacing.mdp,
    verticalSpacingsBetweenButtons = d.calculatorInterButtonVerticalSpacing.mdp,
  )
}
