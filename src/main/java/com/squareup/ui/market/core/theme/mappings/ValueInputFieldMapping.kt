/*
 * Builds the style of a numeric value field: a centered value with a unit label, a placeholder,
 * and a pair of stepper buttons. Text colors and the spacing come from the quantity input field
 * tokens, and both buttons share one small, secondary icon button style looked up in the
 * stylesheet.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketValueInputFieldStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.mdp

internal fun mapValueInputFieldStyle(stylesheet: MarketStylesheet): MarketValueInputFieldStyle {
  val colors: MarketStyleDictionary.Colors = stylesheet.colorTokens
  // Dimensions are read here only for the spacing between the value and the unit.
  val dimens: MarketStyleDictionary.Dimensions = stylesheet.dimenTokens

  // The same style is used for both the increase and the decrease button.
  val iconButtonStyle: MarketIconButtonStyle =
    stylesheet.iconButtonStyles[
      IconButtonStyleInputs(
        size = IconButton.Size.SMALL,
        rank = IconButton.Rank.SECONDARY,
        variant = IconButton.Variant.NORMAL
      )
    ]

  // The input and the unit both get the display color followed by the placeholder color, passed to
  // MarketStateColors by position. The placeholder gets only the placeholder color. The value uses
  // tabularDisplay20, while the unit uses the smaller-tier tabularHeading30. The spacing is the
  // display horizontal padding token.
  return MarketValueInputFieldStyle(
    inputStyle = MarketLabelStyle(
      textStyle = stylesheet.typographies.tabularDisplay20,
      textColor = MarketStateColors(
        MarketColor(colors.quantityInputFieldTokens.quantityInputFieldDisplayColor),
        MarketColor(colors.quantityInputFieldTokens.quantityInputFieldDisplayPlaceholderColor)
      ),
      textAlignment = MarketTextAlignment.Center
    ),
    unitStyle = MarketLabelStyle(
      textStyle = stylesheet.typographies.tabularHeading30,
      textColor = MarketStateColors(
        MarketColor(colors.quantityInputFieldTokens.quantityInputFieldDisplayColor),
        MarketColor(colors.quantityInputFieldTokens.quantityInputFieldDisplayPlaceholderColor)
      ),
      textAlignment = MarketTextAlignment.Center
    ),
    placeholderStyle = MarketLabelStyle(
      textStyle = stylesheet.typographies.tabularDisplay20,
      textColor = MarketStateColors(
        MarketColor(colors.quantityInputFieldTokens.quantityInputFieldDisplayPlaceholderColor)
      ),
      textAlignment = MarketTextAlignment.Center
    ),
    spacing = dimens.quantityInputFieldTokens.quantityInputFieldDisplayHorizontalPadding.mdp,
    trailingButtonIconStyle = iconButtonStyle,
    leadingButtonIconStyle = iconButtonStyle
  )
}
