package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.InspectorInfo

/**
 * The traverse key that a badge node and the location hint nodes under it share, so the badge
 * finds its hint.
 */
internal object MarketBadgeModifierKey

/**
 * Element of [Modifier.marketBadgeLocationHint]: [offset] gives the point the badge is centred on
 * for the badge's size.
 */
internal data class MarketBadgeLocationHintElement(
  val offset: (Size) -> Offset,
) : ModifierNodeElement<MarketBadgeLocationHintNode>() {
  override fun create(): MarketBadgeLocationHintNode = MarketBadgeLocationHintNode(offset)

  override fun update(node: MarketBadgeLocationHintNode) {
    node.offset = offset
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "marketBadgeLocationHint"
  }
}

/**
 * Holds the location hint that the enclosing badge node looks up.
 */
internal class MarketBadgeLocationHintNode(
  var offset: (Size) -> Offset,
) : Modifier.Node(), TraversableNode {
  override val traverseKey: MarketBadgeModifierKey = MarketBadgeModifierKey
}
