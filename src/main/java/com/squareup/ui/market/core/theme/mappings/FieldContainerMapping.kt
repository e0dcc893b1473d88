package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.mdp

/**
 * Mapper for [MarketFieldContainerStyle]: accessories sit the field tokens' helper-text spacing
 * apart; errors show as an error inline status, helper text in the secondary text color.
 */
internal fun mapFieldContainerStyle(stylesheet: MarketStylesheet): MarketFieldContainerStyle {
  val dimensions = stylesheet.dimenTokens.fieldTokens
  return MarketFieldContainerStyle(
    layout = MarketFieldContainerStyle.Layout(
      accessoryVerticalSpacing = dimensions.fieldHelperTextVerticalSpacing.mdp
    ),
    errorStyle = stylesheet.inlineStatusStyles[InlineStatus.Variant.ERROR],
    helperStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20]
      .copy(textColor = MarketStateColors(stylesheet.colors.text20)),
    textLinkStyle = stylesheet.textLinkStyles[
      TextLinkStyleInputs(TextLink.Size.SMALL, TextLink.Variant.NORMAL)
    ]
  )
}

/**
 * Mapper for [MarketFieldAccessoriesStyle]: accessories sit the field tokens' helper-text spacing
 * apart; info text in the secondary text color, actions as small tertiary buttons.
 */
internal fun mapFieldAccessoriesStyle(stylesheet: MarketStylesheet): MarketFieldAccessoriesStyle =
  MarketFieldAccessoriesStyle(
    layout = MarketFieldAccessoriesStyle.Layout(
      horizontalSpacing = stylesheet.dimenTokens.fieldTokens.fieldHelperTextHorizontalSpacing.mdp
    ),
    infoStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20]
      .copy(textColor = MarketStateColors(stylesheet.colors.text20)),
    actionButtonStyle = stylesheet.buttonStyles[
      ButtonStyleInputs(Button.Size.SMALL, Button.Rank.TERTIARY, Button.Variant.NORMAL)
    ]
  )
