/*
 * Builds the action card and content card styles directly from the action card, content card and
 * core color tokens, wrapping each raw color in MarketColor and each raw width in .mdp. The action
 * card gets one full RectangleStyle per interaction state; the content card has a single style.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.MarketContentCardStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Mapper for [MarketActionCardStyle]: a surface card with a divider border; pressed cards darken
 * their surface, selected ones take the emphasis border, disabled ones the lightest surface.
 */
internal fun mapActionCard(stylesheet: MarketStylesheet): MarketActionCardStyle {
  val dimensions = stylesheet.dimenTokens.actionCardTokens
  val core = stylesheet.colorTokens.coreTokens
  val shape = MarketRoundedCornerShape(dimensions.actionCardBorderRadius.mdp)
  // Each style built here holds one color, one border color and one width for every state. The
  // action card's states are told apart by which of the four styles is used, not by state colors
  // inside a single style.
  fun background(fill: Long, border: Long, borderWidth: Int) = RectangleStyle(
    shape = shape,
    color = MarketStateColors(MarketColor(fill)),
    borderColor = MarketStateColors(MarketColor(border)),
    borderWidth = StateValueSelector(borderWidth.mdp)
  )
  // All four styles share one shape. They differ in fill (surface5, or surface10 when pressed), in
  // border color (divider20, the emphasis fill when selected, divider10 when disabled) and in
  // their own border width token. The selected style uses the normal-state selected width.
  return MarketActionCardStyle(
    normalBackgroundStyle = background(
      core.coreSurface5Color, core.coreDivider20Color,
      dimensions.actionCardNormalStateUnselectedValueBorderWidth
    ),
    pressedBackgroundStyle = background(
      core.coreSurface10Color, core.coreDivider20Color,
      dimensions.actionCardActiveStateUnselectedValueBorderWidth
    ),
    selectedBackgroundStyle = background(
      core.coreSurface5Color, core.coreEmphasisFillColor,
      dimensions.actionCardNormalStateSelectedValueBorderWidth
    ),
    disabledBackgroundStyle = background(
      core.coreSurface5Color, core.coreDivider10Color,
      dimensions.actionCardDisabledStateUnselectedValueBorderWidth
    ),
    padding = FourDimenModel.of(
      horizontal = dimensions.actionCardPaddingHorizontalSize.mdp,
      vertical = dimensions.actionCardPaddingVerticalSize.mdp
    )
  )
}

/** Mapper for [MarketContentCardStyle]: a surface card with a divider border. */
internal fun mapContentCard(stylesheet: MarketStylesheet): MarketContentCardStyle {
  // One style covers all states: the fill, border color and border width are single values.
  val dimensions = stylesheet.dimenTokens.contentCardTokens
  val core = stylesheet.colorTokens.coreTokens
  return MarketContentCardStyle(
    background = RectangleStyle(
      shape = MarketRoundedCornerShape(dimensions.contentCardBorderRadius.mdp),
      color = MarketStateColors(MarketColor(core.coreSurface5Color)),
      borderColor = MarketStateColors(MarketColor(core.coreDivider20Color)),
      borderWidth = StateValueSelector(dimensions.contentCardBorderWidth.mdp)
    ),
    padding = FourDimenModel.of(
      horizontal = dimensions.contentCardPaddingHorizontalSize.mdp,
      vertical = dimensions.contentCardPaddingVerticalSize.mdp
    )
  )
}
