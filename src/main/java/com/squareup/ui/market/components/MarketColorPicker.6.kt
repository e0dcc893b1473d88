package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor

// Draws the circular cursor of the market color picker, with its inner and
// outer borders and its shadow.
@Composable private fun ColorPickerCursor(
  style: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier
) {
  val cursorSizeDp = style.size.toComposeDp()
  val cursorSizePx = style.size.toComposePx()
  val innerBorderWidth = style.innerBorderWidth.toComposePx()
  val outerBorderWidth = style.outerBorderWidth.toComposePx()

  val modifierWithSize = modifier.requiredSize(cursorSizeDp)

  // Rebuilt only when style or pixel sizes change; pixel values follow screen density.
  val drawBorders: DrawScope.() -> Unit = remember(style, cursorSizePx, innerBorderWidth, outerBorderWidth) {
    {
      drawCircle(
        color = style.innerBorderColor.toComposeColor(),
        radius = cursorSizePx / 2f,
        style = Stroke(
          width = innerBorderWidth
        )
      )
      // Radius is half the size plus one outer width: size 20 px, width 2 px gives 12 px, centring
      // the stroke beyond the cursor edge.
      drawCircle(
        color = style.outerBorderColor.toComposeColor(),
        radius = (cursorSizePx + (outerBorderWidth * 2f)) / 2f,
        style = Stroke(
          width = outerBorderWidth
        )
      )
    }
  }

  Spacer(
    modifier = modifierWithSize
      .drawBehind(drawBorders)
      .shadow(
        elevation = style.elevation.toComposeDp(),
        shape = CircleShape
      )
  )
}
