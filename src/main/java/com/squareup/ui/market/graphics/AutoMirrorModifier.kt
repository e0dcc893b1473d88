/*
 * Flips a node's drawing horizontally in right-to-left layouts; only the drawing changes, not its
 * size or position.
 */
package com.squareup.ui.market.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection

/** Draws its content mirrored horizontally in right-to-left layouts. */
internal class AutoMirrorModifier : Modifier.Node(), DrawModifierNode {
  override fun ContentDrawScope.draw() {
    if (layoutDirection == LayoutDirection.Rtl) {
      // Scaling x by -1 about the default centre pivot flips the content within its own bounds.
      scale(scaleX = -1f, scaleY = 1f) { this@draw.drawContent() }
    } else {
      drawContent()
    }
  }
}
