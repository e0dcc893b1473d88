/*
 * Turns the arguments of an anchored overlay into a modifier node. create builds the
 * AnchoredOverlayNode once, and later update calls copy every argument into that same node.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.node.ModifierNodeElement
import com.squareup.ui.model.resources.DimenModel

/** Element creating the [AnchoredOverlayNode] of an anchor, and handing it later arguments. */
internal data class AnchoredOverlayElement(
  val shouldShow: Boolean,
  val dismissHandler: () -> Unit,
  val anchorType: AnchorType,
  val anchorDirection: AnchorDirection,
  val padding: DimenModel,
  val content: @Composable () -> Unit
) : ModifierNodeElement<AnchoredOverlayNode>() {
  override fun create() = AnchoredOverlayNode(
    shouldShow, dismissHandler, anchorType, anchorDirection, padding, content
  )

  /**
   * Compose calls this when the new element is unequal to the previous one. Because this is a data
   * class, a new dismissHandler or content lambda instance alone is enough to make it unequal.
   */
  override fun update(node: AnchoredOverlayNode) {
    node.shouldShow = shouldShow
    node.dismissHandler = dismissHandler
    node.anchorType = anchorType
    node.anchorDirection = anchorDirection
    node.padding = padding
    node.content = content
  }
}
