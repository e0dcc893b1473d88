package com.squareup.ui.market.components

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle

/**
 * Element of [androidx.compose.ui.Modifier.marketBadge]: draws [badgeLabelText] (already
 * transformed by the label style) in a badge over the modified content.
 */
internal data class MarketBadgeElement(
  val badgeValue: BadgeValue,
  val style: MarketBadgeStyle,
  val labelStyle: TextStyle,
  val badgeLabelText: AnnotatedString,
) : ModifierNodeElement<MarketBadgeNode>() {
  override fun create(): MarketBadgeNode =
    MarketBadgeNode(badgeValue, style, labelStyle, badgeLabelText)

  override fun update(node: MarketBadgeNode) {
    node.badgeValue = badgeValue
    node.style = style
    node.labelTextStyle = labelStyle
    node.badgeText = badgeLabelText
    // The badge is drawn, not laid out: a changed value only needs a redraw.
    node.invalidateDraw()
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "marketBadge"
  }
}
