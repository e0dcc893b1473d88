/*
 * Builds the quantity input field style for a given variant. The variant only picks the padding
 * layout. Every other part is the same for both variants: centered tabular text, field state
 * colors, hint styling, and a small secondary accessory button built by mapButtonStyle.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyleLayout
import com.squareup.ui.model.resources.mdp

@Suppress("LongMethod")
public fun mapQuantityInputFieldStyle(
  stylesheet: MarketStylesheet,
  variant: QuantityInputField.Variant,
): MarketQuantityInputStyle {
  // WithUnits drops all padding to zero, while Normal pads horizontally with the empty-phase token
  // and vertically with the float-phase token.
  val textFieldLayout = when (variant) {
    QuantityInputField.Variant.Normal -> MarketQuantityInputStyleLayout(
      paddingHorizontal = stylesheet.dimenTokens.fieldTokens.fieldEmptyPhaseHorizontalPaddingSize.mdp,
      paddingVertical = stylesheet.dimenTokens.fieldTokens.fieldFloatPhaseVerticalPaddingSize.mdp,
    )

    QuantityInputField.Variant.WithUnits -> MarketQuantityInputStyleLayout(
      paddingHorizontal = 0.mdp,
      paddingVertical = 0.mdp,
    )
  }
  // The centered copy is shared as both the input and the hint text style, so the hint lines up
  // with typed text; only their colors differ.
  val textStyle = stylesheet.typographies.tabularDisplay20.copy(
    textAlign = MarketTextAlignment.Center,
  )
  // Accessory buttons are spaced by spacing100 and styled as small, secondary, normal buttons
  // through mapButtonStyle, which reads the same stylesheet.
  return MarketQuantityInputStyle(
    textStyle = textStyle,
    textStateColors = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldTokens.fieldNormalStateInputColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldTokens.fieldDisabledStateInputColor),
      focused = MarketColor(stylesheet.colorTokens.fieldTokens.fieldFocusStateInputColor),
    ),
    hintStyle = textStyle,
    hintColor = stylesheet.colors.text30,
    layout = textFieldLayout,
    accessoryButtonSpacing = stylesheet.spacings.spacing100,
    accessoryButtonStyle = mapButtonStyle(
      stylesheet = stylesheet,
      inputs = ButtonStyleInputs(
        size = Button.Size.SMALL,
        rank = Button.Rank.SECONDARY,
        variant = Button.Variant.NORMAL
      )
    )
  )
}
