/*
 * Declares a drawing surface: factories for the paths, transforms and paints it draws with, path
 * and line drawing, and clip and transform calls, where the with* variants take a block that runs
 * under that clip or transform.
 */
package com.squareup.qrcodegenerator.custom.graphics

interface Graphics {

  val size: Size

  fun newPath(): ShapePath

  fun newTransform(): Transform

  fun newPaint(): GraphicsPaint

  fun clipIn(path: ShapePath)

  fun clipOut(path: ShapePath)

  fun withClipIn(
    path: ShapePath,
    block: Graphics.() -> Unit
  )

  fun withClipOut(
    path: ShapePath,
    block: Graphics.() -> Unit
  )

  fun withTransform(
    transform: Transform,
    block: Graphics.() -> Unit
  )

  fun withPreConcatTransform(
    transform: Transform,
    block: Graphics.() -> Unit
  )

  fun withPostConcatTransform(
    transform: Transform,
    block: Graphics.() -> Unit
  )

  fun drawPath(
    path: ShapePath,
    paint: GraphicsPaint
  )

  fun drawLine(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    paint: GraphicsPaint
  )

  // Shortcut builder
  fun newPath(configure: ShapePath.() -> Unit): ShapePath {
    return newPath().also(configure)
  }

  fun newTransform(configure: Transform.() -> Unit): Transform {
    return newTransform().also(configure)
  }

  /**
   * The color goes to setArgb as one packed ARGB int, so 0xFF000000.toInt() gives opaque black.
   */
  fun newPaint(color: Int): GraphicsPaint {
    return newPaint()
      .apply {
        setArgb(color)
      }
  }
}
