/*
 * Compose modifier element for height-to-min-width sizing: create builds a node holding the five
 * settings, and update writes them onto an existing node so it can be reused.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.node.ModifierNodeElement

internal data class HeightToMinWidthModifier(
  val horizontalPadding: Int,
  val verticalPadding: Int,
  val computeWidthFrom: (Int) -> Int,
  val preferContentToPadding: Boolean,
  val propagateMinSize: Boolean = false,
) : ModifierNodeElement<HeightToMinWidthModifierNode>() {

  override
  fun create() = HeightToMinWidthModifierNode(
      horizontalPadding,
      verticalPadding,
      computeWidthFrom,
      preferContentToPadding,
      propagateMinSize
  )

  override
  /**
   * All five fields are copied, so propagateMinSize goes back to its default of false whenever a
   * caller omits it.
   */
  fun update(node: HeightToMinWidthModifierNode) {
    node.horizontalPadding = horizontalPadding
    node.verticalPadding = verticalPadding
    node.computeWidthFrom = computeWidthFrom
    node.preferContentToPadding = preferContentToPadding
    node.propagateMinSize = propagateMinSize
  }
}
