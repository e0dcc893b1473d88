/*
 * Draws a single-color logo: a rounded square frame with a smaller rounded square set in its
 * opening. squareLogoPath builds the shape in a 40 by 40 unit box, first subtracting a window from
 * the outline and then adding the inner square. render draws the result under a transform that
 * scales the box to 1 by 1.
 */
package com.squareup.qrcodegenerator.custom.graphics.logo

import com.squareup.qrcodegenerator.custom.Logo
import com.squareup.qrcodegenerator.custom.graphics.Graphics

/**
 * Logo drawn as a rounded square outline with a smaller square inside it.
 */
internal data class SquareLogo(private val color: Int) : Logo {

  override fun Graphics.render() {
    val paint = newPaint(color = color)
    // 40 units times 0.025 gives 1.0, the same unit size CashLogo gets with 0.02 on its 50-unit
    // box.
    val transform = newTransform {
      scale(SCALING_FACTOR, SCALING_FACTOR)
    }

    withPostConcatTransform(transform) {
      val squareLogo = squareLogoPath()
      drawPath(squareLogo, paint)
    }
  }

  /**
   * The order matters. The inner square lies entirely inside the window, so adding it before the
   * subtraction would cut it away again. The outline's corners bend from (0, 8) to (8, 0).
   */
  private fun Graphics.squareLogoPath() = newPath {
    // Defines an outline
    moveTo(0.0f, 8.0f)
    cubicCurve(0.0f, 6.76133f, 0.0f, 6.14199f, 0.0820777f, 5.62377f)
    cubicCurve(0.533888f, 2.77115f, 2.77115f, 0.533888f, 5.62377f, 0.0820777f)
    cubicCurve(6.14199f, 0.0f, 6.76133f, 0.0f, 8.0f, 0.0f)
    lineTo(32.0f, 0.0f)
    cubicCurve(33.2387f, 0.0f, 33.858f, 0.0f, 34.3762f, 0.0820777f)
    cubicCurve(37.2288f, 0.533888f, 39.4661f, 2.77115f, 39.9179f, 5.62377f)
    cubicCurve(40.0f, 6.14199f, 40.0f, 6.76133f, 40.0f, 8.0f)
    lineTo(40.0f, 32.0f)
    cubicCurve(40.0f, 33.2387f, 40.0f, 33.858f, 39.9179f, 34.3762f)
    cubicCurve(39.4661f, 37.2288f, 37.2288f, 39.4661f, 34.3762f, 39.9179f)
    cubicCurve(33.858f, 40.0f, 33.2387f, 40.0f, 32.0f, 40.0f)
    lineTo(8.0f, 40.0f)
    cubicCurve(6.76133f, 40.0f, 6.14199f, 40.0f, 5.62377f, 39.9179f)
    cubicCurve(2.77115f, 39.4661f, 0.533888f, 37.2288f, 0.0820777f, 34.3762f)
    cubicCurve(0.0f, 33.858f, 0.0f, 33.2387f, 0.0f, 32.0f)
    lineTo(0.0f, 8.0f)
    closePath()
  }.minus(
    newPath {
      // Defines a window in the outline
      moveTo(8.0f, 9.89474f)
      cubicCurve(8.0f, 8.8483f, 8.8483f, 8.0f, 9.89474f, 8.0f)
      lineTo(30.1053f, 8.0f)
      cubicCurve(31.1517f, 8.0f, 32.0f, 8.8483f, 32.0f, 9.89474f)
      lineTo(32.0f, 30.1053f)
      cubicCurve(32.0f, 31.1517f, 31.1517f, 32.0f, 30.1053f, 32.0f)
      lineTo(9.89474f, 32.0f)
      cubicCurve(8.8483f, 32.0f, 8.0f, 31.1517f, 8.0f, 30.1053f)
      lineTo(8.0f, 9.89474f)
      closePath()
    }
  ).plus(
    newPath {
      // Defines a square in the window
      moveTo(15.0519f, 15.7329f)
      cubicCurve(15.0f, 15.8926f, 15.0f, 16.09f, 15.0f, 16.4848f)
      lineTo(15.0f, 23.5152f)
      cubicCurve(15.0f, 23.91f, 15.0f, 24.1074f, 15.0519f, 24.2671f)
      cubicCurve(15.1568f, 24.59f, 15.41f, 24.8432f, 15.7329f, 24.9481f)
      cubicCurve(15.8926f, 25.0f, 16.09f, 25.0f, 16.4848f, 25.0f)
      lineTo(23.5152f, 25.0f)
      cubicCurve(23.91f, 25.0f, 24.1074f, 25.0f, 24.2671f, 24.9481f)
      cubicCurve(24.59f, 24.8432f, 24.8432f, 24.59f, 24.9481f, 24.2671f)
      cubicCurve(25.0f, 24.1074f, 25.0f, 23.91f, 25.0f, 23.5152f)
      lineTo(25.0f, 16.4848f)
      cubicCurve(25.0f, 16.09f, 25.0f, 15.8926f, 24.9481f, 15.7329f)
      cubicCurve(24.8432f, 15.41f, 24.59f, 15.1568f, 24.2671f, 15.0519f)
      cubicCurve(24.1074f, 15.0f, 23.91f, 15.0f, 23.5152f, 15.0f)
      lineTo(16.4848f, 15.0f)
      cubicCurve(16.09f, 15.0f, 15.8926f, 15.0f, 15.7329f, 15.0519f)
      cubicCurve(15.41f, 15.1568f, 15.1568f, 15.41f, 15.0519f, 15.7329f)
      lineTo(15.0519f, 15.7329f)
      closePath()
    }
  )

  /**
   * render reads this compile-time constant; the annotation does not change its value.
   */
  private companion object {
    @Deprecated("No Longer Used")
    const val SCALING_FACTOR = 0.025f
  }
}
