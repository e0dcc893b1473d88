package com.squareup.accessible.pinpad

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getValue
import androidx.compose.ui.semantics.setValue
import androidx.compose.ui.unit.DpSize

const val ACCESSIBLE_PIN_PAD_TEST_TAG = "accessible_pin_pad"

const val STAR_GROUP_TEST_TAG = "star_group_test_tag"

private const val MAX_DISPLAYABLE_STARS = 12

internal val StarCount = SemanticsPropertyKey<Int>("starCount")
internal var SemanticsPropertyReceiver.starCount by StarCount

@Composable
private fun Painter.withIntrinsicSize(size: DpSize): Painter {
  // Density is read during composition, so the pixel size follows the current screen density
  // rather than the painter's own size.
  val pxSize = with(LocalDensity.current) { size.toSize() }
  return object : Painter() {
    /**
     * Layout sees the requested size instead of the wrapped painter's intrinsic size.
     */
    override val intrinsicSize: Size get() = pxSize
    override fun DrawScope.onDraw() {
      // The wrapped painter always draws at pxSize, even when the draw area is a different size.
      with(this@withIntrinsicSize) { draw(pxSize) }
    }
  }
}
