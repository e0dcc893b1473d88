package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

/**
 * This painter drawn at [size]: layout sees [size] as its intrinsic size, whatever the wrapped
 * painter's own size is.
 */
@Composable
internal fun Painter.withIntrinsicSize(size: DpSize): Painter {
  val density = LocalDensity.current
  val painter = this
  return remember(painter, size, density) {
    object : Painter() {
      override val intrinsicSize: Size = with(density) { size.toSize() }
      override fun DrawScope.onDraw() {
        with(painter) { draw(this@onDraw.size) }
      }
    }
  }
}
