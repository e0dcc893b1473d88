package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.Direction
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

/**
 * This is a class for modeling the FinderPattern in a qr code data component
 */
internal class FinderPattern(
  private val topLeftX: Float,
  private val topLeftY: Float,
  private val width: Float,
  private val height: Float,
  private val arcWidth: Float,
  private val arcHeight: Float,
  private val foreground: GraphicsPaint,
) : QrDataComponent() {

  fun render(graphics: Graphics) {

    // The three nested squares are inset by 1/7 and 2/7 of the size, matching a 7-module pattern.
    // With width 70, the ring is at 10..60 and the inner square at 20..50.
    graphics.drawPath(graphics.newPath {
      // Draw the outer square path
      addShape(topLeftX, topLeftY, width, height, arcWidth, arcHeight, Direction.CLOCKWISE)

      // Draw the inner, background square path to make the rounded rectangle appearance
      addShape(
        topLeftX + INTERIOR_BACKGROUND_EXTERIOR_OFFSET_RATIO * width,
        topLeftY + INTERIOR_BACKGROUND_EXTERIOR_OFFSET_RATIO * height,
        INTERIOR_BACKGROUND_EXTERIOR_SHAPE_RATIO * width,
        INTERIOR_BACKGROUND_EXTERIOR_SHAPE_RATIO * height,
        0.5f * arcWidth,
        0.5f * arcHeight,
        Direction.COUNTERCLOCKWISE
      )
      // Draw the interior square. Make the shape a little smaller than the outer square
      addShape(
        topLeftX + INTERIOR_EXTERIOR_OFFSET_RATIO * width,
        topLeftY + INTERIOR_EXTERIOR_OFFSET_RATIO * height,
        INTERIOR_EXTERIOR_SHAPE_RATIO * width,
        INTERIOR_EXTERIOR_SHAPE_RATIO * height,
        0.12f * arcWidth,
        0.12f * arcHeight,
        Direction.CLOCKWISE
      )
    }, foreground)
  }

  companion object {
    const val FINDER_PATTERN_ROW_COUNT = 7
    /**
     * Number of modules covered by one 7x7 pattern, which is 49.
     */
    const val FINDER_PATTERN_AREA = FINDER_PATTERN_ROW_COUNT * FINDER_PATTERN_ROW_COUNT

    private const val INTERIOR_BACKGROUND_EXTERIOR_OFFSET_RATIO = 1 / 7f
    private const val INTERIOR_BACKGROUND_EXTERIOR_SHAPE_RATIO = 5 / 7f
    private const val INTERIOR_EXTERIOR_OFFSET_RATIO = 2 / 7f
    private const val INTERIOR_EXTERIOR_SHAPE_RATIO = 3 / 7f
  }
}
