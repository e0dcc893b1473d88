/*
 * Adapts a composable painter lambda into a class; every invoke re-runs the lambda instead of
 * keeping its result.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** Forwards to the wrapped composable painter. **/
internal class MarketIconPainterProvider(private val painter: @Composable () -> Painter) :
  @Composable () -> Painter {
  /**
   * Runs inside the caller's composition.
   */
  @Composable
  override fun invoke() = painter()
}
