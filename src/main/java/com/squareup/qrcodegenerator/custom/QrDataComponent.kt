package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.CornerRounding
import com.squareup.qrcodegenerator.custom.graphics.Direction
import com.squareup.qrcodegenerator.custom.graphics.RectRounding
import com.squareup.qrcodegenerator.custom.graphics.ShapePath

/**
 * Base class, a data component is a visible data block in a QR Code
 */
@OptIn(ExperimentalQrCodeApi::class)
public open class QrDataComponent {

  /**
   * Adds a shape to the path that is to be used for rendering to the Canvas.
   *
   * @receiver The shape path on which to add the shape
   *
   * @param topLeftX - The X-offset at which the rectangular shape starts
   * @param topLeftY - The Y-offset at which the rectangular shape starts
   * @param width - The width of the rectangular shape that is to be rendered
   * @param height - The height of the rectangular shape that is to be rendered
   * @param arcWidth - The horizontal radius of the round corners of the shape.
   * @param arcHeight - The vertical radius of the round corners of the shape.
   * If both are 0, the rect is added with sharp, rectangular corners
   * @param direction - the order in which the rendering of the shape is to be done.
   * @see RectRounding
   */
  protected fun ShapePath.addShape(
    topLeftX: Float, topLeftY: Float,
    width: Float,
    height: Float,
    arcWidth: Float = 0f, arcHeight: Float = 0f,
    direction: Direction = Direction.CLOCKWISE
  ) {
    // Rounding is dropped only when both radii are zero. A single zero radius still yields
    // all-corners rounding that carries that zero value.
    val rounding = when {
      (arcWidth == 0f && arcHeight == 0f) -> RectRounding.None
      else -> RectRounding.AllCornersRounded(CornerRounding(arcWidth, arcHeight))
    }

    addShape(
      topLeftX = topLeftX, topLeftY = topLeftY,
      width = width,
      height = height,
      rounding = rounding,
      direction = direction
    )
  }

  /**
   * Adds a shape with the given rounding to the path that is to be used for rendering to the canvas
   */
  protected fun ShapePath.addShape(
    topLeftX: Float, topLeftY: Float,
    width: Float,
    height: Float,
    rounding: RectRounding = RectRounding.None,
    direction: Direction = Direction.CLOCKWISE
  ) {
    // Width and height are converted to the right and bottom edges that rect takes. For example, x
    // 10 with width 5 gives a right edge of 15.
    rect(topLeftX, topLeftY, topLeftX + width, topLeftY + height, rounding, direction)
  }

}
