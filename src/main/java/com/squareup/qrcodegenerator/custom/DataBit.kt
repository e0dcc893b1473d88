/*
 * Draws one QR module: an unset bit draws nothing, and a set bit fills its whole cell with the
 * background paint, then draws a smaller, centered foreground shape styled by DataBitsAppearance.
 * The cell position comes from the bit's matrix coordinates times the cell size, plus marginSize.
 * Only the CONNECTED style looks at the four neighbours, through QrCodeBit's nullable accessors,
 * where a neighbour past the matrix edge counts as unset.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.custom.graphics.CornerRounding
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint
import com.squareup.qrcodegenerator.custom.graphics.RectRounding

/**
 * This class encapsulates rendering a single bit of data in the QR Code. If the bit is set, it's
 * a shape and should be rendered, if it's not set, this does nothing.
 */
internal class DataBit(
  private val bit: QrCodeBit,
  private val width: Float,
  private val height: Float,
  private val marginSize: Float,
  private val marginRatio: Float,
  private val foreground: GraphicsPaint,
  private val background: GraphicsPaint,
  private val dataBitsAppearance: DataBitsAppearance
) : QrDataComponent() {

  fun render(graphics: Graphics) {
    if (!bit.isSet()) {
      return
    }

    // With marginSize 10, width 4 and bit.x 3, left is 10 + 3 * 4 = 22; top is derived the same
    // way from y and height.
    val left = marginSize + bit.x * width
    val top = marginSize + bit.y * height

    // The full cell is filled first so the foreground shapes drawn afterwards land on top of it.
    graphics.drawPath(graphics.newPath { addShape(left, top, width, height) }, background)

    // marginRatio is the fraction of the cell removed: with width 4 and marginRatio 0.25 the inner
    // box is 3 wide, and half of the leftover 1 (0.5) goes on each side to centre it.
    val innerBoxWidth = width * (1 - marginRatio)
    val innerBoxHeight = height * (1 - marginRatio)

    val offsetX = (width - innerBoxWidth)
    val offsetY = (height - innerBoxHeight)

    when (dataBitsAppearance) {
      DataBitsAppearance.STANDARD ->
        graphics.drawPath(
          graphics.newPath {
            addShape(left + offsetX / 2, top + offsetY / 2, innerBoxWidth, innerBoxHeight, RectRounding.None)
          },
          foreground
        )
      DataBitsAppearance.ROUNDED ->
        graphics.drawPath(
          graphics.newPath {
            addShape(left + offsetX / 2, top + offsetY / 2, innerBoxWidth, innerBoxHeight,
              RectRounding.AllCornersRounded(CornerRounding(innerBoxWidth / 2, innerBoxHeight / 2))
            )
          },
          foreground
        )
      // A line is drawn along each side that faces a set neighbour, anchored at the cell origin
      // and sized by the inner box.
      DataBitsAppearance.CONNECTED -> {

        if (bit.left.isSet()) {
          graphics.drawLine(left, top, left, top + innerBoxHeight, foreground)
        }

        if (bit.up.isSet()) {
          graphics.drawLine(left, top, left + innerBoxWidth, top, foreground)
        }

        if (bit.right.isSet()) {
          graphics.drawLine(left + innerBoxWidth, top, left + innerBoxWidth, top + innerBoxHeight, foreground)
        }

        if (bit.down.isSet()) {
          graphics.drawLine(left, top + innerBoxHeight, left + innerBoxWidth, top + innerBoxHeight, foreground)
        }

        // A corner is rounded when neither of its two neighbors is set
        val topLeftUnfocused = !bit.up.isSet() && !bit.left.isSet()
        val topRightUnfocused = !bit.up.isSet() && !bit.right.isSet()
        val bottomRightUnfocused = !bit.down.isSet() && !bit.right.isSet()
        val bottomLeftUnfocused = !bit.down.isSet() && !bit.left.isSet()
        // A tile with no set neighbour has all four corners unfocused and gets a uniform 0.29
        // radius instead of half-size corners.
        val rounding =
          if (topLeftUnfocused && topRightUnfocused && bottomRightUnfocused && bottomLeftUnfocused) {
            // special case for a lone tile
            RectRounding.AllCornersRounded(
              CornerRounding(innerBoxWidth * .29F, innerBoxHeight * .29F)
            )
          } else {
            // Only corners with no set neighbour on either side are rounded; for example, a bit
            // whose only set neighbour is to the right rounds its top-left and bottom-left corners
            // and keeps the other two square.
            RectRounding.CornersRounded(
              renderCorner(innerBoxWidth, innerBoxHeight, topLeftUnfocused),
              renderCorner(innerBoxWidth, innerBoxHeight, topRightUnfocused),
              renderCorner(innerBoxWidth, innerBoxHeight, bottomRightUnfocused),
              renderCorner(innerBoxWidth, innerBoxHeight, bottomLeftUnfocused)
            )
          }

        graphics.drawPath(
          graphics.newPath { addShape(left + offsetX / 2, top + offsetY / 2, innerBoxWidth, innerBoxHeight, rounding) },
          foreground
        )
      }
    }
  }

  /**
   * True gives a radius of half the inner box, so that corner becomes a full quarter ellipse;
   * false gives a zero radius, a square corner.
   */
  private fun renderCorner(innerBoxWidth: Float, innerBoxHeight: Float, offset: Boolean): CornerRounding {
    return if (offset) {
      CornerRounding(innerBoxWidth / 2, innerBoxHeight / 2)
    } else {
      CornerRounding(0f)
    }
  }
}
