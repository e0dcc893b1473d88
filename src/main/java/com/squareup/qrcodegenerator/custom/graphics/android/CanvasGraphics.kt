/*
 * Draws on an Android Canvas, casting each path, paint and transform back to its Canvas-backed
 * class to reach the framework object. Every clip and transform block goes through
 * withTransformation, which saves the canvas, applies the change, runs the block and restores to
 * the saved level. currentTransform records the matrix last set by withTransform so the concat
 * variants can combine with it.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Canvas
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint
import com.squareup.qrcodegenerator.custom.graphics.ShapePath
import com.squareup.qrcodegenerator.custom.graphics.Size
import com.squareup.qrcodegenerator.custom.graphics.Transform

class CanvasGraphics(private val canvas: Canvas) : Graphics {

  /**
   * Starts as an identity matrix; withTransform swaps it in for the block and puts the previous
   * one back afterwards, so nested concat calls build on the enclosing block's matrix.
   */
  private var currentTransform = newTransform()

  /**
   * Passing an object made by another Graphics implementation throws ClassCastException at this
   * cast.
   */
  private inline val GraphicsPaint.unwrap get() = (this as CanvasPaint)

  private inline val ShapePath.unwrap get() = (this as CanvasShapePath)

  private inline val Transform.unwrap get() = (this as CanvasTransform)

  override val size: Size get() = Size(canvas.width, canvas.height)

  override fun newPath(): ShapePath = CanvasShapePath()

  override fun newTransform(): Transform = CanvasTransform()

  override fun newPaint(): GraphicsPaint = CanvasPaint()

  override fun drawPath(
    path: ShapePath,
    paint: GraphicsPaint
  ) {
    canvas.drawPath(path.unwrap.path, paint.unwrap.paint)
  }

  override fun drawLine(
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    paint: GraphicsPaint
  ) {
    canvas.drawLine(x1, y1, x2, y2, paint.unwrap.paint)
  }

  override fun clipIn(path: ShapePath) {
    canvas.clipPath(path.unwrap.path)
  }

  override fun clipOut(path: ShapePath) {
    canvas.clipOutPath(path.unwrap.path)
  }

  // region Context transformation
  override fun withClipIn(
    path: ShapePath,
    block: Graphics.() -> Unit
  ) {
    withTransformation(
      transformation = { clipIn(path) },
      block = block
    )
  }

  override fun withClipOut(
    path: ShapePath,
    block: Graphics.() -> Unit
  ) {
    withTransformation(
      transformation = { clipOut(path) },
      block = block
    )
  }

  private fun withTransformation(
    transformation: Canvas.() -> Unit,
    block: Graphics.() -> Unit
  ) {
    // save returns the count to restore to; restoreToCount in finally undoes both the clip and the
    // matrix even when the block throws.
    canvas.save()
      .also {
        try {
          transformation(canvas)
          block()
        } finally {
          canvas.restoreToCount(it)
        }
      }
  }

  override fun withTransform(
    transform: Transform,
    block: Graphics.() -> Unit
  ) {
    val previousTransform = currentTransform

    // setMatrix replaces the whole canvas matrix rather than concatenating, so any matrix the
    // canvas had before is not applied inside the block.
    withTransformation(
      transformation = {
        // Set this transform as the current transform to keep track of concats.
        currentTransform = transform

        setMatrix(transform.unwrap.matrix)
      },
      block = block
    )

    currentTransform = previousTransform
  }

  override fun withPreConcatTransform(
    transform: Transform,
    block: Graphics.() -> Unit
  ) {
    // The combined matrix is transform × current, so transform acts on coordinates before the
    // enclosing matrix does.
    withTransform(transform + currentTransform, block)
  }

  override fun withPostConcatTransform(
    transform: Transform,
    block: Graphics.() -> Unit
  ) {
    withTransform(currentTransform + transform, block)
  }
  // endregion
}
