/*
 * Backs ShapePath with an Android Path: drawing calls append to the wrapped path, while plus and
 * minus build a new path from a boolean op and leave both operands unchanged.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Path
import com.squareup.qrcodegenerator.custom.graphics.Direction
import com.squareup.qrcodegenerator.custom.graphics.RectRounding
import com.squareup.qrcodegenerator.custom.graphics.ShapePath

class CanvasShapePath(val path: Path = Path()) : ShapePath {

  override fun moveTo(
    x: Float,
    y: Float
  ) {
    path.moveTo(x, y)
  }

  override fun lineTo(
    x: Float,
    y: Float
  ) {
    path.lineTo(x, y)
  }

  override fun cubicCurve(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float
  ) {
    path.cubicTo(x1, y1, x2, y2, x3, y3)
  }

  override fun circle(
    centerX: Float,
    centerY: Float,
    radius: Float,
    direction: Direction
  ) {
    path.addCircle(centerX, centerY, radius, direction.pathDirection)
  }

  override fun rect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    rounding: RectRounding,
    direction: Direction
  ) {
    // The eight-value array follows Path's corner order top-left, top-right, bottom-right,
    // bottom-left, each as an x then y radius; AllCornersRounded passes a single radius pair used
    // for all four corners.
    when (rounding) {
      is RectRounding.None ->
        path.addRect(left, top, right, bottom, direction.pathDirection)

      is RectRounding.AllCornersRounded ->
        path.addRoundRect(
          left, top, right, bottom,
          rounding.cornerRounding.radiusX, rounding.cornerRounding.radiusY,
          direction.pathDirection
        )

      is RectRounding.CornersRounded ->
        path.addRoundRect(
          left, top, right, bottom,
          floatArrayOf(
            rounding.topLeft.radiusX, rounding.topLeft.radiusY,
            rounding.topRight.radiusX, rounding.topRight.radiusY,
            rounding.bottomRight.radiusX, rounding.bottomRight.radiusY,
            rounding.bottomLeft.radiusX, rounding.bottomLeft.radiusY
          ),
          direction.pathDirection
        )
    }
  }

  override fun closePath() {
    path.close()
  }

  /**
   * UNION of this and otherPath in a fresh Path; otherPath must be a CanvasShapePath or the cast
   * throws.
   */
  override fun plus(otherPath: ShapePath): ShapePath {
    return Path()
      .also {
        it.op(path, (otherPath as CanvasShapePath).path, Path.Op.UNION)
      }
      .let(::CanvasShapePath)
  }

  /**
   * Keeps the area of this path outside otherPath: a 0..10 square minus a radius 3 circle centered
   * at 5,5 leaves a square with a round hole.
   */
  override fun minus(otherPath: ShapePath): ShapePath {
    return Path()
      .also {
        it.op(path, (otherPath as CanvasShapePath).path, Path.Op.DIFFERENCE)
      }
      .let(::CanvasShapePath)
  }

  /**
   * Maps the shared Direction onto Path.Direction; the default CLOCKWISE from ShapePath becomes
   * CW.
   */
  private inline val Direction.pathDirection: Path.Direction
    get() = when (this) {
      Direction.CLOCKWISE -> Path.Direction.CW
      Direction.COUNTERCLOCKWISE -> Path.Direction.CCW
    }
}
