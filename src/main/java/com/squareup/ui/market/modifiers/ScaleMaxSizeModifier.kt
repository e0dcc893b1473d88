/*
 * Compose modifier element that carries a width and a height fraction to a
 * ScaleMaxSizeModifierNode. Data class equality decides when Compose reuses the node.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class ScaleMaxSizeModifier(
  val widthFraction: Float,
  val heightFraction: Float,
) : ModifierNodeElement<ScaleMaxSizeModifierNode>() {

  override fun create(): ScaleMaxSizeModifierNode = ScaleMaxSizeModifierNode(widthFraction, heightFraction)

  /**
   * Compose calls this instead of create when the new element differs, so the existing node takes
   * the new fractions.
   */
  override fun update(node: ScaleMaxSizeModifierNode) {
    node.widthFraction = widthFraction
    node.heightFraction = heightFraction
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "scaleMaxSize"
    properties["widthFraction"] = widthFraction
    properties["heightFraction"] = heightFraction
  }
}
