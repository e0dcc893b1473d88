package com.squareup.qrcodegenerator.custom.graphics

/**
 * A drawable path.
 *
 * This is a common implementation between frameworks, which must know how to translate its
 * expected invocations to specific Graphics modules.
 */
interface ShapePath {

  fun moveTo(
    x: Float,
    y: Float
  )

  fun lineTo(
    x: Float,
    y: Float
  )

  fun cubicCurve(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float
  )

  /**
   * Direction matters where contours in one path overlap under a winding fill.
   */
  fun circle(
    centerX: Float,
    centerY: Float,
    radius: Float,
    direction: Direction = Direction.CLOCKWISE
  )

  fun rect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    rounding: RectRounding = RectRounding.None,
    direction: Direction = Direction.CLOCKWISE
  )

  fun closePath()

  // Left to right
  operator fun plus(otherPath: ShapePath): ShapePath

  // Left to right
  operator fun minus(otherPath: ShapePath): ShapePath
}
