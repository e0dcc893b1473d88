package com.squareup.ui.market.graphics

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

// Effect padding factor relative to scroll percentage at a given point in time.
private const val EFFECT_PADDING_FACTOR: Int = 5

/**
 * Draws a rounded rect border with the given [borderColor], [cornerRadius] and [borderWidth].
 *
 * @param borderColor A color of the border to draw.
 * @param cornerRadius The radius of rect's corners.
 * @param borderWidth Width of border.
 */
internal fun DrawScope.drawRoundedRectBorder(
  borderColor: Color,
  cornerRadius: CornerRadius,
  borderWidth: Float
) {
  // A stroke is centered on its path, so the rect is inset by half the stroke to keep the outer
  // edge inside the bounds. For example, a width of 4 on 100x40 draws a 96x36 rect at (2, 2).
  drawRoundRect(
      brush = SolidColor(borderColor),
      topLeft = Offset(borderWidth / 2, borderWidth / 2),
      size = Size(size.width - borderWidth, size.height - borderWidth),
      cornerRadius = cornerRadius,
      style = Stroke(borderWidth)
  )
}

/**
 * Draws gradient effect on the edges of a given scrollable component.
 *
 * @param gradientColor Tint for the gradient.
 * @param gradientWidth Horizontal boundary size for the gradient.
 * @param scrollableComponentHeight Height of the scrollable component.
 * @param scrollableComponentWidth Width of the scrollable component.
 * @param scrollState [ScrollState] representing the current scroll value of the scrollable.
 * @param bottomCornerRadius The radius for the bottom side of parent component. By default, it is 0.0f
 */
internal fun DrawScope.drawGradients(
  scrollableComponentWidth: Float,
  scrollableComponentHeight: Float,
  scrollState: ScrollState,
  gradientColor: Color,
  gradientWidth: Float,
  bottomCornerRadius: Float = 0f
) {
  // Nothing is drawn when there is nothing to scroll. A zero maxValue would also divide by zero
  // below.
  if (scrollState.maxValue > 0 && scrollableComponentWidth > 0f) {
    // No gradient at the edges of a scrollable indicate that it is scrolled all the way to
    // the end. In that case, *only one* gradient should be rendered: either start or end.
    val scrollPercentage: Float = (scrollState.value.toFloat() / scrollState.maxValue.toFloat())
    // Each strip grows with its distance from its edge, multiplied by this factor and capped at
    // gradientWidth.
    val animateWidthSpeed = EFFECT_PADDING_FACTOR // Adding just some padding above relative to the gradient width.
    // The end gradient is hidden only once the content is scrolled fully to the end.
    if (scrollState.value != scrollState.maxValue) {
      // Draw the end gradient because drawing is from the left to right in LTR locales.
      val toEndPercentage = 1 - scrollPercentage
      // With gradientWidth 40 and scrollPercentage 0.9 this is 40 * 0.1 * 5 = 20. At 0.8 or below
      // it stays at the full 40.
      val endGradientWidth = min(gradientWidth * toEndPercentage * animateWidthSpeed, gradientWidth)
      // In RTL the end edge is on the left, so the strip sits at 0..endGradientWidth. The colors
      // are swapped so the opaque color always meets the outer edge.
      val startX = when (layoutDirection) {
        LayoutDirection.Ltr -> scrollableComponentWidth - endGradientWidth
        LayoutDirection.Rtl -> 0f
      }
      val gradientStart = when (layoutDirection) {
        LayoutDirection.Ltr -> Color.Transparent
        LayoutDirection.Rtl -> gradientColor
      }
      val endX = when (layoutDirection) {
        LayoutDirection.Ltr -> scrollableComponentWidth
        LayoutDirection.Rtl -> endGradientWidth
      }
      val gradientEnd = when (layoutDirection) {
        LayoutDirection.Ltr -> gradientColor
        LayoutDirection.Rtl -> Color.Transparent
      }
      val startCornerOffset = when (layoutDirection) {
        LayoutDirection.Ltr -> Offset(x = scrollableComponentWidth - endGradientWidth, y = 0f)
        LayoutDirection.Rtl -> Offset.Zero
      }
      val topRightCorner = 0f
      val topLeftCorner = 0f
      // Only the outer bottom corner is rounded, to follow the parent's bottom corner. The top
      // corners stay square.
      val bottomRightCorner = when (layoutDirection) {
        LayoutDirection.Ltr -> bottomCornerRadius
        LayoutDirection.Rtl -> 0f
      }
      val bottomLeftCorner = when (layoutDirection) {
        LayoutDirection.Ltr -> 0f
        LayoutDirection.Rtl -> bottomCornerRadius
      }
      // With stops at 0.3 and 1, the inner 30% of the strip is plain transparent, and the color
      // fades in toward the outer edge.
      drawRoundedCornerShape(
          topRightRadius = topRightCorner,
          topLeftRadius = topLeftCorner,
          bottomRightRadius = bottomRightCorner,
          bottomLeftRadius = bottomLeftCorner,
          topLeft = startCornerOffset,
          size = Size(endGradientWidth, scrollableComponentHeight),
          brush = Brush.horizontalGradient(
              colorStops = arrayOf(0.3f to gradientStart, 1f to gradientEnd),
              startX = startX,
              endX = endX
          )
      )
    }
    // This is independent of the end check, so both strips are drawn while the content is
    // mid-scroll.
    if (scrollState.value > 0) {
      // Draw the start gradient
      val startGradientWidth = (gradientWidth * scrollPercentage * animateWidthSpeed).coerceAtMost(gradientWidth)
      // Mirrors the end strip: in RTL the start edge is on the right.
      val startX = when (layoutDirection) {
        LayoutDirection.Ltr -> 0f
        LayoutDirection.Rtl -> scrollableComponentWidth - startGradientWidth
      }
      val gradientStart = when (layoutDirection) {
        LayoutDirection.Ltr -> gradientColor
        LayoutDirection.Rtl -> Color.Transparent
      }
      val endX = when (layoutDirection) {
        LayoutDirection.Ltr -> startGradientWidth
        LayoutDirection.Rtl -> scrollableComponentWidth
      }
      val gradientEnd = when (layoutDirection) {
        LayoutDirection.Ltr -> Color.Transparent
        LayoutDirection.Rtl -> gradientColor
      }
      val startCornerOffset = when (layoutDirection) {
        LayoutDirection.Ltr -> Offset.Zero
        LayoutDirection.Rtl -> Offset(x = scrollableComponentWidth - startGradientWidth, y = 0f)
      }
      val topRightCorner = 0f
      val topLeftCorner = 0f
      val bottomRightCorner = when (layoutDirection) {
        LayoutDirection.Ltr -> 0f
        LayoutDirection.Rtl -> bottomCornerRadius
      }
      val bottomLeftCorner = when (layoutDirection) {
        LayoutDirection.Ltr -> bottomCornerRadius
        LayoutDirection.Rtl -> 0f
      }
      drawRoundedCornerShape(
          topRightRadius = topRightCorner,
          topLeftRadius = topLeftCorner,
          bottomRightRadius = bottomRightCorner,
          bottomLeftRadius = bottomLeftCorner,
          topLeft = startCornerOffset,
          size = Size(startGradientWidth, scrollableComponentHeight),
          brush = Brush.horizontalGradient(
              colorStops = arrayOf(0.3f to gradientStart, 1f to gradientEnd),
              startX = startX,
              endX = endX
          )
      )
    }
  }
}

/**
 * Draws rounded corner shape.
 * @param brush [Brush] that defines the source of the fill.
 * @param topRightRadius Radius for top-right corner.
 * @param topLeftRadius Radius for top-left corner.
 * @param bottomLeftRadius Radius for bottom-left corner.
 * @param bottomRightRadius Radius for bottom-right corner.
 * @param topLeft [Offset] that sets starting point for the rendered line
 * @param size [Size] that defines how much space the shape should encompass. Can be bigger than component that wraps this graph.
 * @param style Specifies whether the shape is filled in or outlined (Stroke). Will be set to [Fill] by default.
 */
internal fun DrawScope.drawRoundedCornerShape(
  brush: Brush,
  topRightRadius: Float = 0f,
  topLeftRadius: Float = 0f,
  bottomLeftRadius: Float = 0f,
  bottomRightRadius: Float = 0f,
  topLeft: Offset = Offset.Zero,
  size: Size = this.size,
  style: DrawStyle = Fill
) {
  // The outline is traced clockwise, starting just past the top-left corner. Each arc is bounded
  // by a square with a side of twice its radius. A zero radius leaves a square corner. Radii are
  // used as given, with no clamping to the size.
  val path = Path()
  path.moveTo(topLeft.x + topLeftRadius, topLeft.y)

  // draw top line
  path.lineTo(topLeft.x + size.width - topRightRadius, topLeft.y)
  // draw top-right corner
  path.arcTo(
      rect = Rect(
          left = topLeft.x + size.width - topRightRadius * 2,
          top = topLeft.y,
          right = topLeft.x + size.width,
          bottom = topLeft.y + topRightRadius * 2
      ),
      startAngleDegrees = -90f,
      sweepAngleDegrees = 90f,
      forceMoveTo = false
  )
  // draw right line
  path.lineTo(x = topLeft.x + size.width, y = topLeft.y + size.height - bottomRightRadius)
  // draw bottom-right corner
  path.arcTo(
      rect = Rect(
        left = topLeft.x + size.width - bottomRightRadius * 2,
        top = topLeft.y + size.height - bottomRightRadius * 2,
        right = topLeft.x + size.width,
        bottom = topLeft.y + size.height
      ),
      startAngleDegrees = 0f,
      sweepAngleDegrees = 90f,
      forceMoveTo = false
  )
  // draw bottom line
  path.lineTo(topLeft.x + bottomLeftRadius, topLeft.y + size.height)
  // draw bottom-left corner
  path.arcTo(
      rect = Rect(
        left = topLeft.x,
        top = topLeft.y + size.height - bottomLeftRadius * 2,
        right = topLeft.x + bottomLeftRadius * 2,
        bottom = topLeft.y + size.height
      ),
      startAngleDegrees = 90f,
      sweepAngleDegrees = 90f,
      forceMoveTo = false
  )
  // draw left line
  path.lineTo(topLeft.x, topLeft.y + topLeftRadius)
  // draw top-left corner
  path.arcTo(
      rect = Rect(
          left = topLeft.x,
          top = topLeft.y,
          right = topLeft.x + topLeftRadius * 2,
          bottom = topLeft.y + topLeftRadius * 2
      ),
      startAngleDegrees = 180f,
      sweepAngleDegrees = 90f,
      forceMoveTo = false
  )
  // Closing joins the top-left arc back to the starting point.
  path.close()
  drawPath(
      path = path,
      brush = brush,
      style = style
  )
}
