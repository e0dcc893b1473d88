/*
 * Builds the content expander's style from the stylesheet's design tokens. Each token value is
 * wrapped in a Market type (font size, line height, colors, size and padding), and those values
 * are gathered into one MarketContentExpanderStyle. The expanded and collapsed states each get
 * their own four-state color set. The icons reuse the text colors of the same state.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ContentExpanderDefaults
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketContentExpanderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal fun mapContentExpanderStyle(stylesheet: MarketStylesheet): MarketContentExpanderStyle {
  // The font size comes from the content expander tokens, but the line height comes from the text
  // link tokens' medium leading, so the two can change independently.
  val fontSize = MarketFontSize(stylesheet.dimenTokens.contentExpanderTokens.contentExpanderTextSize.msp)
  val lineHeight = MarketLineHeight(stylesheet.dimenTokens.textLinkTokens.textLinkMediumSizeTextLeading.msp)

  // Only top and bottom are passed, and both use the expander spacing token. That same token also
  // sets iconSpacing below, so changing it moves the vertical padding and the icon gap together.
  val padding = FourDimenModel.relative(
      top = stylesheet.dimenTokens.contentExpanderTokens.contentExpanderSpacing.mdp,
      bottom = stylesheet.dimenTokens.contentExpanderTokens.contentExpanderSpacing.mdp
  )

  val expandedNormalColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderExpandedDisplayNormalStateColor)
  val expandedPressedColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderExpandedDisplayPressedStateColor)
  val expandedDisabledColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderExpandedDisplayDisabledStateColor)
  val expandedHoverColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderExpandedDisplayHoverStateColor)

  val expandedTextColors = MarketStateColors(
      normal = expandedNormalColor,
      disabled = expandedDisabledColor,
      pressed = expandedPressedColor,
      hovered = expandedHoverColor
  )
  // The icon colors are the same MarketStateColors instance as the text colors, so the icon and
  // the text always show the same color in every state.
  val expandedIconColors = expandedTextColors

  val collapsedNormalColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderCollapsedDisplayNormalStateColor)
  val collapsedPressedColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderCollapsedDisplayPressedStateColor)
  val collapsedDisabledColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderCollapsedDisplayDisabledStateColor)
  val collapsedHoverColor = MarketColor(stylesheet.colorTokens.contentExpanderTokens.contentExpanderCollapsedDisplayHoverStateColor)

  val collapsedTextColors = MarketStateColors(
      normal = collapsedNormalColor,
      disabled = collapsedDisabledColor,
      pressed = collapsedPressedColor,
      hovered = collapsedHoverColor
  )

  // The collapsed icon colors share the collapsed text colors in the same way as the expanded pair
  // above.
  val collapsedIconColors = collapsedTextColors

  val iconSpacing = stylesheet.dimenTokens.contentExpanderTokens.contentExpanderSpacing.mdp

  // The copy keeps the SEMIBOLD_30 style's other attributes and swaps in only the expander's size
  // and leading.
  val textStyle =
    stylesheet.textStyles[MarketLabelType.SEMIBOLD_30].textStyle
      .copy(fontSize = fontSize, lineHeight = lineHeight)

  // Width comes first and height second, each from its own token.
  val iconSize = MarketSize(
    stylesheet.dimenTokens.contentExpanderTokens.contentExpanderIconWidth.mdp,
    stylesheet.dimenTokens.contentExpanderTokens.contentExpanderIconHeight.mdp
  )

  // The minimum height comes from ContentExpanderDefaults rather than from a stylesheet token, so
  // theme changes never alter it.
  return MarketContentExpanderStyle(
    textStyle = textStyle,
    expandedTextColors = expandedTextColors,
    collapsedTextColors = collapsedTextColors,
    expandedIconColors = expandedIconColors,
    collapsedIconColors = collapsedIconColors,
    iconSize = iconSize,
    iconSpacing = iconSpacing,
    minHeight = ContentExpanderDefaults.minHeight,
    padding = padding,
    linkUnderlineStyleEnabled = stylesheet.dimenTokens.textLinkTokens.textLinkStandaloneStyleNormalStateUnderlineSize > 0
  )
}
