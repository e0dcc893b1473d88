package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.squareup.ui.market.components.core.MarketId
import com.squareup.ui.market.components.core.marketId

/**
 * Marks this composable/component with a [MarketId] in its semantics. The id describes the
 * role the component plays within the overall UI rather than identifying a unique instance,
 * and is useful for test and debug.
 *
 * @param id A MarketId.
 */
public fun Modifier.marketId(id: MarketId): Modifier = then(MarketIdModifier(id))

private data class MarketIdModifier(
  val id: MarketId
) : ModifierNodeElement<MarketIdModifierNode>() {
  override fun create(): MarketIdModifierNode {
    return MarketIdModifierNode(id)
  }

  override fun update(node: MarketIdModifierNode) {
    // The existing node is reused and only its id is swapped. Equal elements, compared as data
    // classes, skip this call.
    node.id = id
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "marketId"
    // Anonymous classes have no simple name, so toString is used for those.
    value = id::class.simpleName ?: id.toString()
  }
}

private class MarketIdModifierNode(
  var id: MarketId
) : Modifier.Node(), SemanticsModifierNode {
  override fun SemanticsPropertyReceiver.applySemantics() {
    // The qualifier makes clear the node's id is read from inside the receiver scope.
    marketId = this@MarketIdModifierNode.id
  }
}
