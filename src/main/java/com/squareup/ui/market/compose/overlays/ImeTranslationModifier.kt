/*
 * Element that creates an ImeTranslationModifierNode from the insets and state and refreshes it on
 * recomposition.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.node.ModifierNodeElement

/** Element required to provide an [ImeTranslationModifierNode] instance. */
internal data class ImeTranslationModifier(
  val insets: WindowInsets,
  val state: ImeTranslationState,
) : ModifierNodeElement<ImeTranslationModifierNode>() {
  override fun create() = ImeTranslationModifierNode(insets, state)
  /**
   * Only insets are reassigned, and the node keeps the state it was created with.
   */
  override fun update(node: ImeTranslationModifierNode) {
    node.insets = insets
  }
}
