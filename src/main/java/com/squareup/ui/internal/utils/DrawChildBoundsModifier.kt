package com.squareup.ui.internal.utils

import androidx.compose.ui.node.ModifierNodeElement

/** The element of [drawChildBounds]: each container it is chained onto gets its own node. */
internal object DrawChildBoundsModifier : ModifierNodeElement<DrawChildBoundsModifierNode>() {
  override fun create() = DrawChildBoundsModifierNode()

  override fun update(node: DrawChildBoundsModifierNode) = Unit

  override fun equals(other: Any?): Boolean = other === this

  override fun hashCode(): Int = System.identityHashCode(this)
}
