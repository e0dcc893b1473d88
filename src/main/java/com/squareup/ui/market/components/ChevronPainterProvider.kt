package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Supplies the chevron painter to the dropdown button layout. **/
internal class ChevronPainterProvider(private val chevronPainter: Painter) : @Composable () -> Painter {
  /**
   * Returns the same painter given at construction on every call.
   */
  @Composable
  override fun invoke() = chevronPainter
}
