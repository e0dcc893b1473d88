/*
 * Hands a FourDimenModel to a PaddingModifierNode; when values change, update reassigns them on
 * the existing node rather than creating a new one.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.squareup.ui.model.resources.FourDimenModel

fun Modifier.padding(values: FourDimenModel): Modifier = then(PaddingModifier(values))

/**
 * As a data class, equality on values lets Compose skip update when unchanged.
 */
private data class PaddingModifier(
  val values: FourDimenModel
) : ModifierNodeElement<PaddingModifierNode>() {

  override fun create(): PaddingModifierNode = PaddingModifierNode(values)

  override fun update(node: PaddingModifierNode) {
    node.values = values
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "padding"
    properties["values"] = values
  }
}
