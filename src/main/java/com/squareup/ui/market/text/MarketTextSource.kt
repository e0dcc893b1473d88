package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getOrNull

/**
 * Returns a [Modifier] that adds an explicit semantics with the returned value of the
 * [TextValue.describeSource] API.
 */
@Composable
fun Modifier.marketTextSource(textValue: TextValue): Modifier {
  val sourceDescription = textValue.valueFactory.describeSource()
  // Keying remember on the description keeps one lambda instance while it is unchanged; the
  // element compares it by identity, so a fresh lambda would differ on every recomposition.
  return this.marketTextSource(remember<() -> String>(sourceDescription) { { sourceDescription() } })
}

/**
 * Returns a [Modifier] that adds an explicit semantics with the given [sourceFactory] value
 * under the key [MarketTextSourceSemanticsKey].
 */
fun Modifier.marketTextSource(
  sourceFactory: () -> String
): Modifier = this then MarketTextSourceModifier(sourceFactory)

/**
 * Returns the value stored under the key [MarketTextSourceSemanticsKey] in this
 * [SemanticsConfiguration], if any.
 */
val SemanticsConfiguration.marketTextSource: String?
  get() = getOrNull(MarketTextSourceSemanticsKey)

/**
 * A key for a semantics value containing the result of [TextValue.describeSource],
 * if available.
 */
val MarketTextSourceSemanticsKey = SemanticsPropertyKey<String>(
  name = "MarketTextSource",
  mergePolicy = { parentValue, childValue ->
    if (parentValue == null) {
      // The first value is kept as is and later ones are joined with a comma, so "Label" then
      // "Price" merge to "Label, Price".
      childValue
    } else {
      "$parentValue, $childValue"
    }
  }
)

private var SemanticsPropertyReceiver.marketTextSource by MarketTextSourceSemanticsKey

/**
 * A [Modifier.Node] that adds an explicit semantic property with the string returned by
 * [sourceFactory] under the key [MarketTextSourceSemanticsKey].
 *
 * This node can be created from factory [marketTextSource], or updated by providing a new
 * [sourceFactory] via [update].
 */
private class MarketTextSourceModifierNode(
  var sourceFactory: () -> String
) : Modifier.Node(), SemanticsModifierNode {

  override fun SemanticsPropertyReceiver.applySemantics() {
    // The factory runs whenever semantics are applied; the string is not cached on the node.
    marketTextSource = sourceFactory()
  }
}

/**
 * Data class equality compares sourceFactory by reference, and an equal element lets Compose skip
 * update.
 */
private data class MarketTextSourceModifier(
  val sourceFactory: () -> String
) : ModifierNodeElement<MarketTextSourceModifierNode>() {
  override fun create(): MarketTextSourceModifierNode = MarketTextSourceModifierNode(sourceFactory)

  override fun update(node: MarketTextSourceModifierNode) {
    node.sourceFactory = sourceFactory
  }

  // Shows up in the layout inspector.
  override fun InspectorInfo.inspectableProperties() {
    name = "marketTextSource"
    value = sourceFactory()
  }
}
