/*
 * A modifier element that carries a sheet's width and maximum height fraction. create builds a
 * SheetSizeModifier from them, update copies them onto an existing node, and the inspector shows
 * both values under the name SheetSize.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal data class SheetSizeElement(
  val width: Dp,
  val maxHeightFraction: Float
) : ModifierNodeElement<SheetSizeModifier>() {
  override fun create(): SheetSizeModifier {
    return SheetSizeModifier(width, maxHeightFraction)
  }

  /**
   * The existing node is reused rather than rebuilt. Because this is a data class, equality of
   * width and fraction decides whether a change is seen.
   */
  override fun update(node: SheetSizeModifier) {
    node.width = width
    node.maxHeightFraction = maxHeightFraction
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "SheetSize"
    properties["width"] = width
    properties["maxHeightFraction"] = maxHeightFraction
  }
}
