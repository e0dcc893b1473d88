package com.squareup.ui.market.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.squareup.ui.market.components.marketBadgeLocationHint
import com.squareup.ui.market.core.dimension.isCircleShape
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposePx
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Hints the badge location at the top-right corner of the [backgroundStyle]'s shape.
 *
 * For circular shapes, the corner radius is taken as half the height/width. For other shapes,
 * the point halfway along the corner's arc is returned, with the corner radius capped at half
 * the height/width.
 *
 * Returns a plain [Modifier] when [backgroundStyle] is null.
 */
@Composable
fun badgeLocationHintFromBackground(
  backgroundStyle: RectangleStyle?
): Modifier {
  if (backgroundStyle == null) return Modifier
  val cornerRadius = if (backgroundStyle.shape.isCircleShape) {
    // NaN marks a circle. Its radius depends on the measured size, so it is resolved inside the
    // lambda.
    Float.NaN
  } else {
    // TODO Right-to-left awareness?
    backgroundStyle.shape.topEnd.toComposePx()
  }

  // Keyed on the radius, so the lambda is rebuilt only when the shape's corner changes, not on
  // every size change.
  val getOffset = remember(cornerRadius) {
    { size: Size ->
      val r = if (cornerRadius.isNaN()) {
        // A circle's corner radius is half its smaller dimension.
        min(size.width, size.height) / 2f
      } else {
        // The corner radius shouldn't exceed half the height/width.
        cornerRadius.coerceAtMost(
          maximumValue = min(size.width, size.height) / 2f
        )
      }
      topRightCornerOffset(size, r)
    }
  }
  return Modifier.marketBadgeLocationHint(offset = getOffset)
}

private fun topRightCornerOffset(size: Size, cornerRadius: Float): Offset {
  // A zero or negative radius is a square corner, so the hint is the corner point itself.
  if (cornerRadius <= 0f) return Offset(size.width, 0f)
  // Point on the corner's arc, halfway between the top and right edges.
  val offset = cornerRadius / sqrt(2f)
  // Example: width 100, r 20, offset ≈ 14.14, which gives about (94.14, 5.86).
  return Offset(size.width - cornerRadius + offset, cornerRadius - offset)
}
